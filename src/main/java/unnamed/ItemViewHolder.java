/*
 * The state of one row that a click handler receives (first argument) with the row's index and
 * item.
 */
package unnamed;

public final class ItemViewHolder {
}
