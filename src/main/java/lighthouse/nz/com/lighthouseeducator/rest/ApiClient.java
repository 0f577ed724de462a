/*
 * Builds one Retrofit implementation of LhService per instance. It runs on an OkHttp client that
 * adds the session's auth token as an X-AUTH-TOKEN header to each request, and it takes its SSL
 * socket factory and trust manager from a config built around the embedded PEM certificate. The
 * token is read from AppSession once, in the constructor, so a token that changes later reaches
 * only clients constructed afterwards. Responses are converted with Gson, and the RxJava call
 * adapter lets LhService methods return RxJava types. Callers construct it with a base URL and
 * then call getService.
 */
package lighthouse.nz.com.lighthouseeducator.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import lighthouse.nz.com.lighthouseeducator.app.App;
import lighthouse.nz.com.lighthouseeducator.rest.service.LhService;
import lighthouse.nz.com.lighthouseeducator.rest.service.SslUtils;
import lighthouse.nz.com.lighthouseeducator.session.AppSession;
import lighthouse.nz.com.mychild.R;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit API handler
 */
public class ApiClient {
    /**
     * Created once in the constructor; getService hands out this same instance every time.
     */
    private LhService service;
    /**
     * PEM text given to SslUtils.buildSslConfig as its only stream; the BEGIN and END lines and
     * the line breaks are part of the PEM layout and are kept in the string.
     */
    private String certificate =
            "-----BEGIN CERTIFICATE-----\n" +
                    "MIIDHTCCAgWgAwIBAgIJAI7bGHKfFaCRMA0GCSqGSIb3DQEBBQUAMCUxIzAhBgNV\n" +
                    "BAMMGmFwaS5saWdodGhvdXNlYXRob21lLmNvLm56MB4XDTE1MDQwMTAwMDExNVoX\n" +
                    "DTI1MDMyOTAwMDExNVowJTEjMCEGA1UEAwwaYXBpLmxpZ2h0aG91c2VhdGhvbWUu\n" +
                    "Y28ubnowggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDD/Yk335RxmqWj\n" +
                    "Mukk++JRVhzh2Fbf10JtPlGY8qXl9xqrMeNkrUzbDUZ7cC5T6fjaYpn3gJMRCZpi\n" +
                    "RPX0PfC2h0fI/5LEp3acLiCbZw/8bnxRZENQxph59xN4Nl3HF7BRzBMdy4RnmgrZ\n" +
                    "WPZfc6oxAQUrEYt1tHHrtULI/h/wwOevox0w9c4jP3TW/ZE/v0qrWv6FXNVHcVXw\n" +
                    "x9M/1g2N0Xl/dHPIXHl5sTdsxVZRWAfURJGDxfkHcXAChxFcYJ00NxOMLb/l8ORt\n" +
                    "MX+/xP2EL+ZuDMpVHlIz3heH5QYBuEAVgTQYheBfqrFq6NkuW9PCtPa1w9M3gmao\n" +
                    "41Qh3IbLAgMBAAGjUDBOMB0GA1UdDgQWBBS6LZDjzVYzUiRevA/ceksPD99OeDAf\n" +
                    "BgNVHSMEGDAWgBS6LZDjzVYzUiRevA/ceksPD99OeDAMBgNVHRMEBTADAQH/MA0G\n" +
                    "CSqGSIb3DQEBBQUAA4IBAQB/QXV+ltRmyJgOrxJkZ/cMojjvRaE0KQOnTA8tDJ4C\n" +
                    "2krkiIgl8yODQIzM6kCNny+Eubxnadix3/L7cNGlqeQyI42J+kXmzZdegKp3k4+s\n" +
                    "7TOYFibjqOOpuMefzWtT7u7mixvaxizWeQ5GX2QD2sLdCM87VdV0ZGcsXZAGErVM\n" +
                    "4jfqYklXZx+O6QYZafOVFABvwXihSQwb5VjksjkMiUkd/pYtgZ1uTfmLl73qkDTG\n" +
                    "xrF9+I+Fpoz3twrJmD4HMbobl29K06RcVTtyuIaNHhIeCy/JSrjUpWdPPHbFBoXV\n" +
                    "wstiD/hxaRrLepNwIlK2TPNb+QkkiaxUtJm/tILWOO6Q\n" +
                    "-----END CERTIFICATE-----";

    /**
     * Never null once the constructor finishes: it falls back to an empty string because OkHttp's
     * addHeader throws on a null value.
     */
    private String authToken;

    /**
     * Retrofit's baseUrl requires the URL path to end with a slash and throws otherwise.
     */
    public ApiClient(String baseUrl) {
        Gson gson = new GsonBuilder()
                .create();

        authToken = AppSession.getInstance().getAuthToken();
        if(authToken == null) {
            authToken = "";
        }

        // not used further; the pinned certificate above is used instead
        int[] certificates = new int[1];
        certificates[0] = R.raw.apilighthouseathome;
        String[] cs = new String[2];
        cs[0] = App.certificatePassword;
        cs[1] = App.keyStorePassword;
        // The certificate text is ASCII, so getBytes yields the same bytes under the platform's
        // default charset; the other two arguments are passed as null.
        SslUtils.SslConfig sslConfig = SslUtils.buildSslConfig(
                new InputStream[]{new ByteArrayInputStream(certificate.getBytes())},
                null,
                null
        );

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        // Rebuilds the request from its own URL, method and body, so only the
                        // header changes. Because addHeader appends, a header of the same name set
                        // elsewhere would be sent alongside it rather than replaced.
                        Request request = chain.request();
                        HttpUrl.Builder builder = request.url().newBuilder();

                        request = request.newBuilder()
                                .url(builder.build())
                                .method(request.method(), request.body())
                                .addHeader("X-AUTH-TOKEN", authToken)
                                .build();
                        return chain.proceed(request);
                    }
                })
                .sslSocketFactory(sslConfig.sslSocketFactory, sslConfig.trustManager)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Generates the LhService implementation from its annotations; each call on it goes
        // through the interceptor and the SSL setup above.
        service = retrofit.create(LhService.class);
    }

    public LhService getService() {
        return service;
    }
}
