/*
 * Holds one notification's child id, notification id and type, all kept as strings, and classifies
 * the notification by the prefix of its type.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

/**
 * Used to convert json to object
 */

public class Notification {
    private String childId;
    private String notification_id;
    private String type;

    public String getChildId() {
        return childId;
    }

    public String getNotification_id() {
        return notification_id;
    }

    public String getType() {
        return type;
    }

    /**
     * Only the prefix is tested: type "message_office" gives true and "moment_message" gives
     * false, while a null type throws NullPointerException.
     */
    public boolean isCommunication() {
        return getType().startsWith("message_");
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
