/*
 * Creates and holds one Store when constructed.
 */
package unnamed;

public final class StoreHolder {
    public final Store store;

    public StoreHolder() {
        ImmutableList immutableList = ImmutableLists.EMPTY;
        this.store = new Store();
    }

}
