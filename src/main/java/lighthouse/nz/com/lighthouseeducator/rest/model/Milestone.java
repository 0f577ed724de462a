/*
 * Milestone is a flat record that joins a skill entry with the child and visit it was recorded
 * against. The skill entry holds a category, a level, skill text and suggestion text, each paired
 * with a _cn string. Getters and setters pass values through unchanged, and int fields read 0
 * while Strings read null when never set. It carries the same age_month, category_id, level, skill
 * and skill_cn fields as MilestoneInfo, plus the child and visit ones, but neither class converts
 * into the other.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

public class Milestone {

    private int age_month;
    private int category_id;

    private String category_type;
    private int child_id;
    /**
     * level and skill_level are separate ints with no link enforced here; setting one leaves the
     * other unchanged.
     */
    private int level;
    private String skill;
    private String skill_cn;
    private int skill_id;
    private int skill_level;
    private String suggestion;
    private String suggestion_cn;
    /**
     * Kept as an unparsed String, so ordering milestones by date needs parsing in the caller.
     */
    private String visit_date;
    private int visit_history_id;

    public int getAge_month() {
        return age_month;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_type() {
        return category_type;
    }

    public int getChild_id() {
        return child_id;
    }

    public int getLevel() {
        return level;
    }

    public String getSkill() {
        return skill;
    }

    public String getSkill_cn() {
        return skill_cn;
    }

    public int getSkill_id() {
        return skill_id;
    }

    public int getSkill_level() {
        return skill_level;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getSuggestion_cn() {
        return suggestion_cn;
    }

    public String getVisit_date() {
        return visit_date;
    }

    public int getVisit_history_id() {
        return visit_history_id;
    }

    public void setAge_month(int age_month) {
        this.age_month = age_month;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setSkill_cn(String skill_cn) {
        this.skill_cn = skill_cn;
    }

    public void setSkill_id(int skill_id) {
        this.skill_id = skill_id;
    }

    public void setSkill_level(int skill_level) {
        this.skill_level = skill_level;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setSuggestion_cn(String suggestion_cn) {
        this.suggestion_cn = suggestion_cn;
    }

    public void setVisit_date(String visit_date) {
        this.visit_date = visit_date;
    }

    public void setVisit_history_id(int visit_history_id) {
        this.visit_history_id = visit_history_id;
    }
}
