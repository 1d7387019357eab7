/*
 * Holds a doubly linked chain of key/value entries, with head and tail pointers and a sentinel.
 * Each Entry's key and value are fixed, while its previous, next and removed fields can change.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EntryList {
    public final EntrySentinel sentinel = new EntrySentinel(0, 1, null);
    public Entry head;
    public Entry tail;

    public static final class Entry implements Map.Entry, ReadOnlyMapMarker {
        public final Object key;
        public final Object value;
        public Entry previous;
        public Entry next;
        public boolean removed;

        @Override
        public Object setValue(Object newValue) {
            // Values never change after construction; every call throws.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public int hashCode() {
            Object key = this.getKey();
            // Key hash times 31 plus value hash, with null counting as 0; key hash 2 and value
            // hash 3 give 65.
            int keyHash = (key != null ? key.hashCode() : 0) * 31;
            Object value = this.getValue();
            return keyHash + (value != null ? value.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Produces text such as Entry(key=a, value=1).
            StringBuilder builder = (new StringBuilder()).append("Entry(key=");
            Object part = this.getKey();
            StringBuilder withKey = builder.append(part).append(", value=");
            part = this.getValue();
            return withKey.append(part).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            // Only another Entry can be equal, compared on key and then value through
            // CommonUtils.areEqual. The links and the removed flag are ignored, as they are by
            // hashCode.
            if (this == other) {
                return true;
            } else if (!(other instanceof Entry)) {
                return false;
            } else {
                Entry entry = (Entry) other;
                if (!Intrinsics.areEqual(this.key, entry.key)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.value, entry.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public Entry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return this.key;
        }

        @Override
        public Object getValue() {
            return this.value;
        }
    }
}
