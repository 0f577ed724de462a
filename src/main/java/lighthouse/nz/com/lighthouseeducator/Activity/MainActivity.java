/*
 * Entry screen once logged in. It binds the shared header, shows the app name in it, and turns
 * each tapped button into a startActivity call for one destination screen. The three message
 * buttons share one handler and open the same list screen, told apart only by the integer
 * OBJECT_ID extra. The other four buttons each open a fixed screen with no extras, and nothing is
 * kept between taps.
 */
package lighthouse.nz.com.lighthouseeducator.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lighthouse.nz.com.lighthouseeducator.Activity.Document.DocumentActivity;
import lighthouse.nz.com.lighthouseeducator.Activity.LeftMenu.ChangePasswordActivity;
import lighthouse.nz.com.lighthouseeducator.Activity.LeftMenu.ContactUsActivity;
import lighthouse.nz.com.lighthouseeducator.Activity.LeftMenu.ImportantContactActivity;
import lighthouse.nz.com.lighthouseeducator.Activity.Message.MessageListActivity;
import lighthouse.nz.com.mychild.R;

/**
 * The screen after login: one button for each screen of the app.
 */
public class MainActivity extends AppCompatActivity {

    @BindView(R.id.header_txt)
    TextView headerTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Bind before touching headerTxt: the field stays null until ButterKnife fills it from the
        // layout set just above.
        ButterKnife.bind(this);

        headerTxt.setText(R.string.app_name);
        headerTxt.setVisibility(View.VISIBLE);
    }

    /**
     * Office sends OBJECT_ID 0 and teacher sends 1. Any other bound id falls to 2, and here that
     * is only the policies-review button. Adding a fourth id to this list without its own branch
     * would also send 2.
     */
    @OnClick({R.id.main_office, R.id.main_teacher, R.id.main_policies_review})
    public void openMessages(View view) {
        Intent intent = new Intent(this, MessageListActivity.class);
        if (view.getId() == R.id.main_office) {
            intent.putExtra("OBJECT_ID", 0);
        } else if (view.getId() == R.id.main_teacher) {
            intent.putExtra("OBJECT_ID", 1);
        } else {
            intent.putExtra("OBJECT_ID", 2);
        }
        startActivity(intent);
    }

    @OnClick(R.id.main_resources)
    public void openResources() {
        startActivity(new Intent(this, DocumentActivity.class));
    }

    @OnClick(R.id.main_change_password)
    public void openChangePassword() {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    @OnClick(R.id.main_contact_us)
    public void openContactUs() {
        startActivity(new Intent(this, ContactUsActivity.class));
    }

    @OnClick(R.id.main_important_numbers)
    public void openImportantNumbers() {
        startActivity(new Intent(this, ImportantContactActivity.class));
    }
}
