/*
 * Holds counters by category, one int field per category, filled from input and read back through
 * getters with no logic in between. Adding a category means adding a field with its own getter and
 * setter. Nothing here sums the counters, so any total has to be computed by the caller.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

/**
 * Used to convert json to object
 */
public class NotificationCount {

    /**
     * A category absent from the input leaves its counter at Java's default of 0, which reads the
     * same as a real count of zero.
     */
    private int calendar;
    /**
     * The six message_ fields share the prefix that Notification.isCommunication tests on a type
     * string, but no code here links the two.
     */
    private int message_educator;
    private int message_moment;
    private int message_office;
    private int message_parent;
    private int message_policy;
    private int message_teacher;
    /**
     * moment and moment_message are separate counters, and moment_message does not start with
     * message_.
     */
    private int moment;
    private int moment_message;
    private int moment_user;
    private int timesheet;

    public int getCalendar() {
        return calendar;
    }

    public int getMessage_educator() {
        return message_educator;
    }

    public int getMessage_moment() {
        return message_moment;
    }

    public int getMessage_office() {
        return message_office;
    }

    public int getMessage_parent() {
        return message_parent;
    }

    public int getMessage_policy() {
        return message_policy;
    }

    public int getMessage_teacher() {
        return message_teacher;
    }

    public int getMoment() {
        return moment;
    }

    public int getMoment_message() {
        return moment_message;
    }

    public int getMoment_user() {
        return moment_user;
    }

    public int getTimesheet() {
        return timesheet;
    }

    public void setCalendar(int calendar) {
        this.calendar = calendar;
    }

    public void setMessage_educator(int message_educator) {
        this.message_educator = message_educator;
    }

    public void setMessage_moment(int message_moment) {
        this.message_moment = message_moment;
    }

    public void setMessage_office(int message_office) {
        this.message_office = message_office;
    }

    public void setMessage_parent(int message_parent) {
        this.message_parent = message_parent;
    }

    public void setMessage_policy(int message_policy) {
        this.message_policy = message_policy;
    }

    public void setMessage_teacher(int message_teacher) {
        this.message_teacher = message_teacher;
    }

    public void setMoment(int moment) {
        this.moment = moment;
    }

    public void setMoment_message(int moment_message) {
        this.moment_message = moment_message;
    }

    public void setMoment_user(int moment_user) {
        this.moment_user = moment_user;
    }

    public void setTimesheet(int timesheet) {
        this.timesheet = timesheet;
    }
}
