/*
 * Holds one timesheet entry: ids for the child, educator, enrolment, notification, status and
 * rejection reason, the uploaded picture paths, payment details and a nested child summary. Data
 * passes straight through setters and getters with no checks. Next to the input fields sits
 * isShowMore, a public boolean with no accessors, so callers can keep extra state for each entry
 * on the same object.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

/**
 * Used to convert json to object
 */

public class TimeSheet {

    /**
     * This is null when the input has no child object, and child_id below is stored separately
     * with nothing keeping it matched to this child.
     */
    private ChildBean child;
    private int child_id;
    private int educator_id;
    private int enrolment_history_id;
    private int id;
    private int notification_id;
    private String original_pic_path;
    /**
     * paid_date and payment_id are typed as Object, so they hold whatever value the JSON reader
     * produced, or null when absent, and need a type check before casting.
     */
    private Object paid_date;
    private Object payment_id;
    private String period_start;
    private String picture_path;
    /**
     * reject_reason_id and status_id are plain ints, where 0 is both the default when unset and a
     * possible value, and nothing here checks them against RejectReason ids.
     */
    private int reject_reason_id;
    private int status_id;
    private String uploaded_at;
    /**
     * It is public and defaults to false, and nothing in this class reads or writes it.
     */
    public boolean isShowMore;

    public ChildBean getChild() {
        return child;
    }

    public int getChild_id() {
        return child_id;
    }

    public int getEducator_id() {
        return educator_id;
    }

    public int getEnrolment_history_id() {
        return enrolment_history_id;
    }

    public int getId() {
        return id;
    }

    public int getNotification_id() {
        return notification_id;
    }

    public String getOriginal_pic_path() {
        return original_pic_path;
    }

    public Object getPaid_date() {
        return paid_date;
    }

    public Object getPayment_id() {
        return payment_id;
    }

    public String getPeriod_start() {
        return period_start;
    }

    public String getPicture_path() {
        return picture_path;
    }

    public int getReject_reason_id() {
        return reject_reason_id;
    }

    public int getStatus_id() {
        return status_id;
    }

    public String getUploaded_at() {
        return uploaded_at;
    }

    public void setChild(ChildBean child) {
        this.child = child;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public void setEducator_id(int educator_id) {
        this.educator_id = educator_id;
    }

    public void setEnrolment_history_id(int enrolment_history_id) {
        this.enrolment_history_id = enrolment_history_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotification_id(int notification_id) {
        this.notification_id = notification_id;
    }

    public void setOriginal_pic_path(String original_pic_path) {
        this.original_pic_path = original_pic_path;
    }

    public void setPaid_date(Object paid_date) {
        this.paid_date = paid_date;
    }

    public void setPayment_id(Object payment_id) {
        this.payment_id = payment_id;
    }

    public void setPeriod_start(String period_start) {
        this.period_start = period_start;
    }

    public void setPicture_path(String picture_path) {
        this.picture_path = picture_path;
    }

    public void setReject_reason_id(int reject_reason_id) {
        this.reject_reason_id = reject_reason_id;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public void setUploaded_at(String uploaded_at) {
        this.uploaded_at = uploaded_at;
    }

    /**
     * It is static so it can be created without a TimeSheet instance, and it carries only the
     * child's lighthouse_id and preferred_name, both strings.
     */
    public static class ChildBean {
        private String lighthouse_id;
        private String preferred_name;

        public String getLighthouse_id() {
            return lighthouse_id;
        }

        public String getPreferred_name() {
            return preferred_name;
        }

        public void setLighthouse_id(String lighthouse_id) {
            this.lighthouse_id = lighthouse_id;
        }

        public void setPreferred_name(String preferred_name) {
            this.preferred_name = preferred_name;
        }
    }
}
