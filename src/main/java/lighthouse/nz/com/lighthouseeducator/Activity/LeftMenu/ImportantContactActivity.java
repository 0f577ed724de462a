/*
 * Shows emergency and hospital numbers and picks which hospital block to show by city. If the
 * session holds an educator, the educator's city name decides. Otherwise showHospitalForCityId
 * uses the city id stored in the session, and the company freephone texts are filled in. Each
 * branch makes at most one of the three hospital layouts visible.
 */
package lighthouse.nz.com.lighthouseeducator.Activity.LeftMenu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.util.Linkify;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lighthouse.nz.com.lighthouseeducator.rest.model.Educator;
import lighthouse.nz.com.lighthouseeducator.session.AppSession;
import lighthouse.nz.com.mychild.R;

public class ImportantContactActivity extends AppCompatActivity {

    @BindView(R.id.header_txt)
    TextView headerTxt;
    @BindView(R.id.header_back)
    ImageView headerBack;

    @BindView(R.id.emergency_call_txt)
    TextView emergenyCallTxt;

    @BindView(R.id.wellington_hospital)
    LinearLayout wellingtonHospital;
    @BindView(R.id.hamilton_hospital)
    LinearLayout hamiltonHospital;
    @BindView(R.id.default_hospital)
    LinearLayout defaultHospital;

    @BindView(R.id.company_phone_txt)
    TextView companyPhoneTxt;
    @BindView(R.id.company_phone_number_txt)
    TextView companyPhoneNumberTxt;


    @OnClick(R.id.header_back)
    public void reback(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_important_contact);
        ButterKnife.bind(this);

        headerTxt.setVisibility(View.VISIBLE);
        headerBack.setImageResource(R.drawable.back_arrow);
        headerBack.setVisibility(View.VISIBLE);
        headerTxt.setText(getString(R.string.important_numbers));

        // Linkify with Patterns.PHONE and the "tel:" scheme turns each phone number in the
        // emergency text into a link that opens the dialer.
        Linkify.addLinks(emergenyCallTxt, Patterns.PHONE, "tel:");

        // get educator if it exists
        AppSession as = AppSession.getInstance();
        Educator educator = as.getEducator();
        if (educator != null) {
            // educator exists, show educator's hospital
            Log.d(" important", "onCreate: 1 " + educator.getCity_name() );
            // The company phone texts are set only in the else branch, so a logged-in educator
            // sees whatever the layout holds there.
            showHospitalForCity(educator);
        } else {

            showHospitalForCityId();
            // no user logged in, show the company numbers
            companyPhoneTxt.setText(getString(R.string.liangbaobao_freephone));
            companyPhoneNumberTxt.setText(getString(R.string.liangbaobao_freephone_no));
        }
    }

    private void showHospitalForCity(Educator educator) {

        // The city name is lowercased before comparing, so "Wellington" and "WELLINGTON" both
        // select the Wellington block; any other name, such as "Auckland", falls through to the
        // default block.
        if (educator.getCity_name().toLowerCase().equals("wellington")) {
            // wellington
            wellingtonHospital.setVisibility(View.VISIBLE);

        }else if (educator.getCity_name().toLowerCase().equals("hamilton")) {
            // hamilton
            hamiltonHospital.setVisibility(View.VISIBLE);
        }else {
            // default
            defaultHospital.setVisibility(View.VISIBLE);
        }

    }

    private void showHospitalForCityId() {
        AppSession as = AppSession.getInstance();
        // With a null or empty city id, no hospital block is made visible.
        if (as.getCityId() != null && as.getCityId().length() > 0) {
            Log.d("important contact", "setWithCityId: " +  as.getCityId());
            String cityId = as.getCityId();
            // City id "2" selects the Wellington block and "3" the Hamilton block; every other
            // non-empty id falls through to the default block.
            if (cityId.equals("2")){
                wellingtonHospital.setVisibility(View.VISIBLE);
            }else if (cityId.equals("3")){
                hamiltonHospital.setVisibility(View.VISIBLE);
            }else {
                defaultHospital.setVisibility(View.VISIBLE);
            }
        }
    }

}
