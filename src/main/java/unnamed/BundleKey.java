/*
 * Pairs a name with the shared INDEX_KEY constant used for index 0.
 */
package unnamed;

public final class BundleKey {
    /** Bundle field key for index 0. */
    public static final String INDEX_KEY;
    public final String name;

    static {
        // Reading the field initializes KeyDefaults first.
        String tag = KeyDefaults.PREFIX;
        // Zero formatted in base 36 is the string "0".
        INDEX_KEY = Integer.toString(0, 36);
    }

    public BundleKey(String name) {
        this.name = name;
    }
}
