package lighthouse.nz.com.lighthouseeducator.rest.model;

import java.util.List;

/**
 * One group of the network's contact list, with its items.
 */
public class ContactItem {
    private String name;
    private List<ItemsBean> items;

    public String getName() {
        return name;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * type is "phone", "email", "linke", "address" or any other, and "title" for a group header.
     */
    public static class ItemsBean {
        private String name;
        private String type;
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }
    }
}
