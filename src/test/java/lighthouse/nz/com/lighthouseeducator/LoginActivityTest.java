/*
 * Robolectric tests of the login screen against the seeded HTTP server that AppTestBase starts per
 * class and reseeds per test. Each test edits the seed, the session or App's ApiClient before
 * launching. It then drives the screen through AppTestBase helpers and checks dialogs, toasts,
 * started intents, the saved AppSession and DataCache. Tests call App.logout between logins
 * because the session persists in preferences, and a remembered session makes the next launch skip
 * the form.
 */
package lighthouse.nz.com.lighthouseeducator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import lighthouse.nz.com.lighthouseeducator.Activity.LoginActivity;
import lighthouse.nz.com.lighthouseeducator.Activity.MainActivity;
import lighthouse.nz.com.lighthouseeducator.Activity.Message.WebActivity;
import lighthouse.nz.com.lighthouseeducator.app.App;
import lighthouse.nz.com.lighthouseeducator.rest.ApiClient;
import lighthouse.nz.com.lighthouseeducator.session.AppSession;
import lighthouse.nz.com.lighthouseeducator.util.DataCache;
import lighthouse.nz.com.mychild.R;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void launchWithCurrentVersionShowsTheForm() {
        LoginActivity activity = launch();
        assertTrue(activity.getApplication() instanceof App);
        assertTrue(activity.findViewById(R.id.name_txt).isShown());
        assertTrue(activity.findViewById(R.id.masked_tx).isShown());
        assertTrue(activity.findViewById(R.id.forgot_pwd).isShown());
        // 2.5 is the versionName the build under test is expected to carry, which App parses as a
        // float.
        assertEquals(2.5f, App.appVersion, 0f);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseLocaleShowsTheChineseLogoAndBackground() {
        LoginActivity activity = launch();
        // Under the zh-rCN qualifier, the Chinese background and logo resources must be the ones
        // set.
        assertEquals(R.drawable.bg_mychild_zh, shadowOf(((ImageView) activity.findViewById(R.id.bg_image)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.logo_mychild_zh, shadowOf(((ImageView) activity.findViewById(R.id.logo_Img)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void newerServerVersionAsksForAnUpgrade() {
        // Raising the server's Android version above the app's makes the check offer an upgrade,
        // and the dialog message must quote the newer version.
        stub.seed.getAsJsonObject("versions").addProperty("Android", "3.0");
        Robolectric.buildActivity(LoginActivity.class).setup();
        dialogTitle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("3.0"));
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The intent started by the upgrade button is read from the application's shadow and must
        // be a VIEW action on the upgrade address.
        Intent store = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/parent-portal", store.getDataString());
    }

    @Test
    public void versionCheckErrorShowsAToast() {
        // Without an Android entry the version response is unusable, and the screen is expected to
        // show the generic service-error toast.
        stub.seed.getAsJsonObject("versions").remove("Android");
        Robolectric.buildActivity(LoginActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Service error,please check the network", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestsTakeDownTheLoadingDialog() {
        // A client aimed at a port with no listener makes every call fail. The loading dialog must
        // be closed after the failed version check and after the failed login. It must also close
        // when login succeeds but the configurations response is broken.
        App.setApiClient(new ApiClient("http://127.0.0.1:1/"));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        ShadowToast.reset();
        submit(activity, "educator", "educator-pass");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        App.setApiClient(new ApiClient(stub.url()));
        // Replacing the configurations list with a string makes that response unparsable after a
        // successful login, so no screen may start.
        stub.seed.addProperty("configurations", "unavailable");
        ShadowToast.reset();
        submit(activity, "educator", "educator-pass");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void educatorLoginSavesTheSessionAndOpensMain() {
        login("educator", "educator-pass");
        AppSession session = AppSession.getInstance();
        assertEquals("educator", session.getUserType());
        // The token is issued by the server, so only its presence is checked.
        assertFalse(session.getToken().isEmpty());
        assertEquals("2", session.getCityId());
        assertEquals("1", session.getCentreId());
        assertEquals(stub.url() + "policy", session.getPolicyUrl());
        assertTrue(session.getContactInfo().contains("Head office"));
        assertEquals("Wellington", session.getEducator().getCity_name());
        assertTrue(DataCache.configLoaded);
        assertEquals("Resident", DataCache.visaStatuses.get(0).getVisa_type());
    }

    @Test
    public void parentLoginsSaveTheFirstChildsNetworkAndCity() {
        // Parent accounts take their city and network from their first child. homeparent and
        // centreparent have different ones, and centreparent ends up with empty contact info.
        login("homeparent", "homeparent-pass");
        AppSession session = AppSession.getInstance();
        assertEquals("homeparent", session.getUserType());
        assertEquals("3", session.getCityId());
        assertEquals("1", session.getCentreId());
        assertNull(session.getEducator());

        // Logging out clears the authorised flag; without this the next launch would jump straight
        // to MainActivity instead of showing the form.
        App.logout();
        login("centreparent", "centreparent-pass");
        assertEquals("centreparent", session.getUserType());
        assertEquals("1", session.getCityId());
        assertEquals("2", session.getCentreId());
        assertEquals("", session.getContactInfo());
    }

    @Test
    public void loginsWithoutChildrenOrUserInfoDoNotCrash() {
        // The account at index 2 is the homeparent entry. Emptying its children, and then removing
        // its user_info, checks that each gap ends in a toast rather than a crash.
        JsonObject parent = stub.seed.getAsJsonArray("accounts").get(2).getAsJsonObject();
        parent.add("children", new JsonArray());
        login("homeparent", "homeparent-pass");

        parent.remove("user_info");
        App.logout();
        LoginActivity activity = launch();
        submit(activity, "homeparent", "homeparent-pass");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void wrongPasswordAndDisallowedEducatorShowTheirDialogs() {
        LoginActivity activity = launch();
        submit(activity, "educator", "not-the-password");
        assertEquals(activity.getString(R.string.psw_wrong), dialogTitle());

        // Reset so that dialogTitle waits for the new dialog instead of returning the previous
        // error's title.
        ShadowAlertDialog.reset();
        submit(activity, "blocked", "blocked-pass");
        assertEquals(activity.getString(R.string.disallow_educator), dialogTitle());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void firstLoginSetsANewPasswordThenLogsIn() {
        LoginActivity activity = launch();
        submit(activity, "newparent", "newparent-pass");
        // A first-login account switches the form to new-password mode instead of opening a
        // screen.
        waitFor(() -> activity.findViewById(R.id.enter_psw_text).isShown());
        assertEquals(activity.getString(R.string.new_password), ((EditText) activity.findViewById(R.id.name_txt)).getHint());
        assertFalse(activity.findViewById(R.id.loginBtn).isEnabled());

        click(activity.findViewById(R.id.loginBtn));
        // Tapping with both fields still empty is expected to leave only the progress dialog up,
        // with no error dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);

        // Mismatched entries must produce the no-match dialog. Matching ones set the password and
        // log in as the account type the server then reports, homeparent.
        submit(activity, "secret-1", "secret-2");
        assertEquals(activity.getString(R.string.password_no_match), dialogTitle());

        submit(activity, "secret-1", "secret-1");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("homeparent", AppSession.getInstance().getUserType());
        App.logout();
        // Logging in again with the new password shows that the server kept it.
        login("newparent", "secret-1");
    }

    @Test
    public void rememberMeDecidesWhetherTheNextLaunchSkipsTheForm() {
        login("educator", "educator-pass");
        // Remember-me stayed selected from the first login, so a fresh launch starts MainActivity
        // without showing the form.
        LoginActivity remembered = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> shadowOf(remembered).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(remembered).getNextStartedActivity().getComponent().getClassName());

        App.logout();
        LoginActivity activity = launch();
        // Unselecting remember-me means the next launch shows the form again, prefilled with the
        // last user name.
        click(activity.findViewById(R.id.remenberme));
        assertFalse(activity.findViewById(R.id.remenberme).isSelected());
        submit(activity, "homeparent", "homeparent-pass");
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null);

        LoginActivity next = launch();
        assertEquals("homeparent", ((EditText) next.findViewById(R.id.name_txt)).getText().toString());
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordOpensTheResetPage() {
        LoginActivity activity = launch();
        click(activity.findViewById(R.id.forgot_pwd));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // The reset address gets a locale query parameter, which is empty under the default test
        // locale.
        assertEquals(stub.url() + "password/reset?locale=", intent.getStringExtra("URL"));
        assertEquals(activity.getString(R.string.change_password), intent.getStringExtra("TITLE"));
        WebActivity page = start(WebActivity.class, intent);
        assertEquals(intent.getStringExtra("URL"), shadowOf((WebView) page.findViewById(R.id.police_web)).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.change_password), ((TextView) page.findViewById(R.id.header_txt)).getText().toString());
    }

    @Test
    public void contactLinkOffersAnEmailChooser() {
        LoginActivity activity = launch();
        click(activity.findViewById(R.id.contact_link));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // Only the address part of the mailto data is compared.
        assertEquals("contact@app.example", email.getData().getSchemeSpecificPart());
    }

    @Test
    public void loginScreenShowsTheSavedNetworkBranding() {
        LoginActivity first = launch();
        // Remember-me is turned off before logging in, so the second launch shows the form, now
        // branded from the saved network.
        click(first.findViewById(R.id.remenberme));
        submit(first, "educator", "educator-pass");
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);

        LoginActivity activity = launch();
        ImageView background = activity.findViewById(R.id.bg_image);
        assertEquals(R.drawable.bg_mychild_zh, shadowOf(background.getDrawable()).getCreatedFromResId());
        ImageView logo = activity.findViewById(R.id.logo_Img);
        // The logo arrives asynchronously through the image loader, so wait until it is a bitmap
        // other than the default English logo.
        waitFor(() -> logo.getDrawable() instanceof BitmapDrawable
                && shadowOf(logo.getDrawable()).getCreatedFromResId() != R.drawable.logo_mychild_en);
        // After a submit with unknown credentials, the login button must still carry the network's
        // saved button colour and stay visible.
        submit(activity, "x", "y");
        Button button = activity.findViewById(R.id.loginBtn);
        assertEquals(0xFF2E7D32, ((ColorDrawable) button.getBackground()).getColor());
        assertNotEquals(View.GONE, button.getVisibility());
    }
}
