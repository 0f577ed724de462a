/*
 * Shows the policies page in a WebView and sends outside links to other apps. onCreate shows a
 * loading dialog and installs a WebViewClient that cancels the dialog when a page finishes and
 * routes link clicks. It then chooses the URL, records that URL's host in policyHost, and loads
 * the page with language and session token query parameters. onDestroy dismisses the dialog in
 * case the page never finished loading.
 */
package lighthouse.nz.com.lighthouseeducator.Activity.LeftMenu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import lighthouse.nz.com.lighthouseeducator.app.App;
import lighthouse.nz.com.lighthouseeducator.session.AppSession;
import lighthouse.nz.com.mychild.R;

public class PoliceActivity extends Activity {

    private ProgressDialog progressDialog;

    /**
     * Static, so every instance shares one intent object; its action is set in onCreate, and its
     * data is set before each launch.
     */
    private static Intent viewIntent = new Intent();

    /**
     * Host of the URL loaded in onCreate; links to the same host stay inside this WebView.
     */
    private String policyHost;

    @BindView(R.id.header_txt)
    TextView headerTxt;
    @BindView(R.id.header_back)
    ImageView headerBack;
    @BindView(R.id.police_web)
    WebView policeWebView;

    @OnClick(R.id.header_back)
    public void back(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_police);
        ButterKnife.bind(this);

        headerBack.setImageResource(R.drawable.back_arrow);
        headerTxt.setText(R.string.policies);
        headerTxt.setVisibility(View.VISIBLE);

        headerBack.setVisibility(View.VISIBLE);



        // The dialog is cancelled in onPageFinished, or dismissed in onDestroy.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();

        viewIntent.setAction(Intent.ACTION_VIEW);
        policeWebView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                progressDialog.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Hosts are compared case-insensitively; a URL with no host gives null, fails the
                // match and is handed to another app.
                if (policyHost != null && policyHost.equalsIgnoreCase(uri.getHost())) {
                    view.loadUrl(url);
                } else {
                    viewIntent.setData(uri);
                    try {
                        // When no app can handle the link, the exception is only printed and the
                        // page stays as it is.
                        startActivity(viewIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Returning true in both branches stops the WebView from loading the URL by
                // itself, because each branch has already handled it.
                return true;
            }
        });

        WebSettings webSettings = policeWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);

        String lang = "eng";
        String country = Locale.getDefault().getCountry();
        // Only a default locale whose country is CN switches lang to "chs"; every other country,
        // or none, keeps "eng".
        if (country.toLowerCase().equals("cn")) {
            lang = "chs";
        }
        String url = App.policyUrl;
        AppSession as = AppSession.getInstance();
        // A non-empty policy URL from the session takes precedence over App.policyUrl.
        if (as.getPolicyUrl() != null && as.getPolicyUrl().length() > 0) {
            url = as.getPolicyUrl();
        }
        Log.d(" url", "onCreate: " + url);
        policyHost = Uri.parse(url).getHost();
        // Example: a base URL ending in /p with lang "eng" loads .../p?lang=eng&token= followed by
        // the session token.
        policeWebView.loadUrl(url + "?lang=" +lang + "&token=" + AppSession.getInstance().getToken());
    }

    @Override
    protected void onDestroy() {
        progressDialog.dismiss();
        super.onDestroy();
    }
}
