/*
 * Holds one relationship record, made up of its id, deletion marker, relationship text and
 * timestamps, each stored and returned unchanged.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

/**
 * Used to convert json to object
 */

public class Relationship {
    private String created_at;
    private int deleted;
    private int id;
    private String relationship;
    /**
     * updated_at is typed as Object while created_at is a String, so this field holds whatever
     * value the JSON reader produced, possibly null, and callers must check its type before
     * casting.
     */
    private Object updated_at;

    public String getCreated_at() {
        return created_at;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getId() {
        return id;
    }

    public String getRelationship() {
        return relationship;
    }

    public Object getUpdated_at() {
        return updated_at;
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

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setUpdated_at(Object updated_at) {
        this.updated_at = updated_at;
    }
}
