/*
 * MilestoneCategory holds an int id and a category_type String, read and written through plain
 * getters and setters with no checks.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

public class MilestoneCategory {

    private String category_type;
    private int id;

    public String getCategory_type() {
        return category_type;
    }

    public int getId() {
        return id;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public void setId(int id) {
        this.id = id;
    }
}
