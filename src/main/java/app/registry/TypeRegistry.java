/*
 * Caches type paths keyed by a TypeKey built from three classes, and holds the map's own lock for
 * every write.
 */
package app.registry;

import app.keys.TypeKey;
import app.load.TypePath;
import app.load.TypeStep;
import app.maps.ArrayMap;
import app.steps.StepOptions;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeRegistry {
    // Stored when no path exists for the given types.
    public static final TypePath EMPTY_PATH = new TypePath(Object.class, Object.class, Object.class, Collections.singletonList(new TypeStep(Object.class, Object.class, Object.class, Collections.emptyList(), new StepOptions(0), null)), null);

    public final ArrayMap cache = new ArrayMap(0);

    public final AtomicReference keyRef = new AtomicReference<>();

    public final void put(Class cls, Class cls2, Class cls3, TypePath path) {
        synchronized (this.cache) {
            // A null path is stored as EMPTY_PATH, so the cache never holds a null value for a
            // key.
            this.cache.put(new TypeKey(cls, cls2, cls3), path == null ? EMPTY_PATH : path);
        }
    }
}
