/*
 * Runs the sign-in screen. On creation it shows a progress dialog and asks the server for the
 * current app version; when the installed version is not older, it either resumes a remembered
 * session or shows the login form. Normal logins and first-login password setting both go through
 * enqueueLogin, which writes user, educator and network details into the AppSession singleton.
 * loadConfigurations then fills DataCache and opens MainActivity. The firstLoginMode flag reuses
 * the name and password fields as new and confirm password fields, and network failures and failed
 * version or configuration responses clear the stored token and remembered flag.
 */
package lighthouse.nz.com.lighthouseeducator.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.firebase.iid.FirebaseInstanceId;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lighthouse.nz.com.lighthouseeducator.Activity.Message.WebActivity;
import lighthouse.nz.com.lighthouseeducator.app.App;
import lighthouse.nz.com.lighthouseeducator.app.VisiblePasswordMethod;
import lighthouse.nz.com.lighthouseeducator.session.AppSession;
import lighthouse.nz.com.lighthouseeducator.util.DataCache;
import lighthouse.nz.com.lighthouseeducator.rest.ApiClient;
import lighthouse.nz.com.lighthouseeducator.rest.model.Children;
import lighthouse.nz.com.lighthouseeducator.rest.model.Educator;
import lighthouse.nz.com.lighthouseeducator.rest.model.Network;
import lighthouse.nz.com.lighthouseeducator.rest.model.ResponseResult;
import lighthouse.nz.com.lighthouseeducator.rest.model.User;
import lighthouse.nz.com.lighthouseeducator.rest.model.UserInfo;
import lighthouse.nz.com.lighthouseeducator.rest.service.LhService;
import lighthouse.nz.com.mychild.R;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.bg_image)
    ImageView bgImage;

    @BindView(R.id.masked_tx)
    EditText userpasswordText;
    @BindView(R.id.name_txt)
    EditText usernameText;
    @BindView(R.id.down_pb)
    ProgressBar downPb;
    @BindView(R.id.down_ly)
    LinearLayout downLy;
    @BindView(R.id.down_pencentage)
    TextView downPencentage;
    @BindView(R.id.logo_Img)
    ImageView lighthouseLogo;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.enter_psw_text)
    TextView enterPasswordText;
    @BindView(R.id.forgot_pwd)
    TextView forgotPasswordText;
    @BindView(R.id.remenberme)
    Button remenberme;
    @BindView(R.id.app_version_text)
    TextView versionText;
    @BindView(R.id.app_version)
    TextView versionNo;

    /**
     * Set by the text-change handlers; together with passwordFilled it decides whether the login
     * button is enabled.
     */
    private boolean usernameFilled = false;
    /**
     * Written only through setFirstLoginMode; submitLogin reads it to choose between a login
     * request and a set-password request.
     */
    private boolean firstLoginMode = false;
    private String username;
    private String password;
    private boolean passwordFilled = false;
    /**
     * Hex colour string given to Color.parseColor whenever the button becomes enabled. onCreate
     * sets it from the locale, and onResume may replace it with the stored button colour after
     * prefixing "#".
     */
    private String themeColor;


    /**
     * Created and shown in onCreate before the version check, because every request callback
     * cancels or checks it.
     */
    private ProgressDialog loadingDialog;

    /**
     * Callers pass numeric ids already converted with String.valueOf, so the session holds the
     * city id as a string.
     */
    private void saveCityId(String cityid){
        /* cityid*/
        AppSession appSession = AppSession.getInstance();
        appSession.put("cityid",String.valueOf(cityid));
    }

    /**
     * Used for homebase educators. The remember toggle's selected state becomes isauthorized,
     * which restoreSavedLogin reads on the next launch to skip the form. The whole educator object
     * is stored along with its name, id, city and token, and its network branding is saved last.
     */
    private void saveEducatorInfo(Educator educator){
        Log.d(" educator","saveUserInfo: ");
        /* user info*/
        AppSession appSession = AppSession.getInstance();
        if (remenberme.isSelected()){
            appSession.put("isauthorized",true);
        }else{
            appSession.put("isauthorized",false);
        }
        appSession.put("username",educator.getContact_name());
        appSession.put("userid",educator.getId());
        saveCityId(String.valueOf(educator.getCity_id()));
        appSession.put("token",educator.getAuth_token());
        appSession.put("educator",educator);
        saveNetworkInfo(educator.getNetwork());
    }
    /**
     * Stores the branding keys that onResume reads back. When the template or contact is absent,
     * empty strings are written, so values from an earlier login are overwritten instead of kept.
     */
    private void saveNetworkInfo(Network network){
        AppSession appSession = AppSession.getInstance();
        appSession.put("applogo",network.getApp_logo());
        Log.d(" save info","saveNetwork: "+network.getApp_logo());
        if(network.getApp_template() != null){
            appSession.put("appimage",network.getApp_template().getBackground_image());
            appSession.put("appbuttoncolor",network.getApp_template().getButton_color());
        }else{
            appSession.put("appimage","");
            appSession.put("appbuttoncolor","");
        }
        appSession.put("appmodules",network.getApp_modules());
        appSession.put("apppolicy",network.getApp_policy());
        appSession.put("appname",network.getDisplay_name());
        appSession.put("appnetworkid",String.valueOf(network.getId()));
        if(network.getApp_contact() != null){
            appSession.put("appcontact",network.getApp_contact().getContent());
        }else{
            appSession.put("appcontact","");
        }

    }

    /**
     * Used for centre and homebase parents. Unlike saveEducatorInfo it stores no city or network;
     * enqueueLogin takes those from the first child.
     */
    private void saveUserInfo(User user) {
        Log.d(" user","saveUserInfo: ");
        /* user info*/
        AppSession appSession = AppSession.getInstance();
        if (remenberme.isSelected()){
            appSession.put("isauthorized",true);
        }else{
            appSession.put("isauthorized",false);
        }
        appSession.put("username",user.getFirst_name());
        appSession.put("userid",user.getId());
        appSession.put("token",user.getAuth_token());

    }
    /**
     * The flags are checked in order (homebase educator, then centre parent, then homebase
     * parent), and the first equal to 1 sets usertype. When none is 1, usertype keeps whatever was
     * stored before, while staffeducator is always rewritten.
     */
    private void saveUserTypeInfo(UserInfo userInfo){
        AppSession appSession = AppSession.getInstance();
        if (userInfo.getIs_homebase_educator() == 1){
            appSession.put("usertype",getString(R.string.user_type_educator));
        }else if(userInfo.getIs_centre_parent() == 1){
            appSession.put("usertype",getString(R.string.user_type_centreparent));
        }else if(userInfo.getIs_homebase_parent() == 1){
            appSession.put("usertype",getString(R.string.user_type_homeparent));
        }
        appSession.put("staffeducator",userInfo.getIs_super_user() == 1);
    }


    /**
     * Shared by doLogin and submitNewPassword, so a successful password set is handled exactly
     * like a login response. The dialog is shown here and stays up until a first-login stop, an
     * error, or openMainActivity cancels it.
     */
    private void enqueueLogin(Call<ResponseResult> call) {
        loadingDialog.show();
        call.enqueue(new Callback<ResponseResult>() {
            @Override
            public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {

                // Both an HTTP success and an error_code of 0 are required; anything else falls to
                // the alert branch.
                if (response.isSuccessful() && response.body().getError_code() == 0){
                    if(response.body().getData().getUserInfo() != null){
                        saveUserTypeInfo(response.body().getData().getUserInfo());
                    }
                    // An educator's details are saved before the first-login check. On a first
                    // login the screen switches to password-setting mode and returns, and the next
                    // submit sends loginSetPassword through this same method.
                    if(response.body().getData().getUserInfo() != null && response.body().getData().getUserInfo().getIs_homebase_educator() == 1) {
                        Educator educator = response.body().getData().getEducator();
                        saveEducatorInfo(educator);
                        if (response.body().getData().getFirst_login()) {
                            setFirstLoginMode(true);
                            loadingDialog.cancel();
                            // A fresh ApiClient is built from App.serverUrl after the session
                            // token has been stored.
                            App.setApiClient(new ApiClient(App.serverUrl));
                            return;
                        }
                    }else if(response.body().getData().getUserInfo() != null && (response.body().getData().getUserInfo().getIs_centre_parent() == 1 || response.body().getData().getUserInfo().getIs_homebase_parent() == 1)) {
                        if (response.body().getData().getFirst_login()) {
                            AppSession appSession = AppSession.getInstance();
                            appSession.put("token",response.body().getData().getToken());
                            setFirstLoginMode(true);
                            loadingDialog.cancel();
                            App.setApiClient(new ApiClient(App.serverUrl));
                            return;
                        }
                        User user = response.body().getData().getUser();
                        saveUserInfo(user);
                        // Network branding and city come from the first child only. With a null or
                        // empty children list those keys keep their earlier values.
                        if(response.body().getData().getChildren() != null && !response.body().getData().getChildren().isEmpty()) {
                            Children children = response.body().getData().getChildren().get(0);
                            Network network = children.getNetwork();
                            saveNetworkInfo(network);
                            saveCityId(String.valueOf(children.getM_city_id()));
                        }
                    }
                    // Reached by every successful response that did not return early, including
                    // one with no userInfo, where only the client is replaced and configuration is
                    // loaded.
                    App.setApiClient(new ApiClient(App.serverUrl));
                    loadConfigurations();
                }else{
                    // The title defaults to the wrong-password string and changes only when the
                    // error body contains "Disallow educator."; an IOException while reading the
                    // body keeps the default.
                    int errorString = R.string.psw_wrong;
                    try {
                        if(response.errorBody() != null && response.errorBody().string().contains("Disallow educator.")){
                            errorString = R.string.disallow_educator;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    loadingDialog.cancel();
                    new AlertDialog.Builder(LoginActivity.this)
                            .setTitle(errorString)
                            .setPositiveButton("OK", null)
                            .show();

                }


            }

            // Transport failures show the throwable's message and wipe the stored auth state, so
            // the next launch shows the form.
            @Override
            public void onFailure(Call<ResponseResult> call, Throwable t) {
                loadingDialog.cancel();
                Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                clearAuthState();
            }
        });
    }

    /**
     * Switches the two text fields, hints, button label and help texts between login and
     * password-setting use.
     */
    private void setFirstLoginMode(boolean firstLogin) {
        firstLoginMode = firstLogin;
        enterPasswordText.setVisibility(firstLogin ? View.VISIBLE : View.GONE);
        forgotPasswordText.setVisibility(firstLogin ? View.GONE : View.VISIBLE);
        usernameText.setHint(firstLogin ? getString(R.string.new_password) : getString(R.string.username));
        userpasswordText.setHint(firstLogin ? getString(R.string.confirm_password) : getString(R.string.password));
        loginBtn.setText(firstLogin ? getString(R.string.submit) : getString(R.string.log_in));
        if (firstLogin) {
            // Clearing both fields fires the OnTextChanged handlers, which also reset the filled
            // flags to false, matching the disabled button set just below.
            usernameText.setText("");
            userpasswordText.setText("");
            loginBtn.setEnabled(false);
            loginBtn.setBackgroundColor(Color.parseColor("#c7c7c7"));
            InputMethodManager keybord = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            keybord.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        } else {
            // Leaving first-login mode refills the name field with the login name that doLogin
            // saved.
            AppSession appSession = AppSession.getInstance();
            usernameText.setText(appSession.getLoginName());
        }
    }

    /**
     * Reads both fields, then stores the Firebase device token in App before choosing the
     * endpoint, since the choice depends on that stored token.
     */
    private void doLogin() {
        username = usernameText.getText().toString();
        password = userpasswordText.getText().toString();
        LhService service = App.getApiClient().getService();
        Call<ResponseResult> call;
        App.setDeviceToken(FirebaseInstanceId.getInstance().getToken());
        // Device details are sent as one JSON string. An exception while building it stops further
        // keys, and whatever was added so far is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("type", "android");
            params.put("model", Build.MODEL);
            params.put("brand", Build.BRAND);
            params.put("version", Build.VERSION.SDK);
            params.put("appversion", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
        }
        String deviceParams = params.toString();

        // Country code decides the language: a default locale of zh_CN gives "cn" and sends "chs",
        // while en_NZ gives "nz" and sends "eng".
        String currentLang = "eng";
        if (Locale.getDefault().getCountry().toLowerCase().equals("cn")) {
            currentLang = "chs";
        }
        // With a device token the device-registering login endpoint is used; without one the plain
        // login endpoint is used.
        if (App.getDeviceToken() != null) {
            Log.d(" Login", "with token");
            call = service.loginAuthorizDevice(username, password, currentLang, deviceParams, App.getDeviceToken());
        } else {
            Log.d(" Login", "without token");
            call = service.loginAuthoriz(username, password, currentLang, deviceParams);
        }
        // The login name is saved before the response arrives, so it is kept even when the login
        // fails and the form is refilled with it later.
        AppSession appSession = AppSession.getInstance();
        appSession.put("loginname",username);
        enqueueLogin(call);
    }
    /**
     * In first-login mode the name field holds the new password and the password field holds its
     * confirmation. An empty new password does nothing.
     */
    private void submitNewPassword(){
        String newPassword = usernameText.getText().toString();
        if(newPassword.length()>0 ){

            if(!newPassword.equals(userpasswordText.getText().toString())){
                loadingDialog.cancel();
                new AlertDialog.Builder(LoginActivity.this)
                        .setTitle(getString(R.string.password_no_match))
                        .setPositiveButton("OK", null)
                        .show();
                return;
            }

            LhService service = App.getApiClient().getService();
            // Only the new password is sent; enqueueLogin treats the reply like a login, so
            // success leads on to configuration loading.
            Call<ResponseResult> call = service.loginSetPassword(newPassword);
            Log.d(" Set", "setPasswordAction: ");
            enqueueLogin(call);
        }

    }

    /**
     * Called only after the version check passes.
     */
    private void restoreSavedLogin() {
        // Check old login state
        AppSession appSession = AppSession.getInstance();

        boolean isAutoLogin = appSession.isAuthorized();

        String token = appSession.getToken();


        // Go to MainActivity directly if previous login succeeded
        if (isAutoLogin && token.isEmpty() == false) {
            loadConfigurations();
        } else {
            // The form path starts in normal mode, with remember-me preselected and the last login
            // name filled in.
            loadingDialog.cancel();
            setFirstLoginMode(false);
            remenberme.setSelected(true);
            remenberme.setBackgroundResource(R.drawable.remember_select);
            usernameText.setTransformationMethod(new VisiblePasswordMethod(false));
            usernameText.setText(appSession.getLoginName());
        }
    }

    /**
     * Opens the in-app web view with the password-reset address and a title, passed as the TITLE
     * and URL extras.
     */
    @OnClick(R.id.forgot_pwd)
    public void forgotPassword(){
        Intent intent = new Intent(LoginActivity.this, WebActivity.class);
        intent.putExtra("TITLE", getString(R.string.change_password));
        intent.putExtra("URL", App.passwordResetUrl+"?locale=");
        startActivity(intent);
    }

    /**
     * One button serves both modes; firstLoginMode decides which request is sent.
     */
    @OnClick(R.id.loginBtn)
    public void submitLogin(){
        if(firstLoginMode){
            submitNewPassword();
        }else{
            doLogin();
        }

    }

    /**
     * Opens a chooser for a mailto intent with a fixed subject and body.
     */
    @OnClick(R.id.contact_link)
    public void contactClick(){
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto","contact@app.example", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
        intent.putExtra(Intent.EXTRA_TEXT, "Body");
        startActivity(Intent.createChooser(intent, "Send email..."));
    }
    /**
     * The button's selected state is the value the save methods store as isauthorized; the
     * background is swapped so it matches.
     */
    @OnClick(R.id.remenberme)
    public void toggleRememberMe(){
        if (remenberme.isSelected()){
            remenberme.setSelected(false);
            remenberme.setBackgroundResource(R.drawable.remember_unselect);
        }else{
            remenberme.setSelected(true);
            remenberme.setBackgroundResource(R.drawable.remember_select);
        }
    }

    /**
     * finish() removes this screen, so Back from MainActivity does not return to the login form.
     */
    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        if (loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        finish();
    }
    /**
     * Both versions are parsed as floats and compared. For example, local "1.5" against server
     * "1.6" gives 1.5 < 1.6 and shows the upgrade dialog, while an equal or higher local version
     * goes on to restoreSavedLogin. Exceptions from the package lookup or parsing propagate to
     * onCreate, which prints them.
     */
    private void checkAppVersion() throws PackageManager.NameNotFoundException {

        PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        String versionName = packageInfo.versionName;
        float localVersion = Float.valueOf(versionName);
        App.appVersion = localVersion;
        Map<String, String> params = new HashMap<>();
        // The google_paly boolean resource selects which platform string the server is asked
        // about.
        if (getResources().getBoolean(R.bool.google_paly)) {
            params.put("platform", "Android.G");
        } else {
            params.put("platform", "Android");
        }
        App.getApiClient().getService().getSoftVersion(params).enqueue(new Callback<ResponseResult>() {
            @Override
            public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
                if (response.isSuccessful() && response.body().getError_code() == 0) {

                    // The upgrade URL is stored in App on every successful version response,
                    // before the comparison.
                    App.upgradeUrl = response.body().getData().getUpgrade_url();
                    float serverVersion = Float.valueOf(response.body().getData().getVersion());
                    if (localVersion >= serverVersion) {
                        // goto welcome or login
                        restoreSavedLogin();
                    } else {
                        App.showUpgradeDialog(loadingDialog, LoginActivity.this, serverVersion, serverVersion);
                    }

                } else {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.cancel();
                    }
                    Toast.makeText(LoginActivity.this, getString(R.string.service_error) + "," + getString(R.string.pls_check_network), Toast.LENGTH_SHORT).show();
                    clearAuthState();
                }
            }

            @Override
            public void onFailure(Call<ResponseResult> call, Throwable t) {
                loadingDialog.cancel();
                Toast.makeText(LoginActivity.this, getString(R.string.service_error) + "," + getString(R.string.pls_check_network), Toast.LENGTH_SHORT).show();
                clearAuthState();

            }
        });

    }

    /**
     * DataCache fields and configLoaded are set before MainActivity opens. Any failure cancels the
     * loading dialog, clears auth state and stays on this screen.
     */
    private void loadConfigurations(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                App.getApiClient().getService().getConfigureations().enqueue(new Callback<ResponseResult>() {
                    @Override
                    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
                        if (response.isSuccessful() && response.body().getError_code() == 0) {
                            // Five lookup lists are copied into static DataCache fields, and
                            // configLoaded is set only after all of them are assigned.
                            DataCache.rejectReasons = response.body().getData().getReject_reasons();
                            DataCache.timesheetStatuses = response.body().getData().getTimesheet_statuses();
                            DataCache.visaStatuses = response.body().getData().getVisa_statuses();
                            DataCache.milestoneInfos = response.body().getData().getMilestoneInfos();
                            DataCache.milestoneCategory = response.body().getData().getMilestoneCategory();
                            DataCache.configLoaded = true;

                            openMainActivity();

                        }else{
                            loadingDialog.cancel();
                            Toast.makeText(LoginActivity.this, getString(R.string.service_error) + "," + getString(R.string.pls_check_network), Toast.LENGTH_SHORT).show();
                            clearAuthState();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseResult> call, Throwable t) {
                        loadingDialog.cancel();
                        Toast.makeText(LoginActivity.this, getString(R.string.service_error) + "," + getString(R.string.pls_check_network), Toast.LENGTH_SHORT).show();
                        clearAuthState();
                    }
                });
            }
        }).start();

    }

    /**
     * Overwrites isauthorized and token so restoreSavedLogin's check fails next time. The login
     * name and branding keys are left as they are.
     */
    private void clearAuthState() {
        // Clear auth info to indicate need to log in
        AppSession appSession = AppSession.getInstance();
        appSession.put("isauthorized",false);
        appSession.put("token","");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        // Views must be bound before any field below is used, including versionNo and the logo.
        ButterKnife.bind(this);
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            // The version label is "M " followed by the package's versionName.
            versionNo.setText("M " + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // When the server URL contains that prefix, the URL itself is shown under the version.
        if (App.serverUrl.contains("192.168")) {
            versionText.setVisibility(View.VISIBLE);
            versionText.setText(App.serverUrl);
        }

        lighthouseLogo.setImageResource(R.drawable.logo_mychildnz);
        themeColor = "#0077F0";
        // The locale picks the logo, background and theme colour; onResume may then override them
        // with stored branding.
        if (DataCache.isChineseLocale(LoginActivity.this)) {
            this.lighthouseLogo.setImageResource(R.drawable.logo_mychild_zh);
            bgImage.setImageResource(R.drawable.bg_mychild_zh);
            themeColor = "#65482b";
        } else {
            this.lighthouseLogo.setImageResource(R.drawable.logo_mychild_en);
            bgImage.setImageResource(R.drawable.bg_mychild_en);
            themeColor = "#444445";
        }

        // The dialog is shown before the version check starts, and the check's callbacks close it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.logging_in));
        loadingDialog.show();
        try {
            checkAppVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Runs after onCreate and each time the screen returns, applying branding saved by an earlier
     * login over the locale defaults.
     */
    @Override
    public void onResume(){
        super.onResume();
        AppSession appSession = AppSession.getInstance();
        if( appSession.getAppImage() != null && appSession.getAppImage().length()>0 ) {
            // appimage holds a drawable resource name, not a URL. getIdentifier returns 0 when no
            // drawable has that name, and the default background then stays.
            int id = getResources().getIdentifier(appSession.getAppImage(), "drawable", getPackageName());
            if (id != 0) bgImage.setImageResource(id);
        }
        // The stored logo string is handed to ImageLoader with memory and disk caching and RGB_565
        // bitmaps to cut memory use.
        if(appSession.getAppLogo() != null && appSession.getAppLogo().length()>0) {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoader.getInstance().displayImage(appSession.getAppLogo(), lighthouseLogo, options);
        }
        // Only themeColor changes here; the button picks up the new colour the next time a text
        // handler enables it.
        if(appSession.getAppButtonColor() != null && appSession.getAppButtonColor().length()>0) {
            themeColor = "#"+appSession.getAppButtonColor();
        }

    }

    /**
     * Keeps passwordFilled in step with the password field. Because clearing text also fires this
     * handler, setFirstLoginMode's resets pass through here.
     */
    @OnTextChanged(R.id.masked_tx)
    public void passwordChanged() {

        if (userpasswordText.getText().length() == 0) {
            passwordFilled = false;
        } else {
            passwordFilled = true;
        }

        // The button is enabled and given the theme colour only when both fields have text. The
        // same rule is repeated in usernameChanged.
        if (usernameFilled && passwordFilled) {
            loginBtn.setEnabled(true);
            loginBtn.setBackgroundColor(Color.parseColor(themeColor));
        } else {
            loginBtn.setEnabled(false);
            loginBtn.setBackgroundColor(Color.parseColor("#c7c7c7"));
        }
    }
    /**
     * Mirror of passwordChanged for the name field, which in first-login mode holds the new
     * password.
     */
    @OnTextChanged(R.id.name_txt)
    public void usernameChanged() {

        if (usernameText.getText().length() == 0) {
            usernameFilled = false;
        } else {
            usernameFilled = true;
        }

        if (usernameFilled && passwordFilled) {
            loginBtn.setEnabled(true);
            loginBtn.setBackgroundColor(Color.parseColor(themeColor));
        } else {
            loginBtn.setEnabled(false);
            loginBtn.setBackgroundColor(Color.parseColor("#c7c7c7"));
        }
    }
}
