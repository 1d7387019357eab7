/*
 * Runs when a RecyclerDsl list's RecyclerView is attached to (kind 0) or detached from (kind 1)
 * its window: attaching binds the ViewBinder (the adapter shows the data source and is told of its
 * changes); detaching removes the binder from the data source, so a view no longer shown is not
 * notified.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttachAction implements Function1 {
    public final ViewBinder viewBinder;
    public final int kind;

    public AttachAction(ViewBinder viewBinder, int kind) {
        this.viewBinder = viewBinder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        ArticleList source = (ArticleList) this.viewBinder.source;
        if (this.kind == 0) {
            if (!source.viewBinders.contains(this.viewBinder)) {
                this.viewBinder.bind();
            }
        } else {
            source.viewBinders.remove(this.viewBinder);
        }
        return Unit.INSTANCE;
    }
}
