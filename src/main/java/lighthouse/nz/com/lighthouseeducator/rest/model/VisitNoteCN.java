/*
 * Holds the same four text sections as VisitNote (notice, recognise, next step and personal
 * development) but without an id or visit date. Each field has a plain getter and setter, and
 * nothing here copies values to or from VisitNote.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

public class VisitNoteCN {

    private String notice;
    private String recognise;
    private String next_step;
    private String personal_development;

    public String getNext_step() {
        return next_step;
    }

    public String getNotice() {
        return notice;
    }

    public String getPersonal_development() {
        return personal_development;
    }

    public String getRecognise() {
        return recognise;
    }

    public void setNext_step(String next_step) {
        this.next_step = next_step;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPersonal_development(String personal_development) {
        this.personal_development = personal_development;
    }

    public void setRecognise(String recognise) {
        this.recognise = recognise;
    }
}
