/*
 * Holds one visit note: an id, the visit date kept as an unparsed string, and four text sections
 * for notice, recognise, next step and personal development. Every field has a plain getter and
 * setter with no validation. JourneyBtnInfo keeps a list of these, and an empty list is one of the
 * conditions that turns a journey button grey.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

public class VisitNote {

    private int id;
    private String visit_date;
    private String notice;
    private String recognise;
    private String next_step;
    private String personal_development;

    public int getId() {
        return id;
    }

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

    public String getVisit_date() {
        return visit_date;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setVisit_date(String visit_date) {
        this.visit_date = visit_date;
    }
}
