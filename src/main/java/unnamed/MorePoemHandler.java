/*
 * Owner of ActionRouter kind 6: a "more poem" reply (PoemMoreResponse) hands its poem, when it has
 * one, to onPoemSelected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MorePoemHandler {
    public final Function1 onPoemSelected;

    public MorePoemHandler(Function1 onPoemSelected) {
        this.onPoemSelected = onPoemSelected;
    }
}
