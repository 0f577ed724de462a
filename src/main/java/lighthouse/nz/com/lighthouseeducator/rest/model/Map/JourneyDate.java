/*
 * Supplies the weekly journey map's geometry and the date arithmetic that decides how many of its
 * points a child has reached. getButtonShowedList walks Points_position from index 0. For each
 * index it asks isShow whether birthday plus index × 7 days falls no later than seven days from
 * today, and it stops at the first point that does not. isShow builds on getDateAfterInterval and
 * getNextIntervalDate, while whichPositionBelong maps a date back to a week index relative to a
 * start date. Parse failures are printed and turned into an empty string, false or 0 rather than
 * thrown.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model.Map;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class JourneyDate {
    /**
     * Each row is an {x, y} pair. Row i becomes the button for week i, so the table length caps
     * how many weeks can appear, and reordering rows moves weeks on the map.
     */
    private static final int[][] Points_position = new int[][]{
            {226, 8132}, {323, 8045}, {470, 8131}, {627, 8180}, {811, 8193}, {979, 8179}, {1100, 8108},
            {1068, 7965}, {909, 7913}, {728, 7922}, {530, 7936}, {369, 7935}, {235, 7888},
            {159, 7755}, {369, 7652}, {531, 7687}, {703, 7754}, {876, 7824}, {1062, 7828},
            {1120, 7681}, {1058, 7562}, {857, 7512}, {675, 7506}, {492, 7519}, {275, 7527},
            {168, 7416}, {208, 7172}, {419, 7152}, {626, 7271}, {850, 7380}, {1075, 7320},
            {1108, 7149}, {1101, 6965}, {963, 6854}, {784, 6915}, {748, 7082}, {610, 7167},
            {498, 7066}, {370, 6978}, {207, 6935}, {160, 6807}, {240, 6653}, {410, 6686},
            {580, 6749}, {760, 6774}, {943, 6760}, {1108, 6686}, {1124, 6491}, {925, 6444},
            {777, 6529}, {611, 6604}, {432, 6604}, {290, 6575}, {174, 6445}, {232, 6313},
            {410, 6262}, {613, 6299}, {774, 6344}, {956, 6354}, {1126, 6285}, {1037, 6151},
            {836, 6119}, {624, 6144}, {402, 6164}, {202, 6092}, {159, 5962}, {168, 5819},
            {312, 5721}, {474, 5758}, {515, 5916}, {567, 6048}, {651, 5913}, {738, 5805},
            {801, 5988}, {966, 6069}, {1121, 5978}, {1118, 5794}, {986, 5701}, {809, 5745},
            {581, 5718}, {422, 5630}, {220, 5666}, {131, 5528}, {227, 5408}, {418, 5436},
            {579, 5506}, {714, 5586}, {905, 5645}, {1074, 5587}, {1141, 5460}, {1083, 5285},
            {893, 5259}, {728, 5333}, {515, 5376}, {210, 5338}, {184, 5150}, {362, 5058},
            {577, 5083}, {790, 5131}, {1036, 5171}, {1142, 5034}, {1061, 4905}, {900, 4857},
            {739, 4893}, {583, 4960}, {411, 4996}, {243, 4928}, {153, 4800}, {151, 4610},
            {245, 4464}, {423, 4451}, {526, 4583}, {575, 4733}, {753, 4801}, {954, 4790},
            {1097, 4715}, {1130, 4544}, {942, 4551}, {761, 4560}, {671, 4453}, {624, 4356},
            {535, 4270}, {408, 4257}, {291, 4304}, {161, 4306}, {139, 4194}, {207, 4093},
            {336, 4034}, {481, 4014}, {611, 4031}, {724, 4104}, {756, 4220}, {800, 4330},
            {898, 4397}, {1032, 4370}, {1106, 4282}, {1144, 4169}, {1142, 4055}, {1088, 3941},
            {985, 3848}, {845, 3818}, {640, 3882}, {420, 3958}, {208, 3887}, {148, 3696},
            {358, 3647}, {565, 3695}, {755, 3734}, {977, 3746}, {1132, 3600}, {929, 3425},
            {723, 3428}, {516, 3488}, {261, 3555}, {143, 3393}, {227, 3192}, {496, 3173},
            {752, 3316}, {1003, 3393}, {1151, 3257}, {1108, 3107}, {918, 3127}, {736, 3089},
            {535, 3029}, {353, 3077}, {174, 3007}, {150, 2843}, {275, 2720}, {482, 2794},
            {620, 2903}, {737, 2734}, {772, 2928}, {1129, 2906}, {1105, 2735}, {941, 2616},
            {754, 2621}, {581, 2648}, {415, 2658}, {235, 2622}, {151, 2499}, {269, 2421},
            {434, 2421}, {596, 2450}, {746, 2488}, {893, 2515}, {1033, 2474}, {1108, 2363},
            {1069, 2226}, {916, 2169}, {744, 2148}, {577, 2197}, {433, 2290}, {268, 2337},
            {145, 2217}, {217, 2049}, {391, 1992}, {610, 1994}, {804, 2046}, {1018, 2120},
            {1123, 1998}, {1114, 1868}, {990, 1813}, {848, 1789}, {729, 1676}, {580, 1677},
            {591, 1804}, {494, 1905}, {355, 1925}, {201, 1829}, {169, 1700}, {175, 1557},
            {211, 1411}, {371, 1329}, {555, 1385}, {680, 1494}, {802, 1607}, {948, 1701},
            {1114, 1663}, {1166, 1517}, {1148, 1375}, {1022, 1281}, {824, 1227}, {579, 1231},
            {360, 1212}, {183, 1111}, {158, 957}, {329, 887}, {492, 930}, {650, 1004},
            {798, 1054}, {958, 1078}, {1114, 1007}, {1073, 850}, {929, 791}, {755, 764},
            {572, 755}, {382, 732}, {284, 620}, {484, 596}, {680, 580},

    };

    /**
     * Pattern shared by the date helpers below; birthdays and start dates passed to them must
     * match it.
     */
    public static final String DefaultDateFromat = "yyyy-MM-dd";

    /**
     * Neither format may be null, because equals is called on them outside the try. An empty
     * format is replaced by a default: both read and write the 24-hour clock. Any parse failure,
     * including a null inputDate, yields an empty string.
     */
    public static String formattedDateFromString(String inputFormat, String outputFormat, String inputDate) {
        if (inputFormat.equals("")) inputFormat = "yyyy-MM-dd HH:mm:ss";
        if (outputFormat.equals("")) outputFormat = "dd/MM/yyyy HH:mm:ss";
        String outputDate = "";
        // Both formatters use the device's default locale, unlike the UK locale used by the other
        // helpers, so any month or day names in a pattern follow the device language.
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.getDefault());
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.getDefault());
        try {
            Date date = df_input.parse(inputDate);
            outputDate = df_output.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputDate;
    }

    /**
     * Get an index of each button which should be shown
     * @param childbirthday The child birthday
     * @return a list of user should see
     */
    public static ArrayList<JourneyBtnInfo> getButtonShowedList(String childbirthday) {
        ArrayList<JourneyBtnInfo> journeyBtnsInfo = new ArrayList<JourneyBtnInfo>();
        for (int i = 0; i < Points_position.length; i++) {
            // Stops at the first week not yet due rather than skipping it; the dates grow with i,
            // so every later week would fail too. For example, 20 days after birth the limit is
            // day 27: weeks 0 to 3 (days 0, 7, 14, 21) pass, week 4 (day 28) does not, and the
            // list holds 4 buttons. An unparsable birthday fails at i = 0 and gives an empty list.
            if(!isShow(i,childbirthday)) {
                break;
            }
            JourneyBtnInfo btnInfo = new JourneyBtnInfo();
            btnInfo.setX_position(Points_position[i][0]);
            btnInfo.setY_position(Points_position[i][1]);
            // The journey id is the row index, which is the week number since birth. setPostion is
            // not called here, so buttonType is still unset in these objects.
            btnInfo.setJourneyId(i);
            journeyBtnsInfo.add(btnInfo);
        }
        return journeyBtnsInfo;
    }


    /**
     * Adds numOfDay calendar days to fromdate (a negative count goes back) and formats the result
     * with the same pattern; Calendar.add carries over month and year ends. It returns an empty
     * string when fromdate does not parse.
     */
    public static String getDateAfterInterval(String format, int numOfDay, String fromdate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.UK);
        String addDate = "";
        try {
            Date startDate = dateFormat.parse(fromdate);
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(startDate);
            calendar.add(Calendar.DATE, numOfDay);
            Date endTime = calendar.getTime();
            addDate = dateFormat.format(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return addDate;
    }
    /**
     * Returns today plus next days in the given pattern. Fields the pattern does not name are
     * dropped, so yyyy-MM-dd discards the time of day.
     */
    public static String getNextIntervalDate(String format, int next) {
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, next);
        Date tmpDate = calendar.getTime();
        SimpleDateFormat df_format = new SimpleDateFormat(format,Locale.UK);
        return df_format.format(tmpDate);
    }

    private static boolean isShow(int postion,String childbirthday) {
        // Both dates go through yyyy-MM-dd strings, so they are compared at midnight. A week can
        // therefore appear up to seven days before it is reached; any parse failure gives false.
        String v_date = JourneyDate.getDateAfterInterval(DefaultDateFromat,postion*7,childbirthday);
        SimpleDateFormat format = new SimpleDateFormat(DefaultDateFromat,Locale.UK);
        boolean result = false;
        try {
            Date shownDate = format.parse(v_date);
            Date next_date = format.parse(JourneyDate.getNextIntervalDate(DefaultDateFromat,7));
            // Uses "not after" instead of "before", so a week falling exactly on the limit still
            // counts.
            if (!shownDate.after(next_date)){
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    // Number of weeks (rounded up) from the second date to the first.
    public  static int whichPositionBelong(String currentdate , String startdate) {
        SimpleDateFormat format = new SimpleDateFormat(DefaultDateFromat,Locale.UK);
        int p = 0;
        try {
            Date d1 = format.parse(currentdate);
            Date d2 = format.parse(startdate);
            long diff = d1.getTime() - d2.getTime();
            // Rounds to whole days, so a daylight-saving hour neither adds nor drops a day.
            long diffDays = Math.round(diff / (24.0 * 60 * 60 * 1000));
            // Rounds up to whole weeks: 1 to 7 days give 1, 8 gives 2 and 0 gives 0. A start date
            // later than the current date gives zero or a negative value, for example −8 days
            // gives −1. A parse failure also gives 0, the same as equal dates.
            p = (int)Math.ceil(diffDays/7.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return p;
    }
}
