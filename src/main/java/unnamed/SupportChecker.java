/*
 * Base class whose two isSupported checks return false unless a subclass overrides them.
 */
package unnamed;

public abstract class SupportChecker {
    public boolean isSupported() { return false; }
    public boolean isSupported(int[] state) { return false; }
}
