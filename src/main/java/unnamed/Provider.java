/*
 * Builds a Request from a key and a context. The static initialize field runs once, constructing
 * ProviderDefaults when the interface is initialized.
 */
package unnamed;

public interface Provider {
    public static final ProviderCompanion Companion = new ProviderCompanion();
    public static final boolean initialize = initialize();

    Request createRequest(RequestKey key, RequestContext context);

    static boolean initialize() {
        new ProviderDefaults(null, 1, null);
        return true;
    }
}
