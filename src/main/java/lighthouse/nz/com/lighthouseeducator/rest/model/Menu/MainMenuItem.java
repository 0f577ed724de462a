package lighthouse.nz.com.lighthouseeducator.rest.model.Menu;

/**
 * A menu row: image and title are resource names, itemid the key the screen dispatches on.
 */
public class MainMenuItem {
    private String image;
    private String title;
    private String itemid;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }
}
