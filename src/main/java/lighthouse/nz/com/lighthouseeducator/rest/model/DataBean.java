/*
 * Gathers every payload the API's JSON responses can carry into one type that Gson fills, so many
 * endpoints can share it. A given response sets only the fields whose keys it contains, and the
 * rest stay null or false. The class has no logic beyond field access. Gson matches each key by
 * field name, or by the @SerializedName value where one is given, so renaming an unannotated field
 * changes which key it reads. Accessor names do not matter to Gson, and several differ from their
 * fields, such as getCalendarEvents, getMessageWith, getMoments and getUserInfo.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lighthouse.nz.com.lighthouseeducator.rest.model.Calendar.CalendarEvent;

public class DataBean {
    private String token;
    private String user_type;

    /**
     * Both this and milestone hold Milestone lists, filled from the separate keys avg_milestone
     * and milestone.
     */
    private List<Milestone> avg_milestone;
    private List<CalendarEvent> calendar_events;
    private List<Milestone> milestone;
    private List<MilestoneCategory> milestone_category;
    private List<MilestoneInfo> milestone_info;
    /**
     * A single object from the key moment, returned by getMoments; the list under the key moments
     * goes to momentList instead.
     */
    private Moments moment;
    @SerializedName("moments")
    private List<Moments> momentList;
    private List<VisaStatus> visa_statuses;

    /**
     * Read from the key messages, while getMessageList returns the list read from contacts.
     */
    @SerializedName("messages")
    private List<OfficeMessage> officeMessageList;

    /**
     * The key is messagewith, written as one word, though the accessors are getMessageWith and
     * setMessageWith.
     */
    private MessageWith messagewith;

    private List<RejectReason> reject_reasons;

    private Educator educator;
    /**
     * Left false when the key is absent, so a missing value reads the same as an explicit false;
     * staff behaves the same way.
     */
    private boolean first_login;

    private List<Children> children;

    /**
     * Both portfolio and portfolios hold Portfolio lists from their own keys. The annotation on
     * portfolios repeats the field name, so the key stays portfolios even if the field is renamed.
     */
    private List<Portfolio> portfolio;
    @SerializedName("portfolios")
    private List<Portfolio> portfolios;
    /**
     * A response may give a single timesheet here and a list in timesheets, each under its own
     * key.
     */
    private TimeSheet timesheet;
    private List<TimeSheet> timesheets;
    private List<TimeSheetStatus> timesheet_statuses;
    /**
     * Kept as the raw string from the response; nothing in this class parses it.
     */
    private String today;

    private User user;
    private UserInfo user_info;

    /**
     * The contacts key, not messages, supplies this Message list.
     */
    @SerializedName("contacts")
    private List<Message> messageList;

    private List<Enrolments> enrolments;

    @SerializedName("events")
    private List<ActivityEvent> events;

    /**
     * Read from the visit_notes key; in the same way, the translated key fills note_cn and the
     * notifications key fills noteCount.
     */
    @SerializedName("visit_notes")
    private List<VisitNote> notes;

    @SerializedName("translated")
    private VisitNoteCN note_cn;

    @SerializedName("notifications")
    private NotificationCount noteCount;

    /**
     * A single Children object from the key child, kept separate from the children list.
     */
    private Children child;

    private String upgrade_url;
    private String version;
    private boolean staff;

    /**
     * Stored as a plain string exactly as received; its values are not checked here.
     */
    private String status;

    /**
     * A single MediaFile object from the media_file key.
     */
    private MediaFile media_file;

    public List<Milestone> getAvg_milestone() {
        return avg_milestone;
    }

    public List<CalendarEvent> getCalendarEvents() {
        return calendar_events;
    }

    public Children getChild() {
        return child;
    }

    public List<Children> getChildren() {
        return children;
    }

    public Educator getEducator() {
        return educator;
    }

    public List<Enrolments> getEnrolments() {
        return enrolments;
    }

    public List<ActivityEvent> getEvents() {
        return events;
    }

    /**
     * Named get rather than is; Gson ignores accessors, so the name only matters to callers.
     */
    public boolean getFirst_login() {
        return first_login;
    }

    public MediaFile getMedia_file() {
        return media_file;
    }

    public List<Message> getMessageList() {
        return messageList;
    }

    public MessageWith getMessageWith() {
        return messagewith;
    }

    public List<Milestone> getMilestone() {
        return milestone;
    }

    public List<MilestoneCategory> getMilestoneCategory() {
        return milestone_category;
    }

    public List<MilestoneInfo> getMilestoneInfos() {
        return milestone_info;
    }

    public List<Moments> getMomentList() {
        return momentList;
    }

    /**
     * Returns the single moment, not the moments list.
     */
    public Moments getMoments() {
        return moment;
    }

    public NotificationCount getNoteCount() {
        return noteCount;
    }

    public VisitNoteCN getNote_cn() {
        return note_cn;
    }

    public List<VisitNote> getNotes() {
        return notes;
    }

    public List<OfficeMessage> getOfficeMessageList() {
        return officeMessageList;
    }

    public List<Portfolio> getPortfolio() {
        return portfolio;
    }

    public List<Portfolio> getPortfolios() {
        return portfolios;
    }

    public List<RejectReason> getReject_reasons() {
        return reject_reasons;
    }

    public boolean getStaff() {
        return staff;
    }

    public String getStatus() {
        return status;
    }

    public TimeSheet getTimesheet() {
        return timesheet;
    }

    public List<TimeSheetStatus> getTimesheet_statuses() {
        return timesheet_statuses;
    }

    public List<TimeSheet> getTimesheets() {
        return timesheets;
    }

    public String getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getUpgrade_url() {
        return upgrade_url;
    }

    public User getUser() {
        return user;
    }

    public UserInfo getUserInfo() {
        return user_info;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getVersion() {
        return version;
    }

    public List<VisaStatus> getVisa_statuses() {
        return visa_statuses;
    }

    public void setAvg_milestone(List<Milestone> avg_milestone) {
        this.avg_milestone = avg_milestone;
    }

    public void setCalendarEvents(List<CalendarEvent> calendar_events) {
        this.calendar_events = calendar_events;
    }

    public void setChild(Children child) {
        this.child = child;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    public void setEducator(Educator educator) {
        this.educator = educator;
    }

    public void setEnrolments(List<Enrolments> enrolments) {
        this.enrolments = enrolments;
    }

    public void setEvents(List<ActivityEvent> events) {
        this.events = events;
    }

    public void setFirst_login(boolean first_login) {
        this.first_login = first_login;
    }

    public void setMedia_file(MediaFile media_file) {
        this.media_file = media_file;
    }

    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }

    public void setMessageWith(MessageWith messagewith) {
        this.messagewith = messagewith;
    }

    public void setMilestone(List<Milestone> milestone) {
        this.milestone = milestone;
    }

    public void setMilestoneCategory(List<MilestoneCategory> milestone_category) {
        this.milestone_category = milestone_category;
    }

    public void setMilestoneInfos(List<MilestoneInfo> milestone_info) {
        this.milestone_info = milestone_info;
    }

    public void setMomentList(List<Moments> momentList) {
        this.momentList = momentList;
    }

    public void setMoments(Moments moment) {
        this.moment = moment;
    }

    /**
     * Stores the value that Gson otherwise reads from the notifications key.
     */
    public void setNoteCount(NotificationCount notificationCount) {
        this.noteCount = notificationCount;
    }

    public void setNote_cn(VisitNoteCN note_cn) {
        this.note_cn = note_cn;
    }

    public void setNotes(List<VisitNote> notes) {
        this.notes = notes;
    }

    public void setOfficeMessageList(List<OfficeMessage> officeMessageList) {
        this.officeMessageList = officeMessageList;
    }

    public void setPortfolio(List<Portfolio> portfolio) {
        this.portfolio = portfolio;
    }

    public void setPortfolios(List<Portfolio> portfolios) {
        this.portfolios = portfolios;
    }

    public void setReject_reasons(List<RejectReason> reject_reasons) {
        this.reject_reasons = reject_reasons;
    }

    public void setStaff(boolean staff) {
        this.staff = staff;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimesheet(TimeSheet timesheet) {
        this.timesheet = timesheet;
    }

    public void setTimesheet_statuses(List<TimeSheetStatus> timesheet_statuses) {
        this.timesheet_statuses = timesheet_statuses;
    }

    public void setTimesheets(List<TimeSheet> timesheets) {
        this.timesheets = timesheets;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Writes user_info, the field Gson fills from the user_info key.
     */
    public void setUserInfo(UserInfo user_info) {
        this.user_info = user_info;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    /**
     * Like every setter here, this stores the reference as given and does not copy the list.
     */
    public void setVisa_statuses(List<VisaStatus> visa_statuses) {
        this.visa_statuses = visa_statuses;
    }
}
