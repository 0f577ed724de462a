package lighthouse.nz.com.lighthouseeducator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import lighthouse.nz.com.lighthouseeducator.Activity.LoginActivity;
import lighthouse.nz.com.lighthouseeducator.Activity.MainActivity;
import lighthouse.nz.com.mychild.R;
import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the API server stand-in, started once for each test
 * class and named to the app through the "lighthouse.server" setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer stub;
    private static JsonObject seed;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = new StubServer(0);
        seed = stub.seed.deepCopy();
        System.setProperty("lighthouse.server", stub.url());
    }

    /** Gives each test the seed data as it was loaded. */
    @Before
    public void resetStub() {
        for (String key : seed.keySet()) {
            stub.seed.add(key, seed.get(key).deepCopy());
        }
    }

    @AfterClass
    public static void stopStub() {
        stub.stop();
    }

    /** Runs the main looper until the condition holds, while the real HTTP calls complete. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the launcher screen and waits for its version check to show the form. */
    protected static LoginActivity launch() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.remenberme).isSelected());
        return activity;
    }

    /** Fills the form and taps the login button; the caller waits for the outcome. */
    protected static void submit(LoginActivity activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.name_txt)).setText(username);
        ((EditText) activity.findViewById(R.id.masked_tx)).setText(password);
        click(activity.findViewById(R.id.loginBtn));
    }

    /**
     * Taps a view, then runs the main looper once so that ButterKnife's click debouncing lets the
     * next tap through.
     */
    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a dialog other than the progress dialog, and returns its title. */
    protected static String dialogTitle() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    /** Logs in through the login screen and returns the intent that opened MainActivity. */
    protected static Intent login(String username, String password) {
        LoginActivity activity = launch();
        submit(activity, username, password);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
