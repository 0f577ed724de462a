/*
 * An ImageView used as a map button whose background is chosen once, in init, from either a
 * JourneyBtnInfo colour or an event's tag id. Each constructor stores its source before calling
 * init, which reads it. showAnimation and showAnimationForActivity play animations loaded with the
 * stored context.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model.Map;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import lighthouse.nz.com.mychild.R;

 public class JourneyImageButton extends ImageView {
    private Context mContext;
    private JourneyBtnInfo journeyButtonInfo;
    private MapGroups.GroupsBean.EventsBean event;
    /**
     * Package-private, so only classes in this package can name its values. JourneyBtnInfo draws
     * its button colours from it.
     */
    enum jButtonImageType {
        green,yellow,blue,red,darkblue,purple,lightyellow,darkgreen,pink,grey
    }



    /**
     * Leaves both sources null, so init sets no background.
     */
    public JourneyImageButton(Context context) {
        super(context);
        this.mContext = context;
        init();
    }
    public JourneyImageButton(Context context, JourneyBtnInfo journeyBtnInfo) {
        super(context);
        // Assigned before init, because init reads it to pick the background.
        this.journeyButtonInfo = journeyBtnInfo;
        this.mContext = context;
        init();
    }
    public JourneyImageButton(Context context, MapGroups.GroupsBean.EventsBean event) {
        super(context);
        this.mContext = context;
        this.event = event;
        init();
    }
    private void init() {
        // Button info is checked first, and each constructor sets at most one source.
        // getButtonType must be non-null here, since switching on a null enum throws
        // NullPointerException; it stays null until JourneyBtnInfo.setPostion assigns a band.
        if (journeyButtonInfo != null) {
            switch (journeyButtonInfo.getButtonType()) {
                case green:
                    setBackgroundResource(R.drawable.button_green_selector);
                    break;
                case yellow:
                    setBackgroundResource(R.drawable.button_yellow_selector);
                    break;
                case blue:
                    setBackgroundResource(R.drawable.button_blue_selector);
                    break;
                case red:
                    setBackgroundResource(R.drawable.button_red_selector);
                    break;
                case darkblue:
                    setBackgroundResource(R.drawable.button_darkblue_selector);
                    break;
                case purple:
                    setBackgroundResource(R.drawable.button_purple_selector);
                    break;
                case lightyellow:
                    setBackgroundResource(R.drawable.button_lightyellow_selector);
                    break;
                case darkgreen:
                    setBackgroundResource(R.drawable.button_darkgreen_selector);
                    break;
                case pink:
                    setBackgroundResource(R.drawable.button_pink_selector);
                    break;
                case grey:
                    setBackgroundResource(R.drawable.button_grey_selector);
                    break;
                default:
                    break;
            }
        } else if (event != null) {
            // Tag ids map to fixed drawables: −1 welcome, 1 Christmas, 2 Easter, 3 New Year, 4
            // Chinese New Year and 20 birthday. Any other id falls back to the generic event
            // image, and event.event must be non-null.
            if (event.event.m_event_tag_id == -1) {
                setBackgroundResource(R.drawable.a_welcome);
            } else if (event.event.m_event_tag_id == 1) {
                setBackgroundResource(R.drawable.a_christmas);
            } else if (event.event.m_event_tag_id == 2) {
                setBackgroundResource(R.drawable.a_easter);
            } else if (event.event.m_event_tag_id == 3) {
                setBackgroundResource(R.drawable.a_new_year);
            } else if (event.event.m_event_tag_id == 4) {
                setBackgroundResource(R.drawable.a_chinese_new_year);
            } else if (event.event.m_event_tag_id == 20) {
                setBackgroundResource(R.drawable.a_birthday);
            } else {
                setBackgroundResource(R.drawable.a_event);
            }
        }
        // Even an empty click listener makes the view clickable, so it takes touches and the
        // selector backgrounds can show their pressed state.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
    /**
     * Show scale animation
     */
    public void showAnimation() {
        // Loaded fresh on each call. startAnimation replaces any animation already running on this
        // view.
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_anim);
        this.startAnimation(anim);
    }
    /**
     * Show the activity button animation
     */
    public void showAnimationForActivity() {
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.activity_button_anim);
        this.startAnimation(anim);
    }
}
