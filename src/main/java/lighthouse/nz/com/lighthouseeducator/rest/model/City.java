/*
 * Holds a city record as Gson fills it from JSON keys matching the field names; the accessors only
 * read and write fields.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

public class City {
    private int id;
    private String city_name;
    /**
     * Integer fields keep 0 when their key is missing from the response.
     */
    private int warehouse;
    private int deleted;
    private String created_at;
    /**
     * Declared as Object, so Gson keeps whatever JSON value arrives here: null, a string, a number
     * as Double, or a map or list.
     */
    private Object updated_at;

    public String getCity_name() {
        return city_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getId() {
        return id;
    }

    public Object getUpdated_at() {
        return updated_at;
    }

    public int getWarehouse() {
        return warehouse;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdated_at(Object updated_at) {
        this.updated_at = updated_at;
    }

    public void setWarehouse(int warehouse) {
        this.warehouse = warehouse;
    }
}
