/*
 * Gives ParseResult subclasses a shared, mutable dismissed flag, initially false.
 */
package unnamed;

public abstract class ToggleBaseState extends ParseResult {

    public boolean isDismissed;
}
