/*
 * Made around each ItemBuilder when it is created; holds the builder it was made for.
 */
package unnamed;

public final class ItemObserver {
    public final ItemBuilder builder;

    public ItemObserver(ItemBuilder builder) {
        this.builder = builder;
    }
}
