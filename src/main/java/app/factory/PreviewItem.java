package app.factory;

import com.cyraren.archaism.data.Media;

/**
 * Data for one preview page; the pager adapter reads media when it builds that page.
 */
public final class PreviewItem {
    public Media media;

    public PreviewItem() {
    }

    /** The page's media, as PreviewImageActivity builds each item. */
    public PreviewItem(Media media) {
        this.media = media;
    }
}
