/*
 * Holds one network record as read from JSON, together with two nested record types for its
 * contact and template objects. Values come in through the setters or reflective filling and go
 * out through the matching getters, and no method does more than store or return one field.
 * Network and both nested classes implement Serializable, so a whole instance, including non-null
 * app_contact and app_template, can be written with Java object serialization. None of them
 * declares serialVersionUID, so the JVM computes one from the class shape, and any field change
 * makes older serialized forms unreadable.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

import java.io.Serializable;

/**
 * Used to convert json to object
 */
public class Network implements Serializable {
    /**
     * An int field that the JSON source leaves out keeps Java's default of 0, so a 0 here reads
     * the same as a missing value.
     */
    private int api_device_id;
    /**
     * This type must stay Serializable, because serializing a Network whose app_contact is
     * non-null would otherwise fail with NotSerializableException.
     */
    private AppContactBean app_contact;
    private String app_image;
    private String app_logo;
    private String app_modules;
    private String app_policy;
    private AppTemplateBean app_template;
    private int app_template_id;
    private String color;
    private String display_name;
    private int id;
    /**
     * is_centre is stored as an int, not a boolean, so callers must test it numerically.
     */
    private int is_centre;
    private int m_company_id;
    private String network_name;
    /**
     * order is a plain int copied from input, and nothing in this class sorts networks by it.
     */
    private int order;

    public int getApi_device_id() {
        return api_device_id;
    }

    public AppContactBean getApp_contact() {
        return app_contact;
    }

    public String getApp_image() {
        return app_image;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public String getApp_modules() {
        return app_modules;
    }

    public String getApp_policy() {
        return app_policy;
    }

    public AppTemplateBean getApp_template() {
        return app_template;
    }

    public int getApp_template_id() {
        return app_template_id;
    }

    public String getColor() {
        return color;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public int getId() {
        return id;
    }

    public int getIs_centre() {
        return is_centre;
    }

    public int getM_company_id() {
        return m_company_id;
    }

    public String getNetwork_name() {
        return network_name;
    }

    public int getOrder() {
        return order;
    }

    public void setApi_device_id(int api_device_id) {
        this.api_device_id = api_device_id;
    }

    public void setApp_contact(AppContactBean app_contact) {
        this.app_contact = app_contact;
    }

    public void setApp_image(String app_image) {
        this.app_image = app_image;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public void setApp_modules(String app_modules) {
        this.app_modules = app_modules;
    }

    public void setApp_policy(String app_policy) {
        this.app_policy = app_policy;
    }

    public void setApp_template(AppTemplateBean app_template) {
        this.app_template = app_template;
    }

    public void setApp_template_id(int app_template_id) {
        this.app_template_id = app_template_id;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_centre(int is_centre) {
        this.is_centre = is_centre;
    }

    public void setM_company_id(int m_company_id) {
        this.m_company_id = m_company_id;
    }

    public void setNetwork_name(String network_name) {
        this.network_name = network_name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * It is static so it can be created and serialized without an enclosing Network instance, and
     * it implements Serializable for the same reason its outer class does.
     */
    public static class AppContactBean implements Serializable {
        private String content;
        private int id;
        private String name;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Carries the object nested under app_template; like AppContactBean, it is static and
     * Serializable so that a Network holding it stays serializable.
     */
    public static class AppTemplateBean implements Serializable {
        private String background_color;
        private String background_image;
        private String button_color;
        /**
         * This id is separate from the outer app_template_id field, and nothing here keeps the two
         * equal.
         */
        private int id;
        private String title;

        public String getBackground_color() {
            return background_color;
        }

        public String getBackground_image() {
            return background_image;
        }

        public String getButton_color() {
            return button_color;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setBackground_color(String background_color) {
            this.background_color = background_color;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }

        public void setButton_color(String button_color) {
            this.button_color = button_color;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
