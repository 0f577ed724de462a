package lighthouse.nz.com.lighthouseeducator.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import lighthouse.nz.com.lighthouseeducator.app.App;
import lighthouse.nz.com.lighthouseeducator.rest.model.Educator;

/**
 * The logged-in user's session, kept in SharedPreferences so that it outlives the process.
 * Strings and booleans are stored as they are, other objects as JSON; null removes the key.
 */
public class AppSession {
    private final SharedPreferences preferences;

    private AppSession(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /**
     * A view of the application's preferences; Android keeps one preferences object per file, so
     * every instance sees the same values.
     */
    public static AppSession getInstance() {
        return new AppSession(App.getInstance());
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, new Gson().toJson(value));
        }
        editor.apply();
    }

    private String getString(String key) {
        return preferences.getString(key, "");
    }

    public boolean isAuthorized() {
        return preferences.getBoolean("isauthorized", false);
    }

    public String getToken() {
        return getString("token");
    }

    public String getAuthToken() {
        return getString("token");
    }

    public String getUserType() {
        return getString("usertype");
    }

    public String getLoginName() {
        return getString("loginname");
    }

    public String getCityId() {
        return getString("cityid");
    }

    public String getCentreId() {
        return getString("appnetworkid");
    }

    public String getContactInfo() {
        return getString("appcontact");
    }

    public String getPolicyUrl() {
        return getString("apppolicy");
    }

    public String getAppImage() {
        return getString("appimage");
    }

    public String getAppLogo() {
        return getString("applogo");
    }

    public String getAppButtonColor() {
        return getString("appbuttoncolor");
    }

    public Educator getEducator() {
        return new Gson().fromJson(preferences.getString("educator", null), Educator.class);
    }
}
