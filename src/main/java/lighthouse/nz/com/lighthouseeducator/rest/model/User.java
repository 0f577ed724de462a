/*
 * Holds one user account record as it comes from input, covering identity, contact details,
 * address parts, device registration, language and notification preferences, and timestamps. Every
 * field is private and passes through a matching getter and setter with no validation, conversion
 * or derived value. Flags and category ids are ints, while most text, including the id, is a
 * String, so callers must compare each one using the type shown here.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

/**
 * Used to convert json to object
 */

public class User {
    /**
     * address is stored apart from the street, street_number, suburb and city fields, and nothing
     * here builds one from the others or keeps them consistent.
     */
    private String address;
    private String app_lang;
    /**
     * auth_token and encrypted_password are plain Strings kept in memory as given, and this class
     * neither transforms nor clears them.
     */
    private String auth_token;
    /**
     * city_id and city_name are set independently, so a caller that changes one must update the
     * other itself.
     */
    private int city_id;
    private String city_name;
    private String created_at;
    /**
     * deleted and is_educator are ints rather than booleans, and an absent key leaves 0, which
     * reads the same as an explicit 0.
     */
    private int deleted;
    private String device_info;
    /**
     * device_token and device_info are plain strings copied as given, and nothing here checks
     * their format.
     */
    private String device_token;
    private String email;
    private String encrypted_password;
    private String first_name;
    /**
     * id is a String here, while other records in this package use int ids, so comparing a User id
     * with those needs an explicit conversion.
     */
    private String id;
    private int is_educator;
    private String land_phone;
    /**
     * language_id, languages and app_lang are three separate fields, and nothing keeps them in
     * agreement.
     */
    private int language_id;
    private String languages;
    private String last_name;
    private String mobile_phone;
    private String note;
    /**
     * notice_method_id is an int while preferred_notification and timesheet_notice are strings,
     * and each is stored unchanged.
     */
    private int notice_method_id;
    private String preferred_notification;
    /**
     * primary_phone is a String independent of land_phone and mobile_phone, and nothing here
     * requires it to equal either one.
     */
    private String primary_phone;
    private String street;
    private String street_number;
    private String suburb;
    private String timesheet_notice;
    /**
     * title is stored as an int, not a string, and is 0 when absent.
     */
    private int title;
    /**
     * created_at and updated_at stay as strings, so any date parsing happens in callers.
     */
    private String updated_at;

    public String getAddress() {
        return address;
    }

    public String getApp_lang() {
        return app_lang;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getDevice_info() {
        return device_info;
    }

    public String getDevice_token() {
        return device_token;
    }

    public String getEmail() {
        return email;
    }

    public String getEncrypted_password() {
        return encrypted_password;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getId() {
        return id;
    }

    public int getIs_educator() {
        return is_educator;
    }

    public String getLand_phone() {
        return land_phone;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public String getLanguages() {
        return languages;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getNote() {
        return note;
    }

    public int getNotice_method_id() {
        return notice_method_id;
    }

    public String getPreferred_notification() {
        return preferred_notification;
    }

    public String getPrimary_phone() {
        return primary_phone;
    }

    public String getStreet() {
        return street;
    }

    public String getStreet_number() {
        return street_number;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getTimesheet_notice() {
        return timesheet_notice;
    }

    public int getTitle() {
        return title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApp_lang(String app_lang) {
        this.app_lang = app_lang;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEncrypted_password(String encrypted_password) {
        this.encrypted_password = encrypted_password;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_educator(int is_educator) {
        this.is_educator = is_educator;
    }

    public void setLand_phone(String land_phone) {
        this.land_phone = land_phone;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNotice_method_id(int notice_method_id) {
        this.notice_method_id = notice_method_id;
    }

    public void setPreferred_notification(String preferred_notification) {
        this.preferred_notification = preferred_notification;
    }

    public void setPrimary_phone(String primary_phone) {
        this.primary_phone = primary_phone;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreet_number(String street_number) {
        this.street_number = street_number;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public void setTimesheet_notice(String timesheet_notice) {
        this.timesheet_notice = timesheet_notice;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
