/*
 * The load-more footer row of a paged list (MainThreadNotifyList.notifyState): whether it shows,
 * whether more pages may follow (active) and whether a page is loading (state 1) or not (state
 * 0). LoadMoreFooterBinder draws it; onLoadMore asks the list for its next page.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorNotebookItemType {
    public final Function0 onLoadMore;
    public boolean visible;
    /** 0 idle, 1 loading. */
    public int state;
    /** True while more pages may follow; false once the list has reached its end. */
    public boolean active = true;
    public final StateObserver stateObserver = new StateObserver();

    public ErrorNotebookItemType(Function0 onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    /** True while more pages may follow, so the row shows the loading state, not the end label. */
    public final boolean isEnd() {
        return this.active;
    }

    public final int getState() {
        return this.state;
    }

    /** Tells its listeners each new loading state. */
    public static final class StateObserver {
        public final ArrayList<Function1> listeners = new ArrayList<>();

        public final void update(int state) {
            for (Function1 listener : new ArrayList<>(this.listeners)) {
                listener.invoke(state);
            }
        }
    }
}
