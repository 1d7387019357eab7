/*
 * One keyboard listener of KeyboardPopup (addListener): the kind tells dispatchHeight which panel
 * target is and what to call on it (0 BlankFillingExerciseView, 1 EssayQuestionView,
 * 2 BlankFillingExerciseView2, 3 PoemBlankFillingView, 4 BlankFillingView, 5 CountdownHandler,
 * other PoemReciteView). Two entries with the same kind and target are equal, so a panel that
 * binds again is registered once.
 */
package unnamed;

public final class ListenerEntry {
    public final int kind;
    public final Object target;

    public ListenerEntry(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenerEntry)) {
            return false;
        }
        ListenerEntry entry = (ListenerEntry) other;
        return this.kind == entry.kind && this.target == entry.target;
    }

    @Override
    public int hashCode() {
        return this.kind * 31 + System.identityHashCode(this.target);
    }
}
