/*
 * MilestoneInfo holds one skill definition: its id, category id, age in months, level and the two
 * strings skill and skill_cn. Each value passes through its getter and setter unchanged.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

public class MilestoneInfo {

    /**
     * An int count of months; nothing here bounds it, so zero or negative values are stored as
     * given.
     */
    private int age_month;
    private int category_id;
    private int id;
    private int level;
    private String skill;
    private String skill_cn;

    public int getAge_month() {
        return age_month;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getId() {
        return id;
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

    public void setAge_month(int age_month) {
        this.age_month = age_month;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setId(int id) {
        this.id = id;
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
}
