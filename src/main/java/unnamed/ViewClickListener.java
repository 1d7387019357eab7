/*
 * Missing from the first commit; named only by ActionRouter 12 (a click that runs onShow), which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewClickListener {
    public final Function0 onShow;

    private ViewClickListener(Function0 onShow) {
        this.onShow = onShow;
    }
}
