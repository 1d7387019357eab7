/*
 * Mutable record keyed by an integer id and a ViewModelOwner, tracking x and y offsets, flags, a
 * retry count, a current State and a pending State.
 */
package unnamed;

public final class FragmentRecord {
    public ViewModelOwner owner;
    public int id;
    public int offsetX;
    public int offsetY;
    public boolean pending;
    public int flags;
    public State pendingState;
    public int retries;
    public State state;

    /**
     * Unlike the two-argument constructor, this one starts the record with pending set to true;
     * both start both states at RESUMED.
     */
    public FragmentRecord(int i, ViewModelOwner viewModelOwner, int i2) {
        this.id = i;
        this.owner = viewModelOwner;
        this.pending = true;
        this.pendingState = State.RESUMED;
        this.state = State.RESUMED;
    }

    public FragmentRecord(int i, ViewModelOwner viewModelOwner) {
        this.id = i;
        this.owner = viewModelOwner;
        this.pending = false;
        this.pendingState = State.RESUMED;
        this.state = State.RESUMED;
    }

    /**
     * Leaves every field at its default: null owner and states, zero numbers, pending false.
     */
    public FragmentRecord() {
    }
}
