/*
 * Lets the user change the password from a three-field form. Each text change in any of the three
 * fields runs checkInput, which enables the change button only while all three fields are
 * non-empty. Pressing the button compares the new and confirm entries locally. Only when they
 * match does changeAction send the old and new passwords through the app's API service, showing a
 * progress dialog until the response or failure arrives, and then a dialog or toast with the
 * outcome.
 */
package lighthouse.nz.com.lighthouseeducator.Activity.LeftMenu;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import lighthouse.nz.com.lighthouseeducator.app.App;
import lighthouse.nz.com.lighthouseeducator.rest.model.ResponseResult;
import lighthouse.nz.com.mychild.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {

    /**
     * Created fresh for each request and cancelled in both the response and the failure callback.
     */
    private ProgressDialog progressDialog;
    @BindView(R.id.header_txt)
    TextView headerTxt;
    @BindView(R.id.header_back)
    ImageView backarrow;

    @BindView(R.id.change_oldpassword)
    EditText oldPassword;
    @BindView(R.id.change_newpassword)
    EditText newPassword;
    @BindView(R.id.change_confirmpassword)
    EditText confirmPassword;

    @BindView(R.id.change_btn)
    Button changeButton;

    @OnClick(R.id.header_back)
    public void back(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);

        headerTxt.setText(getText(R.string.change_password));
        headerTxt.setVisibility(View.VISIBLE);

        backarrow.setImageResource(R.drawable.back_arrow);
        backarrow.setVisibility(View.VISIBLE);

    }

    @OnTextChanged(R.id.change_oldpassword)
    void onOldPasswordChanged(CharSequence text) {
        checkInput();
    }

    @OnTextChanged(R.id.change_newpassword)
    void onNewPasswordChanged(CharSequence text) {
        checkInput();
    }


    @OnTextChanged(R.id.change_confirmpassword)
    void onConfirmPasswordChanged(CharSequence text) {
        checkInput();
    }

    /**
     * Example: old "a", new "b" and an empty confirm field give a disabled grey button; typing one
     * character into confirm enables the button and turns it blue.
     */
    public void checkInput()  {
        Log.d(" chang input", "checkInput: ");
        if (oldPassword.getText().length() == 0 || newPassword.getText().length() == 0 || confirmPassword.getText().length() == 0) {
            changeButton.setEnabled(false);
            changeButton.setBackgroundColor(Color.parseColor("#c7c7c7"));

        } else {
            changeButton.setEnabled(true);
            changeButton.setBackgroundColor(Color.parseColor("#0077F0"));
        }
    }

    @OnClick(R.id.change_btn)
    public void changeAction(){
        Log.d(" change action", "changeAction: ");
        // The comparison is exact and case sensitive, so "Abc" and "abc" do not match and no
        // request is sent.
        if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
            new AlertDialog.Builder(this)
                .setTitle(getString(R.string.password_no_match))
                .setPositiveButton("OK", null)
                .show();
            return;
        } else {
            Call<ResponseResult> call = App.getInstance().getApiService().changePassword(oldPassword.getText().toString(), newPassword.getText().toString());

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.logging_in));
            progressDialog.show();
            // On Android, Retrofit delivers these callbacks on the main thread, so they can touch
            // views and show dialogs directly.
            call.enqueue(new Callback<ResponseResult>() {
                @Override
                public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
                    progressDialog.cancel();
                    // isSuccessful is checked first, so body() is read only for a successful HTTP
                    // status; a non-zero error_code inside that body is also reported as a wrong
                    // old password.
                    if (!response.isSuccessful() || response.body().getError_code() != 0) {
                        new AlertDialog.Builder(ChangePasswordActivity.this)
                            .setTitle(R.string.old_password_error)
                            .setPositiveButton("OK", null)
                            .show();

                    } else {
                        // Only the status "successfully" clears the form and confirms; any other
                        // status that comes with error code 0 produces no message.
                        if (response.body().getData().getStatus().equals("successfully")) {
                            // Clearing the fields fires the text-change bindings, so checkInput
                            // disables the button again.
                            oldPassword.setText("");
                            newPassword.setText("");
                            confirmPassword.setText("");

                            new AlertDialog.Builder(ChangePasswordActivity.this)
                                .setTitle(R.string.change_password_successfully)
                                .setPositiveButton("OK", null)
                                .show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseResult> call, Throwable t) {
                    progressDialog.cancel();
                    // A network or conversion failure shows the throwable's message as a short
                    // toast.
                    Toast.makeText(ChangePasswordActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        }

    }

}
