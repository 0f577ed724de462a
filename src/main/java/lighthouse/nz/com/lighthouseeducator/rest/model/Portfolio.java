/*
 * Holds one portfolio entry as parsed by Gson, together with the centre page object nested inside
 * it. All values pass straight through setters and getters. Timestamps such as created_at,
 * published_at and for_date stay as strings, so any date parsing or comparison happens in callers.
 * The nested CentrePageBean is a static class, so Gson can instantiate it without an enclosing
 * Portfolio, and its one annotated field shows how a JSON key that is not a legal Java identifier
 * gets mapped.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

import com.google.gson.annotations.SerializedName;

/**
 * Used to convert json to object
 */

public class Portfolio {
    /**
     * This is null when the JSON has no centre_page object or gives it as null, so callers must
     * check it before reading its fields.
     */
    private CentrePageBean centre_page;
    private int child_id;
    private String created_at;
    private int created_by;
    /**
     * Int fields absent from the JSON keep Java's default of 0, so deleted, pdf_only and the *_by
     * ids read 0 both when unset and when truly zero.
     */
    private int deleted;
    /**
     * fields is kept as one raw string, and any structure inside it is left for callers to parse.
     */
    private String fields;
    private String for_date;
    private int id;
    private String last_edited_at;
    private int last_edited_by;
    private String notified_at;
    private int page_id;
    /**
     * pdf and print are plain strings and pdf_only is an int, and this class does not check that
     * they agree.
     */
    private String pdf;
    private int pdf_only;
    private String print;
    private String published_at;
    private int published_by;
    private int template_id;
    private String updated_at;

    public CentrePageBean getCentre_page() {
        return centre_page;
    }

    public int getChild_id() {
        return child_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getCreated_by() {
        return created_by;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getFields() {
        return fields;
    }

    public String getFor_date() {
        return for_date;
    }

    public int getId() {
        return id;
    }

    public String getLast_edited_at() {
        return last_edited_at;
    }

    public int getLast_edited_by() {
        return last_edited_by;
    }

    public String getNotified_at() {
        return notified_at;
    }

    public int getPage_id() {
        return page_id;
    }

    public String getPdf() {
        return pdf;
    }

    public int getPdf_only() {
        return pdf_only;
    }

    public String getPrint() {
        return print;
    }

    public String getPublished_at() {
        return published_at;
    }

    public int getPublished_by() {
        return published_by;
    }

    public int getTemplate_id() {
        return template_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCentre_page(CentrePageBean centre_page) {
        this.centre_page = centre_page;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by(int created_by) {
        this.created_by = created_by;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public void setFor_date(String for_date) {
        this.for_date = for_date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLast_edited_at(String last_edited_at) {
        this.last_edited_at = last_edited_at;
    }

    public void setLast_edited_by(int last_edited_by) {
        this.last_edited_by = last_edited_by;
    }

    public void setNotified_at(String notified_at) {
        this.notified_at = notified_at;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public void setPdf_only(int pdf_only) {
        this.pdf_only = pdf_only;
    }

    public void setPrint(String print) {
        this.print = print;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public void setPublished_by(int published_by) {
        this.published_by = published_by;
    }

    public void setTemplate_id(int template_id) {
        this.template_id = template_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * It is static so Gson can build it on its own, and Portfolio only holds a reference to it.
     */
    public static class CentrePageBean {
        private String created_at;
        private int id;
        @SerializedName("private")
        private int privateX;
        /**
         * random_token is held as a plain string, with no check on its format or length.
         */
        private String random_token;
        private int target_id;
        private int target_type;
        private String updated_at;
        /**
         * visit_times is copied as given, and nothing here increments it.
         */
        private int visit_times;

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        /**
         * The getter and setter keep the privateX name, and only the JSON key is private, so the
         * field can be renamed without affecting parsing as long as the annotation stays.
         */
        public int getPrivateX() {
            return privateX;
        }

        public String getRandom_token() {
            return random_token;
        }

        public int getTarget_id() {
            return target_id;
        }

        public int getTarget_type() {
            return target_type;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getVisit_times() {
            return visit_times;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrivateX(int privateX) {
            this.privateX = privateX;
        }

        public void setRandom_token(String random_token) {
            this.random_token = random_token;
        }

        public void setTarget_id(int target_id) {
            this.target_id = target_id;
        }

        public void setTarget_type(int target_type) {
            this.target_type = target_type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setVisit_times(int visit_times) {
            this.visit_times = visit_times;
        }
    }
}
