/*
 * Shows one message thread as a chat list, loads it from the server, sends new entries and keeps
 * the list fresh. The OBJECT_ID extra becomes messageType, and together with the session user type
 * it picks the endpoint in loadMessages and in the send handler, and the row layout in
 * ItemlistAdapter. A successful load replaces officeMessages or messages and installs a new
 * adapter over it. Reloads come from onCreate, a two-minute timer, matching broadcasts while
 * started, and successful sends. The progress dialog must exist before the first load because the
 * load callbacks cancel it.
 */
package lighthouse.nz.com.lighthouseeducator.Activity.Message;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lighthouse.nz.com.lighthouseeducator.Activity.LoginActivity;
import lighthouse.nz.com.lighthouseeducator.app.App;
import lighthouse.nz.com.lighthouseeducator.rest.model.Message;
import lighthouse.nz.com.lighthouseeducator.rest.model.OfficeMessage;
import lighthouse.nz.com.lighthouseeducator.rest.model.ResponseResult;
import lighthouse.nz.com.lighthouseeducator.rest.service.LhService;
import lighthouse.nz.com.lighthouseeducator.session.AppSession;
import lighthouse.nz.com.lighthouseeducator.rest.model.Map.JourneyDate;
import lighthouse.nz.com.mychild.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageListActivity extends AppCompatActivity {
    /**
     * Holds the teacher-thread entries of educator and home-parent users (messageType 1). Every
     * other thread, including a centre parent's teacher thread, is kept in officeMessages.
     * loadMessages replaces both lists whole rather than appending to them.
     */
    private List<Message> messages = new ArrayList<>();
    private List<OfficeMessage> officeMessages = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * messageType is 0 office, 1 teacher, 2 policy or 3 a one-to-one thread, as the header texts
     * set in onCreate show. userId is read from the intent only for type 3 and stays 0 otherwise.
     */
    private int messageType, userId;
    /**
     * Keeps the last keyboard state, so the layout listener scrolls only when the keyboard goes
     * from hidden to shown and not on every layout pass.
     */
    private boolean keyboardVisible;
    /**
     * Kept in a field so onDestroy can remove the same listener instance it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Reloads the thread only when a notificationreceive broadcast carries an ID that matches the
     * open thread. Any other ID, or a missing one read as 0, is ignored. For type 3, both the
     * educator and the parent notification ids trigger a reload.
     */
    private BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(" messagelist", "onReceive: ");
            int notificationId = intent.getIntExtra("ID", 0);
            if (messageType == 0 && notificationId == R.id.notification_message_office) {
                loadMessages();
            } else if (messageType == 1 && notificationId == R.id.notification_message_teacher) {
                loadMessages();
            } else if (messageType == 2 && notificationId == R.id.notification_message_policy) {
                loadMessages();
            } else if (messageType == 3 && (notificationId == R.id.notification_message_educator || notificationId == R.id.notification_message_parent)) {
                loadMessages();
            }
        }
    };

    @BindView(R.id.header_txt)
    TextView headerTxt;
    @BindView(R.id.header_back)
    ImageView headerBack;

    @BindView(R.id.message_listActivity)
    ListView messageListView;
    @BindView(R.id.message_bottom)
    LinearLayout messageBottom;
    @BindView(R.id.message_text)
    EditText messageText;
    @BindView(R.id.message_send)
    Button messageSend;

    /**
     * Reads messageType and the activity's lists directly instead of keeping its own copy, so
     * loadMessages builds a new instance after each load.
     */
    class ItemlistAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        ItemlistAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Uses the same split as the success branch in loadMessages. The centre-parent test
            // sends a centre parent's teacher thread to officeMessages, and a type outside 0 to 3
            // gives an empty list.
            if (messageType == 0 || messageType == 2 || messageType == 3 || (messageType == 1 && (AppSession.getInstance().getUserType().equals(getString(R.string.user_type_centreparent))))) {
                return officeMessages.size();
            } else if (messageType == 1) {
                return messages.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int pos) {
            // getView reads the lists by position itself and never goes through this method.
            return null;
        }

        @Override
        public long getItemId(int pos) {
            // The row id is simply the row position.
            return pos;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Recycled rows keep their ViewHolder in the view tag, so only new rows are inflated
            // and bound.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.message_list_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Rows are recycled, so the attachment icon and the self avatar are reset here first.
            // The branches below only ever turn the icon on.
            holder.messageAttachmentImage.setVisibility(View.GONE);

            holder.messageImageSelf.setImageResource(R.drawable.me1);
            //check locale is china or not
            if(Locale.getDefault().getCountry().toLowerCase().equals("cn")){
                holder.messageImageSelf.setImageResource(R.drawable.me2);
            }

            if (messageType == 0) {
                // Rows run in reverse list order: with 5 entries, position 0 shows index 4 and
                // position 4 shows index 0. This branch is tested before any user type, so centre
                // parents land here for type 0 too, and office rows always sit on the other side.
                OfficeMessage message = officeMessages.get(officeMessages.size() - 1 - position);

                holder.messageImage.setImageResource(R.drawable.office);

                String time = JourneyDate.formattedDateFromString("", "dd/MM/yy HH:mm", message.getCreated_at());

                convertView.findViewById(R.id.message_item_Server).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.message_item_Self).setVisibility(View.GONE);

                holder.messageBody.setText(message.getContent());
                holder.messageTime.setText(time);

            } else if (messageType == 1 && !AppSession.getInstance().getUserType().equals(getString(R.string.user_type_centreparent))) {
                // Only educator and home-parent users reach this branch, because the centre-parent
                // test above excludes them.
                Message message = messages.get(messages.size() - 1 - position);

                // In the teacher thread, from_educator == 1 marks the user's own message, drawn on
                // the self side.
                Boolean selfMessage = message.getFrom_educator() == 1;

                holder.messageImage.setImageResource(R.drawable.teacher);

                String time = JourneyDate.formattedDateFromString("", "dd/MM/yy HH:mm", message.getCreated_at());

                if (selfMessage) {
                    convertView.findViewById(R.id.message_item_Server).setVisibility(View.GONE);
                    convertView.findViewById(R.id.message_item_Self).setVisibility(View.VISIBLE);

                    holder.messageBodySelf.setText(message.getContent());
                    holder.messageTimeSelf.setText(time);
                } else {
                    convertView.findViewById(R.id.message_item_Server).setVisibility(View.VISIBLE);
                    convertView.findViewById(R.id.message_item_Self).setVisibility(View.GONE);

                    holder.messageBody.setText(message.getContent());
                    holder.messageTime.setText(time);
                }
            } else if (messageType == 2 || (AppSession.getInstance().getUserType().equals(getString(R.string.user_type_centreparent)))) {
                // Reached for type 2 and, because the condition tests the user type alone, for a
                // centre parent's teacher thread. The office branch above already takes a centre
                // parent's type 0. setMessage stores the entry so the attachment click can read
                // it.
                OfficeMessage message = officeMessages.get(officeMessages.size() - 1 - position);
                holder.setMessage(message);
                holder.messageImage.setImageResource(R.drawable.policyrenew);

                String time = JourneyDate.formattedDateFromString("", "dd/MM/yy HH:mm", message.getCreated_at());
                // By default, from_educator == 1 marks the user's own entries. For a centre
                // parent, any entry whose from_centre is not 1 is drawn as their own instead.
                Boolean selfMessage = message.getFrom_educator() == 1;

                if((AppSession.getInstance().getUserType().equals(getString(R.string.user_type_centreparent)))){
                    selfMessage = message.getFrom_centre() != 1;
                }

                if (selfMessage) {
                    convertView.findViewById(R.id.message_item_Server).setVisibility(View.GONE);
                    convertView.findViewById(R.id.message_item_Self).setVisibility(View.VISIBLE);

                    holder.messageBodySelf.setText(message.getContent());
                    holder.messageTimeSelf.setText(time);
                } else {
                    convertView.findViewById(R.id.message_item_Server).setVisibility(View.VISIBLE);
                    convertView.findViewById(R.id.message_item_Self).setVisibility(View.GONE);

                    holder.messageBody.setText(message.getContent());
                    // Only rows on the other side show attachments. The text gets two trailing
                    // line breaks and the PDF icon is made visible, and tapping it runs
                    // onAttachmentClicked with the entry stored above.
                    if (message.getAttachment() != null) {
                        holder.messageBody.setText(holder.messageBody.getText() + "\n\n");
                        holder.messageAttachmentImage.setVisibility(View.VISIBLE);
                        holder.messageAttachmentImage.setImageResource(R.drawable.pdf);
                    }
                    holder.messageTime.setText(time);
                }
            } else if (messageType == 3) {
                // Shares the policy branch's attachment handling but uses its own side rule. A
                // home parent's own entries have type_id 4 and an educator's have type_id 3, each
                // shown with the partner's avatar. Any other user type leaves selfMessage false
                // and the avatar as the row last had it.
                OfficeMessage message = officeMessages.get(officeMessages.size() - 1 - position);
                holder.setMessage(message);


                String time = JourneyDate.formattedDateFromString("", "dd/MM/yy HH:mm", message.getCreated_at());
                Boolean selfMessage = false;

                if (AppSession.getInstance().getUserType().equals(getString(R.string.user_type_homeparent))) {
                    holder.messageImage.setImageResource(R.drawable.meducator);
                    if (message.type_id == 4)
                        selfMessage = true;
                } else if (AppSession.getInstance().getUserType().equals(getString(R.string.user_type_educator))) {
                    holder.messageImage.setImageResource(R.drawable.mparent);
                    if (message.type_id == 3)
                        selfMessage = true;
                }

                if (selfMessage) {
                    convertView.findViewById(R.id.message_item_Server).setVisibility(View.GONE);
                    convertView.findViewById(R.id.message_item_Self).setVisibility(View.VISIBLE);

                    holder.messageBodySelf.setText(message.getContent());
                    holder.messageTimeSelf.setText(time);
                } else {
                    convertView.findViewById(R.id.message_item_Server).setVisibility(View.VISIBLE);
                    convertView.findViewById(R.id.message_item_Self).setVisibility(View.GONE);

                    holder.messageBody.setText(message.getContent());
                    if (message.getAttachment() != null) {
                        holder.messageBody.setText(holder.messageBody.getText() + "\n\n");
                        holder.messageAttachmentImage.setVisibility(View.VISIBLE);
                        holder.messageAttachmentImage.setImageResource(R.drawable.pdf);
                    }
                    holder.messageTime.setText(time);
                }
            }

            return convertView;
        }

        /**
         * Caches a row's views bound by ButterKnife. Rows from the last two branches also hold the
         * entry whose attachment the icon opens.
         */
        class ViewHolder {
            @BindView(R.id.message_image)
            ImageView messageImage;
            @BindView(R.id.message_image_self)
            ImageView messageImageSelf;
            @BindView(R.id.message_body)
            TextView messageBody;
            @BindView(R.id.message_time)
            TextView messageTime;
            @BindView(R.id.message_body_self)
            TextView messageBodySelf;
            @BindView(R.id.message_time_self)
            TextView messageTimeSelf;
            @BindView(R.id.message_attachment_image)
            ImageView messageAttachmentImage;
            OfficeMessage message;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            public String extractFileName(String url) {
                // Keeps only the last path segment and drops any query. For example,
                // "a/b/report.pdf?x=1" becomes "report.pdf". A string with no slash does not match
                // and comes back unchanged.
                return url.replaceFirst(".*/([^/?]+).*", "$1");
            }

            public void setMessage(OfficeMessage message) {
                this.message = message;
            }

            @OnClick(R.id.message_attachment_image)
            void onAttachmentClicked() {
                // Opens WebActivity with the file name as its title and a hosted viewer address
                // that carries the attachment address as its url parameter.
                Intent intent = new Intent(MessageListActivity.this, WebActivity.class);
                intent.putExtra("TITLE", extractFileName(message.getAttachment()));
                intent.putExtra("URL", "http://drive.google.com/viewerng/viewer?embedded=true&url=" + message.getAttachment());
                MessageListActivity.this.startActivity(intent);
            }
        }
    }

    /**
     * getMessages is the default request. It stays in use for the teacher thread of educator and
     * home-parent users and for any pairing not matched below. Retrofit on Android delivers the
     * callbacks on the main thread, so they can touch the list view and the dialog directly.
     */
    private void loadMessages() {
        Log.d("Message", "init: ");

        LhService service = App.getApiClient().getService();
        Call<ResponseResult> call = service.getMessages();

        if (AppSession.getInstance().getUserType().equals(getString(R.string.user_type_educator)) || AppSession.getInstance().getUserType().equals(getString(R.string.user_type_homeparent))) {
            if (messageType == 0) {
                call = service.getOfficeMessages("office", "0");
            } else if (messageType == 2) {
                call = service.getOfficeMessages("policy", "0");
            } else if (messageType == 3) {
                if (AppSession.getInstance().getUserType().equals(getString(R.string.user_type_homeparent))) {
                    // A home parent fetches the "educator" thread and an educator fetches the
                    // "parent" thread, each with the partner's userId.
                    call = service.getOfficeMessages("educator", String.valueOf(userId));
                } else if (AppSession.getInstance().getUserType().equals(getString(R.string.user_type_educator))) {
                    call = service.getOfficeMessages("parent", String.valueOf(userId));
                }
            }
        }

        if(AppSession.getInstance().getUserType().equals(getString(R.string.user_type_centreparent))){
            if (messageType == 0) {
                // For centre parents, the office and policy threads are scoped by the session's
                // centre id, and the teacher thread is requested with an empty id. A centre
                // parent's type 3 keeps the default request.
                call = service.getCentreMessages("centre_office", String.valueOf(AppSession.getInstance().getCentreId()));
            } else if (messageType == 1) {
                call = service.getCentreMessages("centre_teacher", "");
            } else if (messageType == 2) {
                call = service.getCentreMessages("centre_policy", String.valueOf(AppSession.getInstance().getCentreId()));
            }
        }

        call.enqueue(new Callback<ResponseResult>() {
            @Override
            public void onFailure(Call<ResponseResult> call, Throwable t) {
                t.printStackTrace();
                // On failure the existing lists and adapter stay on screen. Only the dialog is
                // cancelled and a toast is shown.
                progressDialog.cancel();
                Toast.makeText(MessageListActivity.this, getString(R.string.service_error) + "," + getString(R.string.pls_check_network),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {

                // Any successful body that has version_android set goes to App.checkAppVersion,
                // whatever the thread. Both version strings are parsed as floats first.
                if (response.isSuccessful() && response.body().getVersion_android() != null) {
                    float new_version_number_Android = Float.parseFloat(response.body().getVersion_android());
                    float new_version_number_Android_google = Float.parseFloat(response.body().getVersion_android_google());
                    App.checkAppVersion(progressDialog, MessageListActivity.this, new_version_number_Android, new_version_number_Android_google);
                }
                // A 401 ends the session: App.logout runs and LoginActivity starts with
                // FLAG_ACTIVITY_CLEAR_TOP. The dialog is not cancelled on this path.
                if (response.code() == 401) {
                    App.logout();
                    Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                } else {
                    if (response.isSuccessful() && response.body().getError_code() == 0) {
                        Log.d(" Message", "onResponse: 1");
                        // Must match the split in getCount and getView, so the list filled here is
                        // the one the adapter counts and indexes.
                        if (messageType == 0 || messageType == 2 || messageType == 3 || (messageType == 1 && AppSession.getInstance().getUserType().equals(getString(R.string.user_type_centreparent)))) {
                            Log.d(" Message", "onResponse: 2");
                            officeMessages = response.body().getData().getOfficeMessageList();
                            // A new adapter is set, not the old one notified. Either way the
                            // adapter reads the freshly assigned list field.
                            messageListView.setAdapter(new ItemlistAdapter(MessageListActivity.this));
                            // The loading dialog shown in onCreate is cancelled once the first
                            // load answers, whether it succeeds or fails.
                            progressDialog.cancel();
                        } else if (messageType == 1) {
                            Log.d(" Message", "onResponse: 3");
                            messages = response.body().getData().getMessageList();
                            messageListView.setAdapter(new ItemlistAdapter(MessageListActivity.this));
                            progressDialog.cancel();
                        }
                    } else {
                        // Covers a non-2xx response other than 401, and a 2xx body whose
                        // error_code is not 0.
                        progressDialog.cancel();
                        Toast.makeText(MessageListActivity.this, getString(R.string.service_error) + "," + getString(R.string.pls_check_network),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Attaches the send handler. It picks the send endpoint with the same user-type and
     * messageType tests as loadMessages, then reloads on success.
     */
    private void setupSendButton() {
        messageSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input sends nothing and leaves the keyboard alone.
                if (messageText.getText().length() > 0) {
                    LhService service = App.getApiClient().getService();

                    // sendMessage is the default request, used for the teacher thread of educator
                    // and home-parent users.
                    Call<ResponseResult> call = service.sendMessage(messageText.getText().toString());

                    if (AppSession.getInstance().getUserType().equals(getString(R.string.user_type_educator)) || AppSession.getInstance().getUserType().equals(getString(R.string.user_type_homeparent))) {
                        if (messageType == 2) {
                            call = service.sendOfficeMessage(messageText.getText().toString(), "policy", "0");
                        } else if (messageType == 3) {
                            if (AppSession.getInstance().getUserType().equals(getString(R.string.user_type_homeparent))) {
                                // Sending passes the sender's own role: a home parent sends
                                // "parent" and an educator sends "educator". That is the reverse
                                // of the labels loadMessages uses to fetch the same thread.
                                call = service.sendOfficeMessage(messageText.getText().toString(), "parent", String.valueOf(userId));
                            } else if (AppSession.getInstance().getUserType().equals(getString(R.string.user_type_educator))) {
                                call = service.sendOfficeMessage(messageText.getText().toString(), "educator", String.valueOf(userId));
                            }
                        }
                    }

                    // Centre-parent sends carry only the thread label, with no centre id.
                    if(AppSession.getInstance().getUserType().equals(getString(R.string.user_type_centreparent))){
                        if (messageType == 0) {
                            call = service.sendCentreMessage(messageText.getText().toString(), "centre_office");
                        } else if (messageType == 1) {
                            call = service.sendCentreMessage(messageText.getText().toString(), "centre_teacher");
                        } else if (messageType == 2) {
                            call = service.sendCentreMessage(messageText.getText().toString(), "centre_policy");
                        }
                    }

                    // The call already holds the text, so clearing the field now does not change
                    // what is sent. toggleSoftInput flips the keyboard, which closes it when it is
                    // open.
                    messageText.setText("");
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                    // The sent entry is not added locally. It appears only after the reload that
                    // follows a successful response.
                    call.enqueue(new Callback<ResponseResult>() {
                        @Override
                        public void onFailure(Call<ResponseResult> call, Throwable t) {
                            t.printStackTrace();

                            Toast.makeText(MessageListActivity.this, getString(R.string.service_error) + "," + getString(R.string.pls_check_network),
                                    Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
                            if (response.isSuccessful() && response.body().getError_code() == 0) {
                                loadMessages();
                            } else {
                                Toast.makeText(MessageListActivity.this, getString(R.string.service_error) + "," + getString(R.string.pls_check_network),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Watches the content view's layout, since there is no direct keyboard event. It scrolls the
     * list to its last row each time the keyboard appears.
     */
    private void registerKeyboardListener() {
        final View content = this.getWindow().getDecorView().findViewById(android.R.id.content);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The keyboard is treated as open when the root view is more than 80 dp taller
                // than the content view.
                int heightDiff = content.getRootView().getHeight() - content.getHeight();
                // The threshold scales with density. At density 2.0 it is 160 px, so a 700 px gap
                // counts as open and a 50 px gap as hidden.
                if (heightDiff > 80 * content.getResources().getDisplayMetrics().density) {
                    Log.e("keyboard", "keyboard is up");
                    if (!keyboardVisible) {
                        scrollToBottom();
                        keyboardVisible = true;
                    }
                } else {
                    if (keyboardVisible) {
                        Log.e("keyboard", "keyboard is hidden");
                        keyboardVisible = false;
                    }
                }
            }
        };
        // Registered on the content view's observer. onDestroy removes this same instance.
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the annotated views exist to bind.
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);

        headerBack.setVisibility(View.VISIBLE);
        headerTxt.setVisibility(View.VISIBLE);
        headerBack.setImageResource(R.drawable.back_arrow);

        messageSend.setBackgroundColor(Color.parseColor("#0077F0"));
        messageSend.setTextColor(Color.WHITE);
        messageSend.setText(R.string.send);

        // A missing extra gives 0, the office thread.
        messageType = getIntent().getIntExtra("OBJECT_ID", 0);

        if (messageType == 0) {
            headerTxt.setText(getString(R.string.office));
            // The office thread has no input bar, so nothing can be sent from it.
            messageBottom.setVisibility(View.GONE);
        } else if (messageType == 1) {
            headerTxt.setText(getString(R.string.teacher));
        } else if (messageType == 2) {
            headerTxt.setText(getString(R.string.policies_review));
        } else if (messageType == 3) {
            headerTxt.setText(getIntent().getStringExtra("TITLE"));
            // USERID names the partner of a type 3 thread and is passed to the load and send
            // requests. A missing extra gives 0.
            userId = getIntent().getIntExtra("USERID", 0);
        }

        registerKeyboardListener();

        // The first timed refresh comes after 120000 ms, and refreshTask then reposts itself. It
        // is posted before the dialog is built but cannot fire until two minutes later.
        handler.postDelayed(refreshTask, 2 * 60 * 1000);

        // Must be built before loadMessages, whose callbacks cancel it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();

        loadMessages();

        setupSendButton();
    }

    @Override
    protected void onDestroy() {
        // Removes the layout listener and the pending refresh. Without removeCallbacks,
        // refreshTask would keep reposting itself and reloading after the activity is gone.
        this.getWindow().getDecorView().findViewById(android.R.id.content).getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        handler.removeCallbacks(refreshTask);
        progressDialog.dismiss();
        super.onDestroy();
    }

    @OnClick(R.id.header_back)
    public void reback() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is live only between onStart and onStop, so broadcasts sent while stopped
        // trigger no reload. The timer still runs in that time.
        registerReceiver(notificationReceiver, new IntentFilter("notificationreceive"));
    }

    @Override
    protected void onStop() {
        unregisterReceiver(notificationReceiver);
        super.onStop();
    }

    /**
     * Created during construction on the main thread, so refreshTask runs on that thread's looper.
     */
    private Handler handler = new Handler();
    // Reloads the messages every two minutes
    private Runnable refreshTask = new Runnable() {
        void refresh() {
            loadMessages();
        }

        @Override
        public void run() {
            refresh();
            // Reposting from inside run keeps the two-minute loop going until onDestroy removes
            // it.
            handler.postDelayed(this, 2 * 60 * 1000);
        }
    };

    private void scrollToBottom() {
        // Posted so the selection applies after pending layout. Type 2 and every centre-parent
        // thread select the last row of officeMessages, and type 1 selects the last row of
        // messages. Types 0 and 3 for other users do nothing. Because rows are reversed, that last
        // row shows the first element of the list.
        messageListView.post(new Runnable() {
            @Override
            public void run() {
                if (messageType == 2 || (AppSession.getInstance().getUserType().equals(getString(R.string.user_type_centreparent)))) {
                    messageListView.setSelection(officeMessages.size() - 1);
                } else if (messageType == 1) {
                    messageListView.setSelection(messages.size() - 1);
                }
            }
        });
    }
}
