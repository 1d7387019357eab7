/*
 * Immutable key that identifies an item by an object uid plus group, index, time and extra
 * integers, with value equality over all five. Constructors that omit group, index or extra fill
 * them with -1. The extra constructors only supply those defaults.
 */
package unnamed;

public final class ItemKey {
    public final int extra;
    public final Object uid;
    public final int group;
    public final int index;
    public final long timeUs;

    public ItemKey(Object obj, int i, int i2, long j, int i3) {
        this.uid = obj;
        this.group = i;
        this.index = i2;
        this.timeUs = j;
        this.extra = i3;
    }

    public final ItemKey withUid(Object obj) {
        // Returns this same instance when the uid already matches, so callers can avoid
        // allocating. Otherwise it copies every other field onto the new uid.
        if (this.uid.equals(obj)) {
            return this;
        }
        return new ItemKey(obj, this.group, this.index, this.timeUs, this.extra);
    }

    public final boolean isValid() {
        // Only group is checked. A key built from a uid and time alone has group -1 and counts as
        // invalid, even when its index or time is set.
        return this.group != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemKey)) {
            return false;
        }
        ItemKey itemKey = (ItemKey) o;
        return this.uid.equals(itemKey.uid) && this.group == itemKey.group && this.index == itemKey.index && this.timeUs == itemKey.timeUs && this.extra == itemKey.extra;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of timeUs go into the hash, so times that differ by a multiple of
        // 2^32 can collide. They still compare unequal in equals.
        return ((((((((this.uid.hashCode() + 527) * 31) + this.group) * 31) + this.index) * 31) + ((int) this.timeUs)) * 31) + this.extra;
    }

    public ItemKey(Object obj) {
        this(obj, -1L);
    }

    public ItemKey(Object obj, long j) {
        this(obj, -1, -1, j, -1);
    }

    public ItemKey(Object obj, long j, int i) {
        this(obj, -1, -1, j, i);
    }

    public ItemKey(Object obj, int i, int i2, long j) {
        this(obj, i, i2, j, -1);
    }
}
