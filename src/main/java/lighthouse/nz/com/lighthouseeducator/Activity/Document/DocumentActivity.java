/*
 * Shows a fixed list of three document sections under a header with a back arrow, and routes a
 * tapped row to its section. onCreate binds the views and fills menuItems with three entries that
 * carry resource names rather than resource ids. It then hands that list to DocumentAdapter, which
 * reads it by position and resolves each name to a drawable and a string when a row is drawn.
 * DocumentItemClickListener uses the same position to pick an item and passes that item's id to
 * openSection, so the list order and the ids must stay in step.
 */
package lighthouse.nz.com.lighthouseeducator.Activity.Document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import lighthouse.nz.com.lighthouseeducator.Activity.LeftMenu.PoliceActivity;
import lighthouse.nz.com.lighthouseeducator.rest.model.Menu.MainMenuItem;
import lighthouse.nz.com.mychild.R;

public class DocumentActivity extends AppCompatActivity {

    @BindView(R.id.header_txt)
    TextView headerTxt;
    @BindView(R.id.header_back)
    ImageView backarrow;

    @BindView(R.id.document_list)
    ListView documentListView;

    /**
     * Shared by the adapter and the click listener: row position N maps to menuItems.get(N), so
     * the list must be filled before the adapter is set.
     */
    private List<MainMenuItem> menuItems;

    @OnClick(R.id.header_back)
    public void reback(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        ButterKnife.bind(this);

        headerTxt.setText(getText(R.string.resources));
        headerTxt.setVisibility(View.VISIBLE);

        backarrow.setImageResource(R.drawable.back_arrow);
        backarrow.setVisibility(View.VISIBLE);

        // add resources items
        menuItems = new ArrayList<>();
        // Image and title hold resource names that getView later looks up with getIdentifier, so
        // each must match a drawable or string name exactly; for example, "d_policies" must be the
        // name of a drawable.
        MainMenuItem item = new MainMenuItem();
        item.setImage("d_policies");
        item.setTitle("policies");
        item.setItemid("1");
        menuItems.add(item);

        MainMenuItem item2 = new MainMenuItem();
        item2.setImage("d_handouts");
        item2.setTitle("education_hander");
        item2.setItemid("2");
        menuItems.add(item2);

        MainMenuItem item3 = new MainMenuItem();
        item3.setImage("d_curriculum");
        item3.setTitle("curriculum");
        item3.setItemid("3");
        menuItems.add(item3);

        documentListView.setAdapter(new DocumentAdapter(this));
        documentListView.setOnItemClickListener(new DocumentItemClickListener());

    }

    class DocumentItemClickListener implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MainMenuItem item = menuItems.get(position);
            // Dispatch goes by item id, not by row position, so tapping row 0 passes "1" to
            // openSection.
            openSection(item.getItemid());
        }
    }

    private void openSection(String sectionID){
        // Only "1" starts another screen, PoliceActivity; ids "2" and "3", and any unknown id,
        // leave the user on this list.
        switch (sectionID){
            case "1":{
                Intent intent = new Intent(this, PoliceActivity.class);
                startActivity(intent);
                break;
            }

            case "2":{
                break;
            }

            case "3":{

                break;
            }

            default:
                break;
        }
    }


    class DocumentAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        DocumentAdapter(Context context){
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // The row count follows menuItems, which holds three entries here.
            return menuItems.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, for example 2 for the third row.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;

            // A recycled row already carries its ViewHolder as its tag, so the findViewById
            // lookups run only when a row is first inflated.
            if (convertView == null) {
                vh = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_document, null);
                vh.icon = (ImageView) convertView.findViewById(R.id.document_item_icon);
                vh.text = (TextView) convertView.findViewById(R.id.document_item_text);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            MainMenuItem item = menuItems.get(position);

            // getIdentifier turns a resource name into an id at run time, searching this app's
            // package, and returns 0 when no resource of that name and type exists.
            int imageId = getResources().getIdentifier(item.getImage(), "drawable", getApplicationContext().getPackageName());
            vh.icon.setImageResource(imageId);

            int textId = getResources().getIdentifier(item.getTitle(), "string", getApplicationContext().getPackageName());
            vh.text.setText(textId);

            return convertView;

        }

        class ViewHolder {
            ImageView icon;
            TextView text;
        }
    }

}
