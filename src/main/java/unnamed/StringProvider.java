/*
 * Declares one lookup from a key to a string, with a caller-given default.
 */
package unnamed;

public interface StringProvider {
    String getString(String key, String defaultValue);
}
