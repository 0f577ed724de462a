/*
 * MediaIds wraps a list of integer ids, keeping the caller's list reference rather than a copy.
 * Its toString prints that list, for example "[3, 7]", or "null" when no list is held.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

import java.util.List;

public class MediaIds {
    private List<Integer> media_ids;

    public MediaIds(List<Integer> media_ids){
        this.media_ids=media_ids;
    }

    public List<Integer> getMedia_ids() {
        return media_ids;
    }

    public void setMedia_ids(List<Integer> media_ids) {
        this.media_ids = media_ids;
    }

    @Override
    public String toString() {
        return "" + media_ids;
    }
}
