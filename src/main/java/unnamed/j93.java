/*
 * Set of map entries kept as a map field, an entry array and a size fixed at construction;
 * membership asks the map, while iteration and array copying go through what a() returns.
 */
package unnamed;

import java.util.Map;

public final class j93 extends jt1 {
    public final transient Object[] entries;
    public final transient m93 map;
    public final transient int size;

    @Override
    public final int b(int i, Object[] objArr) {
        return a().b(i, objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z;
        // An entry is present only when it is a Map.Entry whose non-null value equals the map's
        // value for its key; a null value always gives false.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final EntryIterator g_4() {
        return a().listIterator(0);
    }

    @Override
    public final ws1 k() {
        return new EntryList(this);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public j93(m93 map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }
}
