/*
 * Moments models one moment record as Gson reads it. Its content sits in a nested ContentBean, its
 * media appears both as MediaFilesBean entries and as bare media_ids, and its replies form a list
 * of MessagesBean. child_ids and page_id are typed Object, so Gson fills them with whatever JSON
 * shape arrives, such as a List or a Double for a number, and callers must check the type before
 * casting. The public fields educator_id and isInput have no accessors, but Gson still reads and
 * writes them under those exact names because it includes every non-transient field.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Moments {

    private Object child_ids;
    private ContentBean content;
    private String created_at;

    public int educator_id;
    /**
     * Defaults to false and, being non-transient, appears in any Gson serialization of this object
     * alongside the fields read from the server JSON.
     */
    public boolean isInput;

    private int id;
    private String notified_at;
    private Object page_id;
    /**
     * media_files and media_ids are separate lists; nothing here keeps them in step when one is
     * changed.
     */
    private List<MediaFilesBean> media_files;
    private List<Integer> media_ids;
    private List<MessagesBean> messages;

    public Object getChild_ids() {
        return child_ids;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public List<MediaFilesBean> getMedia_files() {
        return media_files;
    }

    public List<Integer> getMedia_ids() {
        return media_ids;
    }

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public String getNotified_at() {
        return notified_at;
    }

    public Object getPage_id() {
        return page_id;
    }

    public void setChild_ids(Object child_ids) {
        this.child_ids = child_ids;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMedia_files(List<MediaFilesBean> media_files) {
        this.media_files = media_files;
    }

    public void setMedia_ids(List<Integer> media_ids) {
        this.media_ids = media_ids;
    }

    public void setMessages(List<MessagesBean> messages) {
        this.messages = messages;
    }

    public void setNotified_at(String notified_at) {
        this.notified_at = notified_at;
    }

    public void setPage_id(Object page_id) {
        this.page_id = page_id;
    }

    /**
     * Both content and title are plain Strings. Moments.getContent returns null when the JSON had
     * no content object, so check it before reading either one.
     */
    public static class ContentBean {

        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class MediaFilesBean {

        private int id;
        private String path;
        private String preview;

        public int getId() {
            return id;
        }

        public String getPath() {
            return path;
        }

        public String getPreview() {
            return preview;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }
    }

    public static class MessagesBean {

        private int admin_id;
        /**
         * SerializedName maps the JSON key created_at onto created_atX. Dropping the annotation
         * would make Gson look for a created_atX key and leave this field null.
         */
        @SerializedName("created_at")
        private String created_atX;
        private int educator_id;
        private int moment_id;
        /**
         * An int rather than a boolean, so it reads 0 when the key is absent. A JSON true or false
         * here would make Gson fail to parse the message.
         */
        private int is_message;
        /**
         * Same mapping for the JSON key content; getContentX returns the value read from the plain
         * content key.
         */
        @SerializedName("content")
        private String contentX;
        private int parent_id;
        private String updated_at;
        private int visit_id;

        @SerializedName("id")
        private int idX;

        public int getAdmin_id() {
            return admin_id;
        }

        public String getContentX() {
            return contentX;
        }

        public String getCreated_atX() {
            return created_atX;
        }

        public int getEducator_id() {
            return educator_id;
        }

        /**
         * Returns the value Gson read from the JSON key id, kept apart from the separate moment_id
         * and parent_id ints.
         */
        public int getIdX() {
            return idX;
        }

        public int getIs_message() {
            return is_message;
        }

        public int getMoment_id() {
            return moment_id;
        }

        public int getParent_id() {
            return parent_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getVisit_id() {
            return visit_id;
        }

        public void setAdmin_id(int admin_id) {
            this.admin_id = admin_id;
        }

        public void setContentX(String contentX) {
            this.contentX = contentX;
        }

        public void setCreated_atX(String created_atX) {
            this.created_atX = created_atX;
        }

        public void setEducator_id(int educator_id) {
            this.educator_id = educator_id;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public void setIs_message(int is_message) {
            this.is_message = is_message;
        }

        public void setMoment_id(int moment_id) {
            this.moment_id = moment_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setVisit_id(int visit_id) {
            this.visit_id = visit_id;
        }
    }
}
