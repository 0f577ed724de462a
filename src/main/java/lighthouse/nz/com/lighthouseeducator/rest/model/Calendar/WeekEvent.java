/*
 * Groups a list of CalendarEvent objects under one week, identified by a start date plus
 * week-of-year and year numbers. All four are set independently, so nothing here keeps fromDate
 * consistent with weekOfYear and year.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model.Calendar;

import java.util.Date;
import java.util.List;

public class WeekEvent {

    private List<CalendarEvent> eventList;
    private Date fromDate;
    private int weekOfYear;
    private int year;

    public List<CalendarEvent> getEventList() {
        return eventList;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public int getWeekOfYear() {
        return weekOfYear;
    }

    public int getYear() {
        return year;
    }


    public void setEventList(List<CalendarEvent> eventList) {
        // Stores the caller's list reference, so later changes to that list show through
        // getEventList.
        this.eventList = eventList;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public void setWeekOfYear(int weekOfYear) {
        this.weekOfYear = weekOfYear;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
