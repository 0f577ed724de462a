/*
 * Robolectric tests for the message thread screen, run against the server at stub.url(). open
 * starts the screen with a thread type and user id, then waits for the first load to set the
 * list's adapter. rows reads the adapter back as labelled lines. Other tests change the server's
 * seed data directly or send through the screen, then wait for a reload, so the helpers must be
 * called on a screen whose first load has finished.
 */
package lighthouse.nz.com.lighthouseeducator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import lighthouse.nz.com.lighthouseeducator.Activity.LoginActivity;
import lighthouse.nz.com.lighthouseeducator.Activity.Message.MessageListActivity;
import lighthouse.nz.com.lighthouseeducator.Activity.Message.WebActivity;
import lighthouse.nz.com.lighthouseeducator.app.App;
import lighthouse.nz.com.lighthouseeducator.rest.ApiClient;
import lighthouse.nz.com.lighthouseeducator.session.AppSession;
import lighthouse.nz.com.mychild.R;

public class MessageListActivityTest extends AppTestBase {

    /**
     * OBJECT_ID selects the thread: 0 office, 1 teacher, 2 policies, 3 a conversation with the
     * user USERID. The wait ends only once the first load has set an adapter, so callers can read
     * rows at once.
     */
    private static MessageListActivity open(int type, int userId) {
        Intent intent = new Intent(App.getInstance(), MessageListActivity.class);
        intent.putExtra("OBJECT_ID", type);
        intent.putExtra("USERID", userId);
        intent.putExtra("TITLE", "Conversation");
        MessageListActivity activity = start(MessageListActivity.class, intent);
        waitFor(() -> list(activity).getAdapter() != null);
        return activity;
    }

    private static ListView list(MessageListActivity activity) {
        return activity.findViewById(R.id.message_listActivity);
    }

    /** The rows top to bottom, each as "server: text" or "self: text". */
    private static List<String> rows(MessageListActivity activity) {
        ListAdapter adapter = list(activity).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list(activity));
            // A row shows one of two sides; which one is told by whether the self layout is
            // visible, and each side has its own body view. trim drops surrounding whitespace so
            // only the text is compared.
            boolean self = row.findViewById(R.id.message_item_Self).getVisibility() == View.VISIBLE;
            TextView body = row.findViewById(self ? R.id.message_body_self : R.id.message_body);
            rows.add((self ? "self: " : "server: ") + body.getText().toString().trim());
        }
        return rows;
    }

    /**
     * Appends to the server's data directly without any request, so the screen shows the message
     * only after it reloads the thread.
     */
    private static void addToThread(String thread, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("content", content);
        message.addProperty("created_at", "2026-03-01 10:00:00");
        message.addProperty("from_centre", 1);
        stub.seed.getAsJsonObject("threads").getAsJsonArray(thread).add(message);
    }

    private static void send(MessageListActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.message_text)).setText(text);
        // performClick returns before the request finishes; callers wait for the row count or
        // check the server data.
        activity.findViewById(R.id.message_send).performClick();
    }

    @Test
    public void educatorThreadsListTheStubsMessagesOldestFirst() {
        login("educator", "educator-pass");
        MessageListActivity office = open(0, 0);
        // The server lists threads newest first, while the screen shows them oldest first, so the
        // welcome message is on top.
        assertEquals(Arrays.asList("server: Welcome to the new term.", "server: Timesheets are due on Friday."), rows(office));
        // The office thread has no input bar.
        assertEquals(View.GONE, office.findViewById(R.id.message_bottom).getVisibility());
        View first = list(office).getAdapter().getView(0, null, list(office));
        // The time is shown as day/month/two-digit year and hour:minute.
        assertEquals("02/02/26 12:05", ((TextView) first.findViewById(R.id.message_time)).getText().toString());
        assertEquals(Arrays.asList("server: How is the visit plan going?", "self: All visits are booked."), rows(open(1, 0)));
        assertEquals(Arrays.asList("server: Please read the updated sleep policy."), rows(open(2, 0)));
        MessageListActivity conversation = open(3, 201);
        assertEquals("Conversation", ((TextView) conversation.findViewById(R.id.header_txt)).getText().toString());
        // Educator 101 reads conversation/101/201 with parent 201 as USERID, so the parent's
        // message is on the server side.
        assertEquals(Arrays.asList("self: Ari had a great day.", "server: Thanks, see you tomorrow."), rows(conversation));
    }

    @Test
    public void keyboardOpeningBeforeTheFirstLoadKeepsTheScreen() {
        login("educator", "educator-pass");
        MessageListActivity activity;
        // The server's request handler is synchronized on the server object. Holding this lock
        // keeps the first load from being answered until the block ends, so the halved layout,
        // like an opened keyboard, is handled before any data arrives.
        synchronized (stub) {
            activity = start(MessageListActivity.class, new Intent(App.getInstance(), MessageListActivity.class).putExtra("OBJECT_ID", 2));
            View content = activity.findViewById(android.R.id.content);
            content.layout(0, 0, content.getWidth(), content.getHeight() / 2);
            content.getViewTreeObserver().dispatchOnGlobalLayout();
            // Runs whatever the global-layout listener posted to the main looper while the load is
            // still held back.
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(() -> list(activity).getAdapter() != null);
        assertEquals(1, rows(activity).size());
    }

    @Test
    public void failedLoadShowsAToastAndTakesDownTheDialog() {
        login("educator", "educator-pass");
        // Nothing listens on port 1 of the local host, so the connection fails at once and the
        // load takes its error path.
        App.setApiClient(new ApiClient("http://127.0.0.1:1/"));
        start(MessageListActivity.class, new Intent(App.getInstance(), MessageListActivity.class).putExtra("OBJECT_ID", 0));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void homeParentSeesTheOtherSideOfTheConversation() {
        login("homeparent", "homeparent-pass");
        MessageListActivity teacher = open(1, 0);
        assertEquals(Arrays.asList("server: Ari's next visit is on Tuesday."), rows(teacher));
        send(teacher, "See you then.");
        waitFor(() -> rows(teacher).size() == 2);
        assertEquals("self: See you then.", rows(teacher).get(1));
        // Parent 201 opens the same conversation with educator 101 as USERID, and the sides are
        // swapped compared with the educator's view.
        assertEquals(Arrays.asList("server: Ari had a great day.", "self: Thanks, see you tomorrow."), rows(open(3, 101)));
    }

    @Test
    public void centreParentThreadsComeFromTheCentreEndpoints() {
        login("centreparent", "centreparent-pass");
        assertEquals(Arrays.asList("server: Centre photos are on Thursday."), rows(open(0, 0)));
        MessageListActivity teacher = open(1, 0);
        assertEquals(Arrays.asList("server: Rua enjoyed painting today."), rows(teacher));
        assertEquals(Arrays.asList("server: Please review the sun safety policy."), rows(open(2, 0)));

        send(teacher, "Thank you!");
        waitFor(() -> rows(teacher).size() == 2);
        assertEquals("self: Thank you!", rows(teacher).get(1));
    }

    @Test
    public void sendingStoresTheMessageAndReloadsTheThread() {
        login("homeparent", "homeparent-pass");
        MessageListActivity conversation = open(3, 101);
        // An empty message stores nothing: the thread keeps its two messages.
        send(conversation, "");
        assertEquals(2, stub.seed.getAsJsonObject("threads").getAsJsonArray("conversation/101/201").size());

        send(conversation, "Can we move Friday's visit?");
        // The input is cleared right after sending, before the reload adds the new row.
        assertEquals("", ((EditText) conversation.findViewById(R.id.message_text)).getText().toString());
        waitFor(() -> rows(conversation).size() == 3);
        assertEquals("self: Can we move Friday's visit?", rows(conversation).get(2));

        App.logout();
        login("educator", "educator-pass");
        // The educator sees the parent's new message as the third row, on the server side.
        assertEquals("server: Can we move Friday's visit?", rows(open(3, 201)).get(2));
    }

    @Test
    public void matchingBroadcastAndTheTwoMinuteRefreshReloadTheThread() {
        login("educator", "educator-pass");
        MessageListActivity office = open(0, 0);

        addToThread("office/101", "Office hours change next week.");
        // A broadcast whose ID names the teacher thread leaves the office screen alone: after
        // idling it still has two rows.
        App.getInstance().sendBroadcast(new Intent("notificationreceive").putExtra("ID", R.id.notification_message_teacher));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(office).size());
        // Only the ID of the office thread makes this screen reload.
        App.getInstance().sendBroadcast(new Intent("notificationreceive").putExtra("ID", R.id.notification_message_office));
        waitFor(() -> rows(office).size() == 3);

        addToThread("office/101", "The newsletter is out.");
        // Advancing the main looper by two minutes runs the periodic refresh, which picks up the
        // second added message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        waitFor(() -> rows(office).size() == 4);
        assertEquals("server: The newsletter is out.", rows(office).get(3));
    }

    @Test
    public void unknownTokenLogsOutToTheLoginScreen() {
        login("educator", "educator-pass");
        // The server answers 401 to any token it did not issue. The screen then clears the
        // session, so the token reads as empty, and starts the login screen.
        AppSession.getInstance().put("token", "expired");
        App.setApiClient(new ApiClient(App.serverUrl));
        Intent intent = new Intent(App.getInstance(), MessageListActivity.class).putExtra("OBJECT_ID", 1);
        MessageListActivity activity = start(MessageListActivity.class, intent);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppSession.getInstance().isAuthorized());
        assertEquals("", AppSession.getInstance().getToken());
    }

    @Test
    public void attachmentOpensTheViewer() {
        login("educator", "educator-pass");
        MessageListActivity policy = open(2, 0);
        // getChildAt needs the list to have laid out its rows; the attachment icon is clicked on a
        // real child view.
        waitFor(() -> list(policy).getChildCount() > 0);
        View attachment = list(policy).getChildAt(0).findViewById(R.id.message_attachment_image);
        assertEquals(View.VISIBLE, attachment.getVisibility());
        click(attachment);
        Intent intent = shadowOf(policy).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("sleep-policy.pdf", intent.getStringExtra("TITLE"));
        // The viewer URL is the fixed viewer prefix followed by the attachment's file URL on the
        // server.
        assertEquals("http://drive.google.com/viewerng/viewer?embedded=true&url=" + stub.url() + "files/sleep-policy.pdf",
                intent.getStringExtra("URL"));
    }

    @Test
    public void newerVersionInAResponseAsksForAnUpgrade() {
        login("educator", "educator-pass");
        // Every message-list response carries the server's Android version. Raising it above the
        // app's version makes the screen show an upgrade dialog whose message names 3.1.
        stub.seed.getAsJsonObject("versions").addProperty("Android", "3.1");
        open(0, 0);
        // The returned title is not used; the dialog's message is read from the latest
        // AlertDialog.
        dialogTitle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("3.1"));
    }
}
