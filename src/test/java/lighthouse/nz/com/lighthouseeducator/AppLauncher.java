/*
 * Drives the real login flow headlessly and prints what a user would see. It submits credentials
 * unless a remembered session has already started a screen, and it completes a first-login
 * password change when one is asked for. It then prints either the blocking dialog and the login
 * screen, or the screen that login started. print walks the visible view tree depth-first.
 */
package lighthouse.nz.com.lighthouseeducator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import lighthouse.nz.com.lighthouseeducator.Activity.LoginActivity;
import lighthouse.nz.com.mychild.R;

/**
 * Starts the app in its host, not a test: Robolectric launches LoginActivity through the
 * manifest's App against the server that the "lighthouse.server" setting names, prints the
 * screen, logs in with -Dlogin and -Dpassword and prints the screen that opens. See the README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws ClassNotFoundException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Wait until either the form is ready, shown by remember-me being selected after the
        // version check, or a remembered session has already started the next screen.
        AppTestBase.waitFor(() -> login.findViewById(R.id.remenberme).isSelected()
                || shadowOf(login).peekNextStartedActivity() != null);
        print(login);
        if (shadowOf(login).peekNextStartedActivity() == null) {
            submit(login, System.getProperty("login", ""), System.getProperty("password", ""));
        }
        String newPassword = System.getProperty("newPassword");
        // The first-login form is recognised by the visible enter_psw_text field. The new password
        // is typed into both fields, and this step is skipped when -DnewPassword is absent.
        if (shadowOf(login).peekNextStartedActivity() == null && login.findViewById(R.id.enter_psw_text).isShown() && newPassword != null) {
            print(login);
            submit(login, newPassword, newPassword);
        }
        Intent next = shadowOf(login).getNextStartedActivity();
        if (next == null) {
            // A ProgressDialog still on top means no error dialog appeared, so there is no title
            // to print.
            if (!(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)) {
                System.out.println("  [dialog] " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
            }
            print(login);
            return;
        }
        // The next activity is rebuilt from the intent's class name and the same intent, so its
        // extras reach it as they would in the app.
        print(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
    }

    /** Submits the form and waits for the next screen, a dialog, or the first-login form. */
    private static void submit(LoginActivity login, String first, String second) {
        ShadowAlertDialog.reset();
        AppTestBase.submit(login, first, second);
        AppTestBase.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                || login.findViewById(R.id.enter_psw_text).isShown() && ((TextView) login.findViewById(R.id.name_txt)).length() == 0
                || ShadowAlertDialog.getLatestAlertDialog() instanceof AlertDialog && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // EditText is tested first because it is also clickable. An empty view prints its hint
            // in parentheses, which reads (null) when no hint is set.
            String kind = view instanceof EditText ? "field" : view.isClickable() ? "button" : "text";
            System.out.println("  [" + kind + "] " + (text.length() > 0 ? text.getText() : "(" + text.getHint() + ")"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
