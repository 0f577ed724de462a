/*
 * Checks two date calculations of the model classes directly, with no screen involved: a child's
 * age in years and months, and the position of one day counted from a start day.
 */
package lighthouse.nz.com.lighthouseeducator;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lighthouse.nz.com.lighthouseeducator.app.App;
import lighthouse.nz.com.lighthouseeducator.rest.model.Children;
import lighthouse.nz.com.lighthouseeducator.rest.model.Map.JourneyDate;
import lighthouse.nz.com.mychild.R;

/** The date rules of the model code that no screen of this app shows. */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    @Test
    public void ageTheDayBeforeTheFirstBirthdayIsElevenMonths() {
        Calendar birth = Calendar.getInstance();
        // One year back and one day forward puts the first birthday tomorrow, so the age is 0
        // years and 11 months. Locale.UK keeps the digits ASCII for the JSON date.
        birth.add(Calendar.YEAR, -1);
        birth.add(Calendar.DATE, 1);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(birth.getTime());
        Children child = new Gson().fromJson("{\"day_of_birth\":\"" + day + "\"}", Children.class);
        App app = App.getInstance();
        assertEquals("0" + app.getString(R.string.argyear) + " 11" + app.getString(R.string.argmonth), child.getAge());
    }

    @Test
    public void weekPositionCountsWholeDaysAcrossTheStartOfDaylightSaving() {
        TimeZone zone = TimeZone.getDefault();
        // The two days lie 15 calendar days apart, across a daylight-saving start in Auckland. The
        // default zone is restored in finally so other tests keep theirs.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Auckland"));
        try {
            assertEquals(3, JourneyDate.whichPositionBelong("2026-10-05", "2026-09-20"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
