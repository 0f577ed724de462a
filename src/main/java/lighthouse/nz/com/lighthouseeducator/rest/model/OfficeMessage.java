/*
 * Holds one office message's content, attachment, creation time and sender markers, which are read
 * and written through plain accessors.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

/**
 * Used to convert json to object
 */

public class OfficeMessage {
    /**
     * type_id is public and has no getter or setter, so callers read and assign it directly; it
     * stays 0 until set.
     */
    public int type_id;
    private String attachment;
    private String content;
    private String created_at;
    /**
     * from_centre and from_educator are two separate ints, and nothing here makes them exclusive.
     */
    private int from_centre;
    private int from_educator;

    public String getAttachment() {
        return attachment;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getFrom_centre() {
        return from_centre;
    }

    public int getFrom_educator() {
        return from_educator;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFrom_centre(int from_centre) {
        this.from_centre = from_centre;
    }

    public void setFrom_educator(int from_educator) {
        this.from_educator = from_educator;
    }
}
