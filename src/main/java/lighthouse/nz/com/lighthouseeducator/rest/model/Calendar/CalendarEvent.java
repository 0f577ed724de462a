/*
 * Holds one calendar event as plain mutable fields, each with a getter and setter. No method
 * validates or converts anything, so both timestamps stay exactly the strings they were set to,
 * and read is a bare int.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model.Calendar;

public class CalendarEvent {

    private int id;
    private int person_id;
    private String title;
    private String content;
    /**
     * Kept as a string. Nothing here parses it, so its format is whatever the caller supplies.
     */
    private String event_at;
    private String notice_at;
    /**
     * An int rather than a boolean. Any value can be stored and no range is enforced.
     */
    private int read;

    public String getContent() {
        return content;
    }

    public String getEvent_at() {
        return event_at;
    }

    public int getId() {
        return id;
    }

    public String getNotice_at() {
        return notice_at;
    }

    public int getPerson_id() {
        return person_id;
    }

    public int getRead() {
        return read;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEvent_at(String event_at) {
        this.event_at = event_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotice_at(String notice_at) {
        this.notice_at = notice_at;
    }

    public void setPerson_id(int person_id) {
        this.person_id = person_id;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
