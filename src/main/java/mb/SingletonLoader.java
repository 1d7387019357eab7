/*
 * Keeps the first value produced by the base lookup in instance and returns it from then on.
 * getOrCreateInstance fills instance while holding the lock on this, so concurrent first calls
 * compute it only once; after that, getExistingInstance also returns the stored value instead of
 * asking the base class.
 */
package mb;

import androidx.lifecycle.ViewModelLazy;

public final class SingletonLoader extends BaseLoader {
    public Object instance;

    @Override // mb.BaseLoader
    public Object getExistingInstance(ViewModelLazy context) throws lb.a_2 {
        if (this.instance == null) {
            return super.getExistingInstance(context);
        }
        Object obj = this.instance;
        if (obj != null) {
            return obj;
        }

        throw new IllegalStateException("Single instance created couldn't return value");
    }

    @Override // mb.BaseLoader
    public Object getOrCreateInstance(ViewModelLazy context) throws lb.a_2 {
        synchronized (this) {
            if (this.instance == null) {
                this.instance = getExistingInstance(context);
            }

        }

        Object obj = this.instance;
        if (obj != null) {
            return obj;
        }

        // A null result from the base lookup leaves instance unset and ends in this exception.
        throw new IllegalStateException("Single instance created couldn't return value");
    }


    public SingletonLoader(kb.a_2 definition) {
        super(definition);
    }

}
