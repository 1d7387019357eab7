/*
 * Collects key-value pairs into one flat array, with key n at slot 2n and its value at 2n+1, then
 * passes the array and the pair count to ArrayBackedMap.create. put always appends and never looks
 * for an existing key, so a repeated key is stored twice.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public class MapBuilder {
    public Object[] entries;
    public ExceptionHolder failure;
    public int size;

    public MapBuilder() {
        this(4);
    }

    /**
     * Capacity is counted in pairs. The default of 4 allocates 8 slots.
     */
    public MapBuilder(int i) {
        this.entries = new Object[i * 2];
        this.size = 0;
    }

    /**
     * When z is true, a recorded failure is thrown. The check runs both before and after create,
     * so a failure set at either point surfaces. When z is false, failures are ignored.
     */
    public final ArrayBackedMap build(boolean z) {
        if (z) {
            ExceptionHolder exceptionHolder = this.failure;
            if (exceptionHolder != null) {
                throw exceptionHolder.getException();
            }
        }
        ArrayBackedMap create = ArrayBackedMap.create(this.size, this.entries, this);
        if (z) {
            ExceptionHolder exceptionHolder2 = this.failure;
            if (exceptionHolder2 != null) {
                throw exceptionHolder2.getException();
            }
        }
        return create;
    }

    public final void put(Object obj, Object obj2) {
        // The slot count needed after this put. For example, with 4 pairs in 8 slots, the fifth
        // put needs 10 slots, so the array grows.
        int i = (this.size + 1) * 2;
        Object[] objArr = this.entries;
        if (i > objArr.length) {
            this.entries = Arrays.copyOf(objArr, ArrayCapacity.grow(objArr.length, i));
        }
        // Runs after any growth. If it throws, the array may already be larger, but size and the
        // stored pairs stay unchanged.
        ErrorNotebookMapper.requireKeyValue(obj, obj2);
        Object[] objArr2 = this.entries;
        int i2 = this.size;
        int i3 = i2 * 2;
        objArr2[i3] = obj;
        objArr2[i3 + 1] = obj2;
        this.size = i2 + 1;
    }

    public final void putAll(Set set) {
        // Grow once up front when the incoming size is known.
        if (BindingFactory.isCollection(set)) {
            int size = (set.size() + this.size) * 2;
            Object[] objArr = this.entries;
            if (size > objArr.length) {
                this.entries = Arrays.copyOf(objArr, ArrayCapacity.grow(objArr.length, size));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            put(entry.getKey(), entry.getValue());
        }
    }
}
