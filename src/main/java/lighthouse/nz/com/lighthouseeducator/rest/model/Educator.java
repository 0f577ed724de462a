/*
 * Educator holds a record of personal, contact, location and status values as plain mutable
 * fields. Each field has a matching getter and setter that return or store the value unchanged,
 * with no validation, defaults or derived state. Number fields start at 0 and reference fields at
 * null until set, so a reader cannot tell an unset number from a real zero. Implementing
 * Serializable lets an instance be written through Java object serialization. That process also
 * walks the nested Network reference, so Network must itself be serializable whenever that field
 * is non-null.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and Educator bytes serialized before the change then
 * fail to read back.
 */
public class Educator implements Serializable {

    private String address;
    /**
     * Held as an int, like deleted, is_centre and most of the m_ ids, so it reads 0 when never
     * set.
     */
    private int address_proof;
    /**
     * Stored as given and, because the class is Serializable and the field is not transient,
     * written out with the rest of the object.
     */
    private String auth_token;
    private String bank_account;
    private int child_id;
    private int city_id;
    private String city_name;
    private String contact_name;
    /**
     * Typed Object while updated_at is a String, so callers must check the runtime type before
     * casting. The same holds for every other Object field here, such as end_date, sex and
     * training.
     */
    private Object created_at;
    /**
     * Dates such as day_of_birth, first_aid_date and start_date are kept as unparsed Strings, so
     * any formatting or comparison has to happen in callers.
     */
    private String day_of_birth;
    private int deleted;
    private int educator_type;
    private String email;
    /**
     * Also part of the serialized form; the Object typing lets any value be stored, not only text.
     */
    private Object encrypted_password;
    private Object end_date;
    private String experience_notes;
    private String first_aid_date;
    private String first_aid_notes;
    private String first_name;
    /**
     * The identifier is a String, unlike the int ids in this class such as child_id and city_id,
     * so comparisons need equals rather than ==.
     */
    private String id;
    private int is_centre;
    private String language_notes;
    private String last_name;
    /**
     * Coordinates are primitive doubles that start at 0.0, so an unset location reads as 0.0, 0.0
     * rather than null. Check for that pair before using it as a position.
     */
    private double latitude;
    /**
     * Stored and returned as given; nothing in this class increments or compares it.
     */
    private int lock_version;
    private double longitude;
    private Object m_experience_id;
    /**
     * The first language id is an int while the second is an Object, so the second can be null
     * when unset but the first reads 0.
     */
    private int m_language_id_1;
    private Object m_language_id_2;
    private int m_network_id;
    private int m_police_vet_id;
    private Object m_qualification_id;
    private int m_status_id;
    private int m_visa_status;
    private String mobile_phone;
    /**
     * Held by reference: getNetwork returns the same instance setNetwork received, so changes made
     * through either side are shared.
     */
    private Network network;
    private String notes;
    private String phone_1;
    private String preferred_name;
    private Object prepare_food;
    private String prepare_food_notes;
    private String qualification_notes;
    private Object record_book_date;
    private Object safety_checking;
    private Object sex;
    private Object space_available;
    private String space_available_notes;
    private String start_date;
    private String street_number;
    private String suburb;
    private Object training;
    private String updated_at;

    public String getAddress() {
        return address;
    }

    public int getAddress_proof() {
        return address_proof;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public String getBank_account() {
        return bank_account;
    }

    public int getChild_id() {
        return child_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getContact_name() {
        return contact_name;
    }

    public Object getCreated_at() {
        return created_at;
    }

    public String getDay_of_birth() {
        return day_of_birth;
    }

    /**
     * Returns the raw int; this class gives the number no further meaning, so any flag reading of
     * it belongs to callers.
     */
    public int getDeleted() {
        return deleted;
    }

    public int getEducator_type() {
        return educator_type;
    }

    public String getEmail() {
        return email;
    }

    public Object getEncrypted_password() {
        return encrypted_password;
    }

    public Object getEnd_date() {
        return end_date;
    }

    public String getExperience_notes() {
        return experience_notes;
    }

    public String getFirst_aid_date() {
        return first_aid_date;
    }

    public String getFirst_aid_notes() {
        return first_aid_notes;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getId() {
        return id;
    }

    public int getIs_centre() {
        return is_centre;
    }

    public String getLanguage_notes() {
        return language_notes;
    }

    public String getLast_name() {
        return last_name;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLock_version() {
        return lock_version;
    }

    public double getLongitude() {
        return longitude;
    }

    public Object getM_experience_id() {
        return m_experience_id;
    }

    public int getM_language_id_1() {
        return m_language_id_1;
    }

    public Object getM_language_id_2() {
        return m_language_id_2;
    }

    public int getM_network_id() {
        return m_network_id;
    }

    public int getM_police_vet_id() {
        return m_police_vet_id;
    }

    public Object getM_qualification_id() {
        return m_qualification_id;
    }

    public int getM_status_id() {
        return m_status_id;
    }

    public int getM_visa_status() {
        return m_visa_status;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    /**
     * Returns null when no network was set, so callers chaining into it need a null check first.
     */
    public Network getNetwork() {
        return network;
    }

    public String getNotes() {
        return notes;
    }

    public String getPhone_1() {
        return phone_1;
    }

    public String getPreferred_name() {
        return preferred_name;
    }

    public Object getPrepare_food() {
        return prepare_food;
    }

    public String getPrepare_food_notes() {
        return prepare_food_notes;
    }

    public String getQualification_notes() {
        return qualification_notes;
    }

    public Object getRecord_book_date() {
        return record_book_date;
    }

    public Object getSafety_checking() {
        return safety_checking;
    }

    public Object getSex() {
        return sex;
    }

    public Object getSpace_available() {
        return space_available;
    }

    public String getSpace_available_notes() {
        return space_available_notes;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStreet_number() {
        return street_number;
    }

    public String getSuburb() {
        return suburb;
    }

    public Object getTraining() {
        return training;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_proof(int address_proof) {
        this.address_proof = address_proof;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setCreated_at(Object created_at) {
        this.created_at = created_at;
    }

    public void setDay_of_birth(String day_of_birth) {
        this.day_of_birth = day_of_birth;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setEducator_type(int educator_type) {
        this.educator_type = educator_type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEncrypted_password(Object encrypted_password) {
        this.encrypted_password = encrypted_password;
    }

    public void setEnd_date(Object end_date) {
        this.end_date = end_date;
    }

    public void setExperience_notes(String experience_notes) {
        this.experience_notes = experience_notes;
    }

    public void setFirst_aid_date(String first_aid_date) {
        this.first_aid_date = first_aid_date;
    }

    public void setFirst_aid_notes(String first_aid_notes) {
        this.first_aid_notes = first_aid_notes;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_centre(int is_centre) {
        this.is_centre = is_centre;
    }

    public void setLanguage_notes(String language_notes) {
        this.language_notes = language_notes;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setM_experience_id(Object m_experience_id) {
        this.m_experience_id = m_experience_id;
    }

    public void setM_language_id_1(int m_language_id_1) {
        this.m_language_id_1 = m_language_id_1;
    }

    public void setM_language_id_2(Object m_language_id_2) {
        this.m_language_id_2 = m_language_id_2;
    }

    public void setM_network_id(int m_network_id) {
        this.m_network_id = m_network_id;
    }

    public void setM_police_vet_id(int m_police_vet_id) {
        this.m_police_vet_id = m_police_vet_id;
    }

    public void setM_qualification_id(Object m_qualification_id) {
        this.m_qualification_id = m_qualification_id;
    }

    public void setM_status_id(int m_status_id) {
        this.m_status_id = m_status_id;
    }

    public void setM_visa_status(int m_visa_status) {
        this.m_visa_status = m_visa_status;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setNetwork(Network network) {
        this.network = network;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPhone_1(String phone_1) {
        this.phone_1 = phone_1;
    }

    public void setPreferred_name(String preferred_name) {
        this.preferred_name = preferred_name;
    }

    public void setPrepare_food(Object prepare_food) {
        this.prepare_food = prepare_food;
    }

    public void setPrepare_food_notes(String prepare_food_notes) {
        this.prepare_food_notes = prepare_food_notes;
    }

    public void setQualification_notes(String qualification_notes) {
        this.qualification_notes = qualification_notes;
    }

    public void setRecord_book_date(Object record_book_date) {
        this.record_book_date = record_book_date;
    }

    public void setSafety_checking(Object safety_checking) {
        this.safety_checking = safety_checking;
    }

    public void setSex(Object sex) {
        this.sex = sex;
    }

    public void setSpace_available(Object space_available) {
        this.space_available = space_available;
    }

    public void setSpace_available_notes(String space_available_notes) {
        this.space_available_notes = space_available_notes;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStreet_number(String street_number) {
        this.street_number = street_number;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public void setTraining(Object training) {
        this.training = training;
    }

    /**
     * Accepts any String, including null; nothing here relates it to created_at.
     */
    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

}
