/*
 * Compares an old and a new item when a list data source receives a new list: the first callback
 * tells whether two items are the same item, the second whether their contents are the same.
 */
package unnamed;

public interface SubmitCallback {
    boolean test(Object oldItem, Object newItem);
}
