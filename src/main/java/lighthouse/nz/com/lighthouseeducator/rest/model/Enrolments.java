/*
 * Enrolments holds one enrolment with child, educator and id numbers, start and end dates as
 * Strings, and a nested schedule. Gson maps the plain fields by name and, through SerializedName,
 * maps the schedule's session keys "1" and "2" onto two lists of time entries. Reading a session
 * means walking getSchedule, then getSessions, then getTimelist1 or getTimelist2. Any step in that
 * chain may be null when that part was missing from the JSON.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Enrolments {

    private int child_id;
    private int educator_id;
    private String end_date;
    private int id;
    /**
     * Null when the JSON has no schedule, so callers must check it before reaching the session
     * lists.
     */
    private ScheduleBean schedule;
    private String start_date;

    public int getChild_id() {
        return child_id;
    }

    public int getEducator_id() {
        return educator_id;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getId() {
        return id;
    }

    public ScheduleBean getSchedule() {
        return schedule;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public void setEducator_id(int educator_id) {
        this.educator_id = educator_id;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSchedule(ScheduleBean schedule) {
        this.schedule = schedule;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public static class ScheduleBean {
        private SessionsBean sessions;

        public SessionsBean getSessions() {
            return sessions;
        }

        public void setSessions(SessionsBean sessions) {
            this.sessions = sessions;
        }

        public static class SessionsBean {
            /**
             * Gson reads the JSON key "1" into this list. Keys under sessions other than "1" and
             * "2" have no field and are dropped during parsing.
             */
            @SerializedName("1")
            private List<TimelistBean> timelist1;

            @SerializedName("2")
            private List<TimelistBean> timelist2;

            public List<TimelistBean> getTimelist1() {
                return timelist1;
            }

            public List<TimelistBean> getTimelist2() {
                return timelist2;
            }

            public void setTimelist1(List<TimelistBean> timelist1) {
                this.timelist1 = timelist1;
            }

            public void setTimelist2(List<TimelistBean> timelist2) {
                this.timelist2 = timelist2;
            }

            public static class TimelistBean {
                /**
                 * b and e are kept as raw Strings, with no parsing and no ordering check between
                 * them.
                 */
                private String b;
                private String e;

                public String getB() {
                    return b;
                }

                public String getE() {
                    return e;
                }

                public void setB(String b) {
                    this.b = b;
                }

                public void setE(String e) {
                    this.e = e;
                }
            }
        }
    }
}
