/*
 * Checked exception that requires a non-null message.
 */
package unnamed;

public final class TextException
extends Exception {
    public TextException(String string2) {
        super(string2);
        string2.getClass();
    }
}
