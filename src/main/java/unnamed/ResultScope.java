/*
 * One item definition of a RecyclerDsl list: how rows of one item class are created, bound and
 * clicked. ItemBuilder is the real definition; ItemSelectableHelper rejects any other.
 */
package unnamed;

public interface ResultScope {
}
