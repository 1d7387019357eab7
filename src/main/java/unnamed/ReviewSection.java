/*
 * Missing from the first commit; written from its caller (LambdaContinuation label 9): one section
 * of the review tab's card list, a title with its keywords. The two flags default to false (bits 4
 * and 8 of the mask); the appreciation section passes true as the second one.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReviewSection {
    public final String title;
    public final List keywords;
    public final boolean expanded;
    public final boolean appreciation;

    public ReviewSection(String title, List keywords, boolean expanded, boolean appreciation) {
        this.title = title;
        this.keywords = keywords;
        this.expanded = expanded;
        this.appreciation = appreciation;
    }

    public ReviewSection(String title, List keywords, boolean expanded, boolean appreciation, int mask, DefaultConstructorMarker marker) {
        this(title, keywords, (mask & 4) != 0 ? false : expanded, (mask & 8) != 0 ? false : appreciation);
    }
}
