/*
 * Keeps pooled objects as a stack in a fixed array. New objects go in at index size, and acquire
 * takes from the top and nulls that slot. Capacity is maxSize, which must be positive, or 256 with
 * the no-argument constructor.
 */
package app.pool

import w.b_2

// 实现简单的对象池
open class BoundedObjectPool : ObjectPool {
    val pool: Array<Any?>
    var size: Int = 0


    public constructor(maxSize: Int) {
        if (maxSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        this.pool = arrayOfNulls(maxSize)
    }


    public constructor() { this.pool = arrayOfNulls(256) }



    /**
     * Unlike release, push skips the duplicate check and drops the item without a signal when the
     * pool is full.
     */
    open fun push(item: b_2) {
        if (size < pool.size) {
            pool[size++] = item
        }
    }



    /**
     * An instance already in the pool, compared by identity, throws. With maxSize 2 and two
     * objects stored, a new instance is refused with false.
     */
    override fun release(instance: Any): Boolean {
        var foundIt = false

        var i = 0
        while (i < size) {
            if (pool[i] === instance) {
                foundIt = true
                break
            }
            i++
        }
        if (foundIt) {
            throw IllegalStateException("Already in the pool!")

        }
        if (size < pool.size) {
            pool[size++] = instance

            return true
        }

        return false

    }


    override fun acquire(): Any? {

        if (size > 0) {
            var item = pool[--size]
            pool[size] = null

            return item
        } else {

            return null
        }
    }





}
