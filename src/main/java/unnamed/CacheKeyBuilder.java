/*
 * Composes a string key and looks up a ProviderEntry in the concurrent entries map. Both maps
 * start empty for the given ContainerRoot, and lookup only reads from entries, so entries must be
 * filled elsewhere.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheKeyBuilder {
    public final ContainerRoot source;
    public final ConcurrentHashMap entries;
    public final ConcurrentHashMap cache;

    // Key is the type name, the prefix value and the key, separated by ':'.
    public ProviderEntry lookup(ClassRef expected, KeyQualifier prefix, KeyQualifier key) {
        // expected and key are null-checked through getClass. prefix may be null and then adds an
        // empty segment, so a type named "a.B" with no prefix gives "a.B::" followed by the key's
        // text.
        expected.getClass();
        key.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append(ClassNames.fullName(expected));
        sb.append(':');
        String prefixStr = prefix != null ? prefix.getValue() : null;
        sb.append(prefixStr != null ? prefixStr : "");
        sb.append(':');
        // key is appended through its toString, while the prefix contributes its getValue result.
        sb.append(key);
        // ConcurrentHashMap.get returns null for an unknown key, so callers must handle a null
        // entry.
        return (ProviderEntry)entries.get(sb.toString());
    }

    public CacheKeyBuilder(ContainerRoot source) {
        source.getClass();
        this.source = source;
        this.entries = new ConcurrentHashMap<>();
        this.cache = new ConcurrentHashMap<>();
    }

}
