package lighthouse.nz.com.lighthouseeducator.rest.model;

/**
 * One message of an educator's teacher thread, from the JSON key "contacts".
 */
public class Message {
    private String content;
    private String created_at;
    /**
     * 1 when the educator wrote it.
     */
    private int from_educator;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getFrom_educator() {
        return from_educator;
    }
}
