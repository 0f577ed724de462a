/*
 * MediaFile is a plain record of one stored file with an educator id, checksum, path, preview,
 * size and timestamps. Each is reachable through a getter and setter that pass values through
 * unchanged.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

public class MediaFile {
    private String checksum;
    private String created_at;
    private int educator_id;
    private int id;
    /**
     * Typed Object rather than String, so callers must check its runtime type before treating it
     * as text; it stays null when unset.
     */
    private Object mime_type;
    private String path;
    private String preview;
    /**
     * An int, so sizes above Integer.MAX_VALUE, 2147483647, cannot be represented here.
     */
    private int size;
    private String updated_at;

    public String getChecksum() {
        return checksum;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getEducator_id() {
        return educator_id;
    }

    public int getId() {
        return id;
    }

    public Object getMime_type() {
        return mime_type;
    }

    public String getPath() {
        return path;
    }

    public String getPreview() {
        return preview;
    }

    public int getSize() {
        return size;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEducator_id(int educator_id) {
        this.educator_id = educator_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMime_type(Object mime_type) {
        this.mime_type = mime_type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
