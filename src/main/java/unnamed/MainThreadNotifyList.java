/*
 * Keeps a list adapter's footer item in step with a visibility flag, an idle/loading state and an
 * active flag, and posts every resulting notification to the main thread's Handler instead of
 * firing it inline. The constructor adds that footer once, then hands each registered binder an
 * update. clear and submitList hide the footer before they delegate to the superclass. Each setter
 * changes a field only when the new value differs, so repeated calls post nothing extra.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class MainThreadNotifyList extends HeaderFooterListAdapter implements SectionedData {

    public final Function1 selectionHandler;
    public final Function1 itemComparator;
    /**
     * Footer item owned by this list; its visible, state and active fields are the values the
     * setters below compare and change.
     */
    public final ErrorNotebookItemType notifyState;
    public final Handler handler;

    public MainThreadNotifyList(List<Object> items, Function1 selectionHandler, Function1 itemComparator) {
        super(items);
        this.selectionHandler = selectionHandler;
        this.itemComparator = itemComparator;
        this.notifyState = new ErrorNotebookItemType(new SwitchingSupplier(13, this));
        this.handler = new Handler(Looper.getMainLooper());
        // indexOfItem returns -1 only when the footer is absent, so the footer is added at most
        // once and the binders are updated only then.
        if (indexOfItem(this.notifyState) == -1) {
            this.footers.add(this.notifyState);
            BinderCollection binderCollection = this.binders;
            IndexIterator it = binderCollection.new BinderIterator();
            while (it.hasNext()) {
                ViewBinder binder = (ViewBinder) it.next();
                binder.update(new ActionRouter(21, this));
            }
        }
    }

    @Override
    public void clear() {
        // The footer is hidden before the list empties; because the notification is posted, it
        // runs only after super.clear has returned.
        ErrorNotebookItemType errorNotebookItemType = this.notifyState;
        if (errorNotebookItemType.visible) {
            errorNotebookItemType.visible = false;
            scheduleNotify();
        }
        super.clear();
    }

    @Override
    public void submitList(List items, SubmitCallback callback, SubmitCallback secondaryCallback) {
        // Same hiding step as clear, so newly submitted items never show a footer that was left
        // visible by earlier content.
        ErrorNotebookItemType errorNotebookItemType = this.notifyState;
        if (errorNotebookItemType.visible) {
            errorNotebookItemType.visible = false;
            scheduleNotify();
        }
        super.submitList(items, callback, secondaryCallback);
    }

    /**
     * Posting to the main-looper Handler defers the notification until the current call has
     * finished, and calls on other threads still deliver it on the main thread.
     */
    public final void scheduleNotify() {
        DelayedTask2 delayedTask2 = new DelayedTask2(20, this);
        this.handler.post(delayedTask2);
    }

    public final void setStateIdle() {
        ErrorNotebookItemType errorNotebookItemType = this.notifyState;
        // The observer sees the new state before the notification is queued; when the state is
        // already 0, nothing is posted.
        if (errorNotebookItemType.state != 0) {
            errorNotebookItemType.state = 0;
            errorNotebookItemType.stateObserver.update(0);
            scheduleNotify();
        }
    }

    public final void setStateLoading() {
        ErrorNotebookItemType errorNotebookItemType = this.notifyState;
        if (errorNotebookItemType.state != 1) {
            errorNotebookItemType.state = 1;
            errorNotebookItemType.stateObserver.update(1);
            scheduleNotify();
        }
    }

    public final void setActive(boolean active) {
        ErrorNotebookItemType errorNotebookItemType = this.notifyState;
        if (errorNotebookItemType.active != active) {
            errorNotebookItemType.active = active;
            scheduleNotify();
        }
    }

    /**
     * Bit 1 of the mask swaps in an empty ArrayList, bit 2 a PoemTextFormatter(16), bit 4 an
     * ErrorCallback(4); a mask of 5 keeps only the given selectionHandler.
     */
    public MainThreadNotifyList(List list, Function1 function1, Function1 function12, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : list, (i & 2) != 0 ? new PoemTextFormatter(16) : function1, (i & 4) != 0 ? new ErrorCallback(4) : function12);
    }

    public MainThreadNotifyList() {
        // A mask of 7 sets all three bits, so each of the three arguments falls back to its
        // default.
        this(null, null, null, 7, null);
    }
}
