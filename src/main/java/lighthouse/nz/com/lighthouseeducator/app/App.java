package lighthouse.nz.com.lighthouseeducator.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import lighthouse.nz.com.lighthouseeducator.rest.ApiClient;
import lighthouse.nz.com.lighthouseeducator.rest.service.LhService;
import lighthouse.nz.com.lighthouseeducator.session.AppSession;
import lighthouse.nz.com.mychild.R;

/**
 * The application: keeps the shared ApiClient, the server addresses and the version check that
 * the screens share.
 */
public class App extends Application {

    /**
     * The API server. The setting "lighthouse.server" points it elsewhere; by default it is the
     * server on this machine.
     */
    public static String serverUrl;
    public static String passwordResetUrl;
    public static String policyUrl;
    public static String upgradeUrl;
    /** This app's version, as a float like LoginActivity reads it; the version checks compare it. */
    public static float appVersion;
    public static String certificatePassword = "";
    public static String keyStorePassword = "";

    private static App instance;
    private static ApiClient apiClient;
    private static String deviceToken;

    public static App getInstance() {
        return instance;
    }

    public static ApiClient getApiClient() {
        return apiClient;
    }

    public static void setApiClient(ApiClient client) {
        apiClient = client;
    }

    public static String getDeviceToken() {
        return deviceToken;
    }

    public static void setDeviceToken(String token) {
        deviceToken = token;
    }

    public LhService getApiService() {
        return apiClient.getService();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        serverUrl = System.getProperty("lighthouse.server", "http://127.0.0.1:8080/");
        passwordResetUrl = serverUrl + "password/reset";
        policyUrl = serverUrl + "policy";
        try {
            appVersion = Float.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        apiClient = new ApiClient(serverUrl);
    }

    /**
     * Compares this app's version with the server's for the store this build is for, and asks for
     * an upgrade when the server's is newer.
     */
    public static void checkAppVersion(ProgressDialog dialog, Activity activity, float version, float googleVersion) {
        if (appVersion < versionForThisStore(activity, version, googleVersion)) {
            showUpgradeDialog(dialog, activity, version, googleVersion);
        }
    }

    /**
     * Closes the progress dialog and shows one that can only be left through the upgrade page.
     */
    public static void showUpgradeDialog(ProgressDialog dialog, final Activity activity, float version, float googleVersion) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.new_version, String.valueOf(versionForThisStore(activity, version, googleVersion))))
                .setCancelable(false)
                .setPositiveButton(R.string.upgrade, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(upgradeUrl)));
                    }
                })
                .show();
    }

    /**
     * The Google store build (R.bool.google_paly) follows the Google version, the other builds the
     * plain one.
     */
    private static float versionForThisStore(Activity activity, float version, float googleVersion) {
        return activity.getResources().getBoolean(R.bool.google_paly) ? googleVersion : version;
    }

    /**
     * Ends the session: the next launch shows the login form, and later calls carry no token.
     */
    public static void logout() {
        AppSession appSession = AppSession.getInstance();
        appSession.put("isauthorized", false);
        appSession.put("token", "");
        appSession.put("educator", null);
        apiClient = new ApiClient(serverUrl);
    }
}
