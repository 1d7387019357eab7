package app.flow

import kotlin.coroutines.resume

abstract class SharedSlotFlow<S : SharedFlowSlot> internal constructor() {
    /*
     * Allocated slots, each subscriber occupies one slot.
     */
    var slots: Array<S?>? = null

    /*
     * This field defines a current number of subscribers.
     * It is used to quickly check whether the slot array must grow
     * (on subscribe) without inspecting the whole array.
     */
    var subscriptionCount = 0

    /*
     * Index where the next slot scan starts. The scan goes right,
     * wrapping around at the end of the array.
     */
    var nextSlot = 0

    fun allocateSlot(): S {
        synchronized(this) {
            var slots = this.slots
            if (slots == null) {
                slots = createSlotArray()
                this.slots = slots
            } else if (subscriptionCount >= slots.size) {
                // When every slot is taken the array doubles, e.g. 4 occupied slots grow it to 8;
                // the new entries stay null until the scan fills them lazily.
                this.slots = slots.copyOf(2 * slots.size)
                slots = this.slots!!
            }
            var index = nextSlot
            while (true) {
                val slot = slots!![index] ?: createSlot().also { slots!![index] = it }
                ++index
                if (index >= slots!!.size) index = 0
                if (slot.allocate(this)) {
                    nextSlot = index // update "next" index before releasing the lock
                    ++subscriptionCount
                    return slot
                }
            }
        }
    }

    fun freeSlot(slot: S) {
        val continuations = synchronized(this) {
            --subscriptionCount
            // Once no subscribers remain, the next scan starts again from index 0.
            if (subscriptionCount == 0) nextSlot = 0

            slot.free(this)
        }
        // Continuations are resumed only after the lock is released, so resumed code never runs
        // while holding this monitor.
        continuations.forEach { continuation -> continuation?.resume(Unit) }
    }

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<S?>
}
