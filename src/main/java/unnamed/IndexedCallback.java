/*
 * Small callbacks chosen by a kind code. Only the kinds its callers use are written; other parts
 * add theirs.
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
            default:
                throw new IllegalStateException("IndexedCallback kind " + this.kind + " is not written");
        }
    }
}
