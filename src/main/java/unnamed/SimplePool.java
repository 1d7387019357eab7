/*
 * Fixed-capacity stack of reusable objects. e puts an object back and j takes the most recently
 * returned one, or null when the pool is empty. The capacity is fixed in the constructor and must
 * be positive.
 */
package unnamed;

public class SimplePool implements f23 {
    public int size;
    public final Object[] pool;

    public SimplePool(int i) {
        if (i > 0) {
            this.pool = new Object[i];
        } else {
            Logger3.fail("The max pool size must be > 0");
            throw null;
        }
    }

    @Override
    public boolean e(Object obj) {
        // Checks every stored object by identity first, so the same instance is never stored
        // twice; returns false for a duplicate or when all slots are full.
        int i = 0;
        while (true) {
            int size2 = this.size;
            Object[] objArr = this.pool;
            if (i >= size2) {
                if (size2 >= objArr.length) {
                    return false;
                }
                objArr[size2] = obj;
                this.size = size2 + 1;
                return true;
            } else if (objArr[i] == obj) {
                Logger3.warn("Already in the pool!");
                return false;
            } else {
                i++;
            }
        }
    }

    @Override
    public Object j() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        Object[] objArr = this.pool;
        Object obj = objArr[i2];
        // Clearing the slot drops the pool's reference to the object handed out.
        objArr[i2] = null;
        this.size--;
        return obj;
    }
}
