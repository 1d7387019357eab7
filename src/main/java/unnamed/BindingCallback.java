/*
 * What a ViewBinder's adapter asks of the item store behind it: the view type of an item and the
 * item definition registered for an item class name.
 */
package unnamed;

public interface BindingCallback {
    /** The view type registered for the item's class, or -1 when none is. */
    int typeOf(Object item);

    /** The definition registered for the given item class name. */
    ResultScope binderFor(String className);
}
