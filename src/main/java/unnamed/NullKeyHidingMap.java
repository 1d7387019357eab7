/*
 * A map view over a map of strings to string lists that hides any null key from lookups, size and
 * emptiness checks, while writes pass straight through to the delegate. Key and entry sets are
 * returned wrapped with ElementTransform, and equality and hashing are computed from the wrapped
 * entry set.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NullKeyHidingMap implements Map {
    public final Map delegate;

    public NullKeyHidingMap(Map<String, List<String>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A null key is always reported absent, even when the delegate holds one.
        return obj != null && this.delegate.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Scans entrySet() rather than the delegate, so the answer matches what iteration shows.
        Iterator it = entrySet().iterator();
        if (obj == null) {
            while (it.hasNext()) {
                if (((Entry) it.next()).getValue() == null) {
                    return true;
                }
            }
        } else {
            while (it.hasNext()) {
                if (obj.equals(((Entry) it.next()).getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return ScopeFactoryKt.wrapSet(this.delegate.entrySet(), new ElementTransform(0));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && DateUtils.mapEquals(this, obj);
    }

    @Override
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // Non-null keys are looked up directly; a null key returns null without touching the
        // delegate.
        return (List) this.delegate.get(obj);
    }

    @Override
    public final int hashCode() {
        return ScopeFactoryKt.setHashCode(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        // A delegate whose only key is null counts as empty, and size() gives 0 for it; with keys
        // null and "a", the size is 1.
        return this.delegate.isEmpty() || (this.delegate.size() == 1 && this.delegate.containsKey(null));
    }

    @Override
    public final Set keySet() {
        return ScopeFactoryKt.wrapSet(this.delegate.keySet(), new ElementTransform(1));
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // put, putAll and remove reach the delegate unchanged, null keys included.
        return this.delegate.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public final int size() {
        return this.delegate.size() - (this.delegate.containsKey(null) ? 1 : 0);
    }

    @Override
    public final String toString() {
        // toString and values() come directly from the delegate.
        return this.delegate.toString();
    }

    @Override
    public final Collection values() {
        return this.delegate.values();
    }
}
