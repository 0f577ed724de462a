/*
 * Holds one child's record as Gson fills it from JSON keys that match the field names. It also
 * derives two display strings from day_of_birth: an age in years and months, and a short date of
 * birth. Both derived methods need day_of_birth to be set, and both read their labels from App's
 * string resources, so App must be available when they run. getAge parses the date by fixed
 * character positions, while getDOB converts it through JourneyDate.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

import java.util.Calendar;

import lighthouse.nz.com.lighthouseeducator.app.App;
import lighthouse.nz.com.lighthouseeducator.rest.model.Map.JourneyDate;
import lighthouse.nz.com.mychild.R;

public class Children {
    private String day_of_birth;
    private String first_name;
    private String last_name;
    private String preferred_name;
    private String enrolled_date;
    private String lighthouse_id;
    /**
     * Gson reads the key educator_info, while the accessors are named getEducator and setEducator.
     */
    private Educator educator_info;
    private Network network;
    /**
     * Integer fields stay 0 when their key is absent from the response.
     */
    private int m_status_id;
    private int m_city_id;
    private int id;
    private int sex;
    private String dad_email;
    private String dad_mobile_phone;
    private String mum_email;
    private String mum_mobile_phone;
    private String mother;
    private String father;

    /**
     * Returns the age as "<years><year label> <months><month label>". Each date is packed as
     * year*384 + month*32 + day, so a day difference never borrows from the months. Example: born
     * 2015-03-10, today 2018-05-20. The difference is 3*384 + 2*32 + 10 = 1226. Then 1226/384 = 3
     * years, and 1226/32 = 38, so 38 % 12 = 2 months.
     */
    public String getAge(){
        int y = 0;

        String birth = this.getDay_of_birth();

        // Positions 0-4, 5-7 and 8-10 assume a date laid out like 2015-03-10; a null, shorter or
        // non-numeric value throws instead of returning.
        int year = Integer.parseInt(birth.substring(0,4));
        int month = Integer.parseInt(birth.substring(5,7));
        int day = Integer.parseInt(birth.substring(8,10));

        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1 to match the 1-based month parsed from the
        // string.
        int todayInt = today.get(Calendar.YEAR) * 12 * 32 +
                (today.get(Calendar.MONTH) + 1) * 32 +
                today.get(Calendar.DAY_OF_MONTH);

        int birthdayInt = year * 12 * 32 + month * 32 + day;

        // A birth date after today makes this negative, and truncating division then gives parts
        // such as 0 years and -1 months for a difference of -40.
        int age = todayInt - birthdayInt;

        y = age / 32 / 12;
        // An unfinished month is not counted: born 2015-03-25 with today 2018-05-20 gives 1211, so
        // 3 years, and 1211/32 = 37, 37 % 12 = 1 month.
        int m = (age / 32) % 12;

        // Each number is joined to its label with no space, and a single space separates the year
        // part from the month part.
        return String.format("%d%s %d%s", y, App.getInstance().getString(R.string.argyear), m, App.getInstance().getString(R.string.argmonth));
    }

    /**
     * Reformats day_of_birth from JourneyDate.DefaultDateFromat into dd/MM/yy and puts the dob
     * label and a space in front of it.
     */
    public String getDOB() {
        String birthday = JourneyDate.formattedDateFromString(JourneyDate.DefaultDateFromat, "dd/MM/yy", this.getDay_of_birth());
        return App.getInstance().getString(R.string.dob) + " " + birthday;
    }

    public String getDad_email() {
        return dad_email;
    }

    public String getDad_mobile_phone() {
        return dad_mobile_phone;
    }

    public String getDay_of_birth() {
        return day_of_birth;
    }

    public Educator getEducator() {
        return educator_info;
    }

    public String getEnrolled_date() {
        return enrolled_date;
    }

    public String getFather() {
        return father;
    }

    public String getFirst_name() {
        return first_name;
    }

    public int getId() {
        return id;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getLighthouse_id() {
        return lighthouse_id;
    }

    public int getM_city_id() {
        return m_city_id;
    }

    public int getM_status_id() {
        return m_status_id;
    }

    public String getMother() {
        return mother;
    }

    public String getMum_email() {
        return mum_email;
    }

    public String getMum_mobile_phone() {
        return mum_mobile_phone;
    }

    public Network getNetwork() {
        return network;
    }

    public String getPreferred_name() {
        return preferred_name;
    }

    public int getSex() {
        return sex;
    }

    public void setDad_email(String dad_email) {
        this.dad_email = dad_email;
    }

    public void setDad_mobile_phone(String dad_mobile_phone) {
        this.dad_mobile_phone = dad_mobile_phone;
    }

    public void setDay_of_birth(String day_of_birth) {
        this.day_of_birth = day_of_birth;
    }

    public void setEducator(Educator educator) {
        this.educator_info = educator;
    }

    public void setEnrolled_date(String enrolled_date) {
        this.enrolled_date = enrolled_date;
    }

    public void setFather(String father) {
        this.father = father;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setLighthouse_id(String lighthouse_id) {
        this.lighthouse_id = lighthouse_id;
    }

    public void setM_city_id(int m_city_id) {
        this.m_city_id = m_city_id;
    }

    public void setM_status_id(int m_status_id) {
        this.m_status_id = m_status_id;
    }

    public void setMother(String mother) {
        this.mother = mother;
    }

    public void setMum_email(String mum_email) {
        this.mum_email = mum_email;
    }

    public void setMum_mobile_phone(String mum_mobile_phone) {
        this.mum_mobile_phone = mum_mobile_phone;
    }

    public void setNetwork(Network network) {
        this.network = network;
    }

    public void setPreferred_name(String preferred_name) {
        this.preferred_name = preferred_name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
