/*
 * Shows contact details, either in a fixed layout filled from string resources or, when the
 * session holds contact JSON, in a list built from that JSON. onCreate always fills the fixed
 * phone, address, email and wechat texts and the app version, then checks
 * AppSession.getContactInfo. If that value is non-empty, it hides the scroll view, parses the
 * "items" array into groups and flattens the groups into contactItems. ContactItemAdapter renders
 * that flat list and styles each row by its type string, while ContactItemClickListener only logs
 * taps.
 */
package lighthouse.nz.com.lighthouseeducator.Activity.LeftMenu;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import lighthouse.nz.com.lighthouseeducator.rest.model.ContactItem;
import lighthouse.nz.com.lighthouseeducator.session.AppSession;
import lighthouse.nz.com.mychild.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsActivity extends Activity {
    @BindView(R.id.header_txt)
    TextView headerTxt;
    @BindView(R.id.header_back)
    ImageView backarrow;

    @BindView(R.id.free_phonetitle)
    TextView freePhone1Title;
    @BindView(R.id.free_phone_no)
    TextView freePhone1Txt;
    @BindView(R.id.free_phonenotitle)
    TextView freePhone2Title;
    @BindView(R.id.free_phone_no2)
    TextView freePhone2Txt;
    @BindView(R.id.freephone3_row)
    RelativeLayout freePhone3Row;
    @BindView(R.id.free_phonenotitle3)
    TextView freePhone3Title;
    @BindView(R.id.free_phone_no3)
    TextView freePhone3Txt;

    @BindView(R.id.company_address_txt)
    TextView companyAddressTxt;
    @BindView(R.id.company_email_txt)
    TextView companyEmailTxt;
    @BindView(R.id.scrollView1)
    ScrollView scrollView;

    @BindView(R.id.contact_item_list)
    ListView contactList;

    @BindView(R.id.facebook_row)
    LinearLayout fackbookRow;
    @BindView(R.id.contact_us_facebook_txt)
    TextView contactUsFacebook;
    @BindView(R.id.contact_us_wechat_txt)
    TextView contactUsWechat;
    @BindView(R.id.version_no_txt)
    TextView version;

    /**
     * Flat list of rows, in which each group contributes one "title" row built here followed by
     * that group's own items.
     */
    private List<ContactItem.ItemsBean> contactItems = new ArrayList<ContactItem.ItemsBean>();


    @OnClick(R.id.header_back)
    public void back(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        ButterKnife.bind(this);

        // LinkMovementMethod makes links inside contactUsFacebook respond to taps.
        contactUsFacebook.setMovementMethod(LinkMovementMethod.getInstance());

        headerTxt.setText(getText(R.string.contact_us));
        headerTxt.setVisibility(View.VISIBLE);

        backarrow.setImageResource(R.drawable.back_arrow);
        backarrow.setVisibility(View.VISIBLE);

        try {
            // Flag 0 asks for the basic package info only; versionName is shown after a leading
            // space, and a failed lookup leaves the version text as the layout set it.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version.setText(" " + pInfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The third phone row is made visible here and filled just below with the mobile number.
        freePhone3Row.setVisibility(View.VISIBLE);
        freePhone1Txt.setText(getString(R.string.frephone_no_liangbaobao));
        freePhone2Txt.setText(getString(R.string.frephone_no2_liangbaobao));
        freePhone3Txt.setText(getString(R.string.mobile_no_liangbaobao));
        freePhone1Title.setText(getString(R.string.hamilton));
        freePhone2Title.setText(getString(R.string.auckland));
        freePhone3Title.setText(getString(R.string.mobile));
        companyAddressTxt.setText(getString(R.string.company_address_liangbaobao));
        companyEmailTxt.setText(getString(R.string.email_liangbaobao));
        // fackbookRow is hidden, so the facebook text set up above is not on screen.
        fackbookRow.setVisibility(View.GONE);
        contactUsWechat.setText(getString(R.string.wechat_mychild));

        AppSession as = AppSession.getInstance();
        // Null and empty contact info both keep the fixed layout and skip the list and its
        // adapter.
        if (as.getContactInfo() != null && as.getContactInfo().length() > 0) {
            Log.d(" contact", "onCreate: " +  as.getContactInfo());
            scrollView.setVisibility(View.GONE);
            contactList.setVisibility(View.VISIBLE);
            // get contact and show
            try {
                JSONObject jsonObject = new JSONObject(as.getContactInfo());
                Type type = new TypeToken<List<ContactItem>>() {}.getType();
                // The JSON is read in two steps: org.json extracts the "items" field as a string,
                // and Gson maps that string to a list of ContactItem groups.
                List<ContactItem> groups = new Gson().fromJson(jsonObject.getString("items"), type);

                // Example: group A with items x and y, and group B with item z, become [title A,
                // x, y, title B, z], which is five rows.
                contactItems = new ArrayList<ContactItem.ItemsBean>();
                for(ContactItem group : groups) {
                    // The title row is a new bean with only its name and type set, and getView
                    // draws it as a section header.
                    ContactItem.ItemsBean titleRow = new ContactItem.ItemsBean();
                    titleRow.setName(group.getName());
                    titleRow.setType("title");
                    contactItems.add(titleRow);
                    for(ContactItem.ItemsBean item: group.getItems()) {
                        contactItems.add(item);
                    }
                }

            } catch (JSONException e) {
                // A JSONException can only come from the org.json step, which runs before
                // contactItems is replaced, so the list stays empty and the adapter shows no rows.
                e.printStackTrace();
            }

            contactList.setAdapter(new ContactItemAdapter(this));
            contactList.setOnItemClickListener(new ContactItemClickListener());
        }
    }

    class ContactItemClickListener implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Taps are only logged with their position, and no row opens anything.
            Log.d(" item", "onItemClick: " + position);
        }
    }


    class ContactItemAdapter extends BaseAdapter{
        private LayoutInflater inflater;

        ContactItemAdapter(Context context){
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // The count follows the flattened list, so title rows are included.
            return contactItems.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;

            // A new row binds its views through ViewHolder and keeps the holder as its tag, so
            // recycled rows skip the lookups.
            if ( convertView == null){
                convertView = inflater.inflate(R.layout.contact_list_item, null);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            }else {
                vh = (ViewHolder) convertView.getTag();
            }

            ContactItem.ItemsBean item =  contactItems.get(position);
            // A recycled row may still show a previous row's header background or text, so both
            // are reset before the row type decides what to set.
            vh.contactLayout.setBackgroundResource(R.color.clear);
            vh.contactContent.setText("");
            vh.contactName.setText("");

            // Linkify.ALL turns web addresses, email addresses and phone numbers in the content
            // into tappable links.
            vh.contactContent.setAutoLinkMask(Linkify.ALL);

            // Title rows get the header color and a name only; "phone", "email" and "linke" rows
            // show name and content, exactly like any other type; "address" rows show content
            // alone.
            switch (item.getType()) {
                case "title": {
                    vh.contactLayout.setBackgroundResource(R.color.privious_list_default);
                    vh.contactName.setText(item.getName());
                    break;
                }
                case "phone":

                case "email":

                case "linke": {
                    vh.contactName.setText(item.getName());
                    vh.contactContent.setText(item.getContent());

                    break;
                }

                case "address": {
                    vh.contactContent.setText(item.getContent());
                    break;
                }

                default:{
                    vh.contactName.setText(item.getName());
                    vh.contactContent.setText(item.getContent());

                    break;
                }
            }
            return convertView;
        }

        class ViewHolder{
            @BindView(R.id.contact_name)
            TextView contactName;
            @BindView(R.id.contact_item)
            RelativeLayout contactLayout;
            @BindView(R.id.contact_item_content)
            TextView contactContent;

            /**
             * Binds the three fields from the inflated row view.
             */
            public ViewHolder(View view){
                ButterKnife.bind(this, view);
            }

        }
    }

}
