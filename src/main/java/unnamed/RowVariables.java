/*
 * Stores a solver row's nonzero coefficients in three parallel arrays, linked through nextLinks in
 * ascending variable id. add sums into an existing entry and drops it once the total falls inside
 * ±0.001; put overwrites or removes; remove unlinks a slot and marks it free with id -1. Every
 * insert or delete also updates the variable's rowUsageCount and calls addToRow or removeFromRow,
 * so callers go through these methods. Lookups walk the list from head, so they take time linear
 * in size.
 */
package unnamed;

import java.util.Arrays;

/**
 * Coefficients of a row's variables, kept in arrays as a linked list ordered by variable id.
 */
public final class RowVariables {

    public final VariableCache cache;
    public final SolverRow row;
    public int size = 0;
    public int capacity = 8;
    /**
     * Slots share one index across ids, nextLinks and values; a slot's place in the list comes
     * only from nextLinks, not from its index.
     */
    public int[] ids = new int[8];
    public int[] nextLinks = new int[8];
    public float[] values = new float[8];
    /**
     * First slot of the list, or -1 when the row is empty; a -1 in nextLinks ends the list.
     */
    public int head = -1;
    /**
     * Highest slot handed out so far while not wrapped; once wrapped, it names a slot to try
     * reusing.
     */
    public int tail = -1;
    /**
     * Set once slots have run to the end of the arrays; after that, free slots come from tail or
     * from a scan for id -1.
     */
    public boolean wrapped = false;

    public RowVariables(SolverRow row, VariableCache cache) {
        this.row = row;
        this.cache = cache;
    }

    public final void add(SortableCountItem v, float value, boolean removeFromDefinition) {
        // Coefficients strictly within ±0.001 count as zero and are never stored.
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        int current = this.head;
        // An empty list always restarts at slot 0, which is how slots are reused after clear.
        if (current == -1) {
            this.head = 0;
            this.values[0] = value;
            this.ids[0] = v.id;
            this.nextLinks[0] = -1;
            v.rowUsageCount++;
            v.addToRow(this.row);
            this.size++;
            if (!this.wrapped) {
                this.tail++;
                if (this.tail >= this.ids.length) {
                    this.wrapped = true;
                    this.tail = this.ids.length - 1;
                }
            }
            return;
        }
        int previous = -1;
        int count = 0;
        // The count guard caps the walk at size steps. Because ids ascend, previous ends at the
        // last entry with a smaller id, which is the node a new entry must follow.
        while (current != -1 && count < this.size) {
            if (this.ids[current] == v.id) {
                float newValue = this.values[current] + value;
                // For example, a stored 0.5 plus -0.4995 gives 0.0005, which snaps to zero, so the
                // entry is unlinked and both counts drop.
                if (newValue > -0.001f && newValue < 0.001f) {
                    newValue = 0.0f;
                }
                this.values[current] = newValue;
                if (newValue == 0.0f) {
                    if (current == this.head) {
                        this.head = this.nextLinks[current];
                    } else {
                        this.nextLinks[previous] = this.nextLinks[current];
                    }
                    if (removeFromDefinition) {
                        v.removeFromRow(this.row);
                    }
                    if (this.wrapped) {
                        this.tail = current;
                    }
                    v.rowUsageCount--;
                    this.size--;
                }
                return;
            }
            if (this.ids[current] < v.id) {
                previous = current;
            }
            current = this.nextLinks[current];
            count++;
        }
        int i = this.tail + 1;
        // Unwrapped lists take the slot after tail. Wrapped lists take tail only if its id is -1;
        // otherwise they fall through to a scan for a freed slot while fewer entries than slots
        // are live.
        int availableSlot = this.wrapped ? 
                (this.ids[this.tail] != -1 ? this.ids.length : this.tail) : i;
        if (availableSlot >= this.ids.length && this.size < this.ids.length) {
            for (i = 0; i < this.ids.length; i++) {
                if (this.ids[i] == -1) {
                    availableSlot = i;
                    break;
                }
            }
        }
        int targetSlot = availableSlot;
        // No free slot means capacity doubles and the entry goes at the old length. With 8 full
        // slots the arrays grow to 16, the entry lands in slot 8, and tail ends at 8.
        if (targetSlot >= this.ids.length) {
            targetSlot = this.ids.length;
            this.capacity *= 2;
            this.wrapped = false;
            this.tail = targetSlot - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.ids = Arrays.copyOf(this.ids, this.capacity);
            this.nextLinks = Arrays.copyOf(this.nextLinks, this.capacity);
        }
        this.ids[targetSlot] = v.id;
        this.values[targetSlot] = value;
        // A previous of -1 means every stored id is larger, so the new entry becomes the head.
        if (previous != -1) {
            this.nextLinks[targetSlot] = this.nextLinks[previous];
            this.nextLinks[previous] = targetSlot;
        } else {
            this.nextLinks[targetSlot] = this.head;
            this.head = targetSlot;
        }
        v.rowUsageCount++;
        v.addToRow(this.row);
        this.size++;
        if (!this.wrapped) {
            this.tail++;
        }
        // Running past the array end switches to wrapped mode, with tail pinned to the last slot.
        if (this.tail >= this.ids.length) {
            this.wrapped = true;
            this.tail = this.ids.length - 1;
        }
    }

    public final void clear() {
        // Detaches the row from each listed variable found in the cache. The arrays aren't wiped;
        // only head, tail, wrapped and size reset, so later inserts overwrite slots from 0 up.
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            SortableCountItem v = cache.indexedVariables[this.ids[current]];
            if (v != null) {
                v.removeFromRow(this.row);
            }
            current = this.nextLinks[current];
            count++;
        }
        this.head = -1;
        this.tail = -1;
        this.wrapped = false;
        this.size = 0;
    }

    public final int size() {
        return this.size;
    }

    public final SortableCountItem getVariable(int i) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            // Positions count in id order from head; an index outside 0 to size-1 gives null.
            if (count == i) {
                return cache.indexedVariables[this.ids[current]];
            }
            current = this.nextLinks[current];
            count++;
        }
        return null;
    }

    public final float getValueAt(int index) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            // Same walk as getVariable; an out-of-range index gives 0.
            if (count == index) {
                return this.values[current];
            }
            current = this.nextLinks[current];
            count++;
        }
        return 0;
    }

    public final float get(SortableCountItem v) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            // A variable not in the row reads as 0, the same as a zero coefficient.
            if (this.ids[current] == v.id) {
                return this.values[current];
            }
            current = this.nextLinks[current];
            count++;
        }
        return 0.0F;
    }

    public final void put(SortableCountItem pivot, float value) {
        // Unlike add, put replaces rather than sums, and only an exact 0 removes; a tiny nonzero
        // value is stored.
        if (value == 0.0F) {
            remove(pivot, true);
            return;
        }
        int current = this.head;
        if (current == -1) {
            this.head = 0;
            this.values[0] = value;
            this.ids[0] = pivot.id;
            this.nextLinks[0] = -1;
            pivot.rowUsageCount++;
            pivot.addToRow(this.row);
            this.size++;
            if (!this.wrapped) {
                this.tail++;
                if (this.tail >= this.ids.length) {
                    this.wrapped = true;
                    this.tail = this.ids.length - 1;
                }
            }
            return;
        }
        int previous = -1;
        int count = 0;
        while (current != -1 && count < this.size) {
            // An existing entry only has its value overwritten; its usage count and row link stay
            // as they are.
            if (this.ids[current] == pivot.id) {
                this.values[current] = value;
                return;
            }
            if (this.ids[current] < pivot.id) {
                previous = current;
            }
            current = this.nextLinks[current];
            count++;
        }
        int availableSlot = this.tail + 1;
        availableSlot = this.wrapped ? (this.ids[this.tail] == -1 ? this.tail : this.ids.length) : availableSlot;
        if (availableSlot >= this.ids.length && this.size < this.ids.length) {
            for (int i = 0; i < this.ids.length; i++) {
                if (this.ids[i] == -1) {
                    availableSlot = i;
                    break;
                }
            }
        }
        int targetSlot = availableSlot;
        if (targetSlot >= this.ids.length) {
            targetSlot = this.ids.length;
            this.capacity *= 2;
            this.wrapped = false;
            this.tail = targetSlot - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.ids = Arrays.copyOf(this.ids, this.capacity);
            this.nextLinks = Arrays.copyOf(this.nextLinks, this.capacity);
        }
        this.ids[targetSlot] = pivot.id;
        this.values[targetSlot] = value;
        
        if (previous != -1) {
            this.nextLinks[targetSlot] = this.nextLinks[previous];
            this.nextLinks[previous] = targetSlot;
        } else {
            this.nextLinks[targetSlot] = this.head;
            this.head = targetSlot;
        }
        pivot.rowUsageCount++;
        pivot.addToRow(this.row);
        this.size++;
        if (!this.wrapped) {
            this.tail++;
        }
        // Filling every slot also marks the list wrapped.
        if (this.size >= this.ids.length) {
            this.wrapped = true;
        }
        if (this.tail >= this.ids.length) {
            this.wrapped = true;
            this.tail = this.ids.length - 1;
        }
    }

    public final float remove(SortableCountItem v, boolean removeFromDefinition) {
        int current = this.head;
        if (current != -1) {
            int previous = -1;
            int count = 0;
            while (current != -1 && count < this.size) {
                // Here previous trails current by exactly one node, so unlinking only rewrites its
                // link.
                if (this.ids[current] == v.id) {
                    if (current == this.head) {
                        this.head = this.nextLinks[current];
                    } else {
                        this.nextLinks[previous] = this.nextLinks[current];
                    }
                    if (removeFromDefinition) {
                        v.removeFromRow(this.row);
                    }
                    v.rowUsageCount--;
                    this.size--;
                    // An id of -1 marks the slot free for later inserts; when wrapped, tail moves
                    // to it so the next insert checks it first.
                    this.ids[current] = -1;
                    if (this.wrapped) {
                        this.tail = current;
                    }
                    // Returns the removed coefficient, or 0 when the variable wasn't in the row.
                    return this.values[current];
                }
                previous = current;
                current = this.nextLinks[current];
                count++;
            }
        }
        return 0.0F;
    }

    @Override
    public final String toString() {
        int current = head;
        String result = "";
        int count = 0;
        // Builds one " -> value : variable" segment per entry, in id order; an empty row gives an
        // empty string.
        while (current != -1 && count < this.size) {
            result = BindingFactory.builderOf(BindingFactory.builderOf(result.concat(" -> ")).append(this.values[current])
                    .append(" : ").toString()).append(this.cache.indexedVariables[this.ids[current]]).toString();
            current = this.nextLinks[current];
            count++;
        }
        return result;
    }
}
