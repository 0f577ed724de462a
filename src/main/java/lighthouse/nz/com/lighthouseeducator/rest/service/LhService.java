/*
 * Retrofit interface that ApiClient turns into HTTP calls. Each method returns an unexecuted Call
 * whose body is parsed into the shared ResponseResult wrapper, so callers tell the endpoints'
 * payloads apart by reading that wrapper. Form-encoded POSTs send their @Field arguments as the
 * request body and GETs send @Query arguments in the URL. Relative paths resolve against the
 * client's base URL.
 */
package lighthouse.nz.com.lighthouseeducator.rest.service;

import java.util.Map;

import lighthouse.nz.com.lighthouseeducator.rest.model.ResponseResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The REST API. Every call but login and the version check names its user by the X-AUTH-TOKEN
 * header that ApiClient adds.
 */
public interface LhService {

    @FormUrlEncoded
    @POST("login")
    Call<ResponseResult> loginAuthoriz(@Field("username") String username, @Field("password") String password,
                                       @Field("lang") String lang, @Field("device") String device);

    /**
     * Same endpoint as loginAuthoriz, with the push token sent as a fifth form field.
     */
    @FormUrlEncoded
    @POST("login")
    Call<ResponseResult> loginAuthorizDevice(@Field("username") String username, @Field("password") String password,
                                             @Field("lang") String lang, @Field("device") String device,
                                             @Field("device_token") String deviceToken);

    @FormUrlEncoded
    @POST("login/password")
    Call<ResponseResult> loginSetPassword(@Field("password") String password);

    /**
     * Each map entry becomes one query parameter, so the caller decides which keys the version
     * check sends.
     */
    @GET("version")
    Call<ResponseResult> getSoftVersion(@QueryMap Map<String, String> params);

    @GET("configurations")
    Call<ResponseResult> getConfigureations();

    @GET("messages")
    Call<ResponseResult> getMessages();

    /**
     * tag and id travel in the query string, and Retrofit leaves a null argument out of the URL.
     */
    @GET("office_messages")
    Call<ResponseResult> getOfficeMessages(@Query("tag") String tag, @Query("id") String id);

    @GET("centre_messages")
    Call<ResponseResult> getCentreMessages(@Query("tag") String tag, @Query("id") String id);

    @FormUrlEncoded
    @POST("messages")
    Call<ResponseResult> sendMessage(@Field("content") String content);

    @FormUrlEncoded
    @POST("office_messages")
    Call<ResponseResult> sendOfficeMessage(@Field("content") String content, @Field("tag") String tag, @Field("id") String id);

    @FormUrlEncoded
    @POST("centre_messages")
    Call<ResponseResult> sendCentreMessage(@Field("content") String content, @Field("tag") String tag);

    @FormUrlEncoded
    @POST("password")
    Call<ResponseResult> changePassword(@Field("old_password") String oldPassword, @Field("new_password") String newPassword);
}
