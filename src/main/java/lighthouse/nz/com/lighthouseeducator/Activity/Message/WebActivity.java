/*
 * Shows one page in an in-app WebView. Both the title and the address come from the starting
 * Intent, and the header's back arrow closes the screen.
 */
package lighthouse.nz.com.lighthouseeducator.Activity.Message;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lighthouse.nz.com.mychild.R;

/**
 * Shows the page at the "URL" extra under the "TITLE" extra.
 */
public class WebActivity extends AppCompatActivity {

    @BindView(R.id.header_txt)
    TextView headerTxt;
    @BindView(R.id.header_back)
    ImageView headerBack;
    @BindView(R.id.police_web)
    WebView webView;

    @OnClick(R.id.header_back)
    public void reback() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_police);
        ButterKnife.bind(this);

        headerBack.setImageResource(R.drawable.back_arrow);
        headerBack.setVisibility(View.VISIBLE);
        headerTxt.setText(getIntent().getStringExtra("TITLE"));
        headerTxt.setVisibility(View.VISIBLE);

        // Set the client before loadUrl, so that the first load and its redirects are handled
        // inside this view rather than handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
