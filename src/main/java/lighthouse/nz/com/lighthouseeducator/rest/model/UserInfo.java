/*
 * Holds four role flags for a user, each an int passed straight through its getter and setter.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

/**
 * Used to convert json to object
 */

public class UserInfo {
    /**
     * The flags are independent ints, not an enum or booleans, so several can be nonzero at once,
     * and an absent key leaves 0, the same as an explicit 0.
     */
    private int is_centre_parent;
    private int is_homebase_educator;
    private int is_homebase_parent;
    private int is_super_user;

    public int getIs_centre_parent() {
        return is_centre_parent;
    }

    public int getIs_homebase_educator() {
        return is_homebase_educator;
    }

    public int getIs_homebase_parent() {
        return is_homebase_parent;
    }

    public int getIs_super_user() {
        return is_super_user;
    }

    public void setIs_centre_parent(int is_centre_parent) {
        this.is_centre_parent = is_centre_parent;
    }

    public void setIs_homebase_educator(int is_homebase_educator) {
        this.is_homebase_educator = is_homebase_educator;
    }

    public void setIs_homebase_parent(int is_homebase_parent) {
        this.is_homebase_parent = is_homebase_parent;
    }

    public void setIs_super_user(int is_super_user) {
        this.is_super_user = is_super_user;
    }
}
