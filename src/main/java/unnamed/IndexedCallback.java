/*
 * Small callbacks chosen by a kind code.
 * 9: the item-state supplier of an ItemBuilder (target): each call gives the state a click
 *    handler of that item definition receives.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedCallback implements Function0 {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public IndexedCallback(int kind) {
        this(kind, null);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                return ItemSelectableHelper.newItemState((ItemBuilder) this.target);
            case 26:
                // PoemStudyFragment.loadCourse's onError: without the summary the page stays as it
                // is (as SummaryView's own summary load).
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedCallback kind " + this.kind + " is not written");
        }
    }
}
