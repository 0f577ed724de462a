/*
 * Pairs an integer id with visa type text, with a plain getter and setter for each field and no
 * checks.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

public class VisaStatus {
    private int id;
    private String visa_type;

    public int getId() {
        return id;
    }

    public String getVisa_type() {
        return visa_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVisa_type(String visa_type) {
        this.visa_type = visa_type;
    }
}
