/*
 * Carries what one journey-map button needs: its map coordinates, journey index, child details and
 * the portfolios, moments and visit notes attached to it. It also picks the button's colour from
 * its position. setPostion stores the position and at once derives buttonType from it and from the
 * three lists, so the lists must be filled before setPostion is called; items added later leave an
 * earlier grey type in place. getJourneyDate reformats the stored yyyy-MM-dd date to day/month
 * through JourneyDate.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model.Map;

import java.util.ArrayList;

import lighthouse.nz.com.lighthouseeducator.rest.model.Moments;
import lighthouse.nz.com.lighthouseeducator.rest.model.Portfolio;
import lighthouse.nz.com.lighthouseeducator.rest.model.VisitNote;

/**
 * This model is easie for JourneyImageButton selectors
 */

public class JourneyBtnInfo {
    private int x_position;
    private int y_position;
    private int journeyId;
    private int postion;
    private String journeyDate;
    private String birthday;
    private String childName;
    private String childId;
    private boolean isShow = false;
    /**
     * Null until setPostion runs. For a non-empty button at position 240 or more, no band matches,
     * so it keeps whatever value it had before.
     */
    private JourneyImageButton.jButtonImageType buttonType;

    /**
     * Public and mutable. setButtonType reads their sizes, so their contents at the moment
     * setPostion is called decide whether the button is grey.
     */
    public ArrayList<Portfolio> psList = new ArrayList<>();
    public ArrayList<Moments> mList = new ArrayList<>();
    public ArrayList<VisitNote> nList = new ArrayList<>();

    /**
     * The twelve band colours cycle through six hues, yellow, green, blue, pink, darkblue and red,
     * each covering 20 positions, so the pattern repeats every 120 positions. DisColor marks a
     * button with nothing attached.
     */
    public interface PortTemplatesDrawables {
        JourneyImageButton.jButtonImageType FirColor = JourneyImageButton.jButtonImageType.yellow;
        JourneyImageButton.jButtonImageType SecColor = JourneyImageButton.jButtonImageType.green;
        JourneyImageButton.jButtonImageType ThrColor = JourneyImageButton.jButtonImageType.blue;
        JourneyImageButton.jButtonImageType FourColor = JourneyImageButton.jButtonImageType.pink;
        JourneyImageButton.jButtonImageType FifColor = JourneyImageButton.jButtonImageType.darkblue;
        JourneyImageButton.jButtonImageType SixColor = JourneyImageButton.jButtonImageType.red;

        JourneyImageButton.jButtonImageType SevColor = JourneyImageButton.jButtonImageType.yellow;
        JourneyImageButton.jButtonImageType EigColor = JourneyImageButton.jButtonImageType.green;
        JourneyImageButton.jButtonImageType NinColor = JourneyImageButton.jButtonImageType.blue;
        JourneyImageButton.jButtonImageType TenColor = JourneyImageButton.jButtonImageType.pink;
        JourneyImageButton.jButtonImageType EleColor = JourneyImageButton.jButtonImageType.darkblue;
        JourneyImageButton.jButtonImageType TweColor = JourneyImageButton.jButtonImageType.red;

        JourneyImageButton.jButtonImageType DisColor = JourneyImageButton.jButtonImageType.grey;
    }
    /**
     * Finds the band through a chain of upper bounds. For example, position 45 fails < 20 and <
     * 40, then matches < 60, giving ThrColor (blue); position 130 matches < 140, giving SevColor
     * (yellow again). Negative values fall into the first band.
     */
    private void setButtonType(int position) {
        if (position < 20) {
            buttonType = PortTemplatesDrawables.FirColor;
        } else if (position < 40) {
            buttonType = PortTemplatesDrawables.SecColor;
        } else if (position < 60) {
            buttonType = PortTemplatesDrawables.ThrColor;
        } else if (position < 80) {
            buttonType = PortTemplatesDrawables.FourColor;
        } else if (position < 100) {
            buttonType = PortTemplatesDrawables.FifColor;
        } else if (position < 120) {
            buttonType = PortTemplatesDrawables.SixColor;
        } else if (position < 140) {
            buttonType = PortTemplatesDrawables.SevColor;
        } else if (position < 160) {
            buttonType = PortTemplatesDrawables.EigColor;
        } else if (position < 180) {
            buttonType = PortTemplatesDrawables.NinColor;
        }  else if (position < 200) {
            buttonType = PortTemplatesDrawables.TenColor;
        } else if (position < 220) {
            buttonType = PortTemplatesDrawables.EleColor;
        } else if (position < 240) {
            buttonType = PortTemplatesDrawables.TweColor;
        }

        // Checked after the band choice, so a button with no portfolios, moments or notes is grey
        // whatever its position.
        if (mList.size() == 0 && psList.size() == 0 && nList.size() == 0) {
            buttonType = PortTemplatesDrawables.DisColor;
        }

    }

    public String getBirthday() {
        return birthday;
    }

    public JourneyImageButton.jButtonImageType getButtonType() {
        return buttonType;
    }

    public String getChildId() {
        return childId;
    }

    public String getChildName() {
        return childName;
    }

    public String getJourneyDate() {
        // Turns a stored yyyy-MM-dd value into dd/MM. An unset or unparsable date gives an empty
        // string, because formattedDateFromString catches the failure.
        return JourneyDate.formattedDateFromString(JourneyDate.DefaultDateFromat,"dd/MM",journeyDate);
    }

    public int getJourneyId() {
        return journeyId;
    }

    public int getPostion() {
        return postion;
    }

    public int getX_position() {
        return x_position;
    }

    public int getY_position() {
        return y_position;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setJourneyDate(String journeyDate) {
        this.journeyDate = journeyDate;
    }

    public void setJourneyId(int journeyId) {
        this.journeyId = journeyId;
    }

    public void setPostion(int postion) {
        this.postion = postion;
        // Recomputes the colour on every call, so the three lists must already hold their items.
        setButtonType(postion);
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setX_position(int x_position) {
        this.x_position = x_position;
    }

    public void setY_position(int y_position) {
        this.y_position = y_position;
    }
}
