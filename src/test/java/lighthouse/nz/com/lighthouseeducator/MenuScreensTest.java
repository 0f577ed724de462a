/*
 * Robolectric tests for the main menu and the screens it leads to. Each test logs in with one of
 * the test accounts, or with none, then starts a screen. It then checks the screen's views, the
 * intents it starts, the dialogs it shows and what its WebView loads. Several tests log out and
 * back in partway through to compare how one screen treats an educator, a home parent and a centre
 * parent, so later steps depend on the session the earlier steps leave.
 */
package lighthouse.nz.com.lighthouseeducator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import lighthouse.nz.com.lighthouseeducator.Activity.Document.DocumentActivity;
import lighthouse.nz.com.lighthouseeducator.Activity.LeftMenu.ChangePasswordActivity;
import lighthouse.nz.com.lighthouseeducator.Activity.LeftMenu.ContactUsActivity;
import lighthouse.nz.com.lighthouseeducator.Activity.LeftMenu.ImportantContactActivity;
import lighthouse.nz.com.lighthouseeducator.Activity.LeftMenu.PoliceActivity;
import lighthouse.nz.com.lighthouseeducator.Activity.MainActivity;
import lighthouse.nz.com.lighthouseeducator.Activity.Message.MessageListActivity;
import lighthouse.nz.com.lighthouseeducator.app.App;
import lighthouse.nz.com.lighthouseeducator.session.AppSession;
import lighthouse.nz.com.mychild.R;

public class MenuScreensTest extends AppTestBase {

    /**
     * Builds a bare explicit intent with the application as context, so the screen gets no extras.
     * MainActivity needs the intent from login and MessageListActivity needs its OBJECT_ID, so
     * those are started through start directly.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return start(type, new Intent(App.getInstance(), type));
    }

    /**
     * The cast to TextView also covers EditText fields, which extend it; the password test reads
     * cleared fields this way.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * setText notifies the field's TextWatchers as typing would, so any listener that enables or
     * disables a button reacts here too.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void mainScreenOpensEveryScreen() {
        MainActivity main = start(MainActivity.class, login("centreparent", "centreparent-pass"));
        // This array runs parallel to screens by index: button i must start screens[i], so both
        // arrays must be reordered together.
        int[] buttons = {R.id.main_office, R.id.main_teacher, R.id.main_policies_review, R.id.main_resources,
                R.id.main_change_password, R.id.main_contact_us, R.id.main_important_numbers};
        Class<?>[] screens = {MessageListActivity.class, MessageListActivity.class, MessageListActivity.class,
                DocumentActivity.class, ChangePasswordActivity.class, ContactUsActivity.class, ImportantContactActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main.findViewById(buttons[i]));
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent started by its own click.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Only the first three buttons open the message list, and each passes its own index
            // (0, 1, 2) as OBJECT_ID. The -1 default makes a missing extra fail the check.
            if (i < 3) {
                assertEquals(i, intent.getIntExtra("OBJECT_ID", -1));
            }
        }
    }

    @Test
    public void documentsListTheirRowsAndTheFirstOpensPolicies() {
        DocumentActivity documents = open(DocumentActivity.class);
        ListView list = documents.findViewById(R.id.document_list);
        ListAdapter adapter = list.getAdapter();
        // Row 1 is checked for both its text and its icon. getCreatedFromResId reports which
        // drawable resource the ImageView's drawable was made from.
        assertEquals(3, adapter.getCount());
        View row = adapter.getView(1, null, list);
        assertEquals(documents.getString(R.string.education_hander), ((TextView) row.findViewById(R.id.document_item_text)).getText().toString());
        assertEquals(R.drawable.d_handouts, shadowOf(((ImageView) row.findViewById(R.id.document_item_icon)).getDrawable()).getCreatedFromResId());

        list.performItemClick(adapter.getView(0, null, list), 0, 0);
        assertEquals(PoliceActivity.class.getName(), shadowOf(documents).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(adapter.getView(2, null, list), 2, 2);
        // Row 2 starts nothing, so the queue of started activities stays empty and returns null.
        assertEquals(null, shadowOf(documents).getNextStartedActivity());
    }

    @Test
    public void policiesLoadTheNetworkPageAndKeepOnlyItsHostInside() {
        login("educator", "educator-pass");
        PoliceActivity police = open(PoliceActivity.class);
        WebView web = police.findViewById(R.id.police_web);
        String token = AppSession.getInstance().getToken();
        // For the educator the page is the "policy" path on the server at stub.url(), with
        // lang=eng and the session's current token in the query.
        assertEquals(stub.url() + "policy?lang=eng&token=" + token, shadowOf(web).getLastLoadedUrl());

        // The hook is called directly with a link on the same host, and the WebView loads that
        // link itself without starting an activity.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, stub.url() + "policy?section=privacy");
        assertEquals(stub.url() + "policy?section=privacy", shadowOf(web).getLastLoadedUrl());
        assertEquals(null, shadowOf(police).getNextStartedActivity());
        // A link to another host is handed off as an ACTION_VIEW intent carrying the URL as its
        // data.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.org/");
        Intent outside = shadowOf(police).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://www.example.org/", outside.getDataString());
        click(police.findViewById(R.id.header_back));
        assertTrue(police.isFinishing());

        App.logout();
        login("centreparent", "centreparent-pass");
        WebView fallback = open(PoliceActivity.class).findViewById(R.id.police_web);
        // The centre parent gets App.policyUrl instead. Only the prefix is compared because the
        // token changes with each login.
        assertTrue(shadowOf(fallback).getLastLoadedUrl().startsWith(App.policyUrl + "?lang=eng&token="));
    }

    @Test
    public void changePasswordChecksTheFieldsAndTheOldPassword() {
        login("homeparent", "homeparent-pass");
        ChangePasswordActivity screen = open(ChangePasswordActivity.class);
        View button = screen.findViewById(R.id.change_btn);
        type(screen, R.id.change_oldpassword, "homeparent-pass");
        type(screen, R.id.change_newpassword, "new-pass");
        // The button stays disabled until all three fields hold text.
        assertFalse(button.isEnabled());
        type(screen, R.id.change_confirmpassword, "other-pass");
        assertTrue(button.isEnabled());

        click(button);
        // Old password correct but new and confirmation differ, so the mismatch title is shown.
        assertEquals(screen.getString(R.string.password_no_match), dialogTitle());

        type(screen, R.id.change_oldpassword, "wrong-pass");
        type(screen, R.id.change_confirmpassword, "new-pass");
        click(button);
        // New and confirmation now match but the old password is wrong, so the old-password error
        // is shown instead.
        assertEquals(screen.getString(R.string.old_password_error), dialogTitle());

        type(screen, R.id.change_oldpassword, "homeparent-pass");
        click(button);
        assertEquals(screen.getString(R.string.change_password_successfully), dialogTitle());
        // After success the old and confirmation fields are emptied.
        assertEquals("", text(screen, R.id.change_oldpassword));
        assertEquals("", text(screen, R.id.change_confirmpassword));
        App.logout();
        // Logging in with the new password shows that the change was stored on the server side,
        // not only on the screen.
        login("homeparent", "new-pass");
    }

    @Test
    public void contactUsShowsFixedTextsOrTheNetworksContactGroups() {
        ContactUsActivity fixed = open(ContactUsActivity.class);
        assertEquals(View.VISIBLE, fixed.findViewById(R.id.scrollView1).getVisibility());
        assertEquals(fixed.getString(R.string.frephone_no_liangbaobao), text(fixed, R.id.free_phone_no));
        // The expected text keeps its leading space.
        assertEquals(" 2.5", text(fixed, R.id.version_no_txt));

        login("educator", "educator-pass");
        ContactUsActivity network = open(ContactUsActivity.class);
        // Once the educator is logged in, the fixed panel is hidden and the network's contact
        // groups fill the list instead.
        assertEquals(View.GONE, network.findViewById(R.id.scrollView1).getVisibility());
        ListView list = network.findViewById(R.id.contact_item_list);
        // The rows flatten each group: a heading row with empty content, then its items. An item
        // with an empty name, such as the second address line, shows only content.
        String[][] rows = {{"Head office", ""}, {"Phone", "0800 000 010"}, {"Email", "office@network.example"},
                {"Visit us", ""}, {"", "2 Sample Road, Example City"}};
        assertEquals(rows.length, list.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.contact_name)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.contact_item_content)).getText().toString());
        }

        // Text that is not a contact-group structure, put under "appcontact", leaves the list
        // empty instead of failing to open.
        AppSession.getInstance().put("appcontact", "not contact groups");
        assertEquals(0, open(ContactUsActivity.class).<ListView>findViewById(R.id.contact_item_list).getAdapter().getCount());
    }

    @Test
    public void importantNumbersFollowTheEducatorsCityOrTheSavedCityId() {
        login("educator", "educator-pass");
        ImportantContactActivity educator = open(ImportantContactActivity.class);
        assertTrue(educator.findViewById(R.id.wellington_hospital).isShown());
        assertFalse(educator.findViewById(R.id.hamilton_hospital).isShown());
        // For the educator the company phone field is empty, while for the home parent the
        // free-phone number is filled in.
        assertEquals("", text(educator, R.id.company_phone_txt));
        click(educator.findViewById(R.id.header_back));
        assertTrue(educator.isFinishing());

        App.logout();
        login("homeparent", "homeparent-pass");
        ImportantContactActivity parent = open(ImportantContactActivity.class);
        assertTrue(parent.findViewById(R.id.hamilton_hospital).isShown());
        assertEquals(parent.getString(R.string.liangbaobao_freephone_no), text(parent, R.id.company_phone_number_txt));

        App.logout();
        login("centreparent", "centreparent-pass");
        // For the centre parent only the default hospital block is checked.
        assertTrue(open(ImportantContactActivity.class).findViewById(R.id.default_hospital).isShown());
    }
}
