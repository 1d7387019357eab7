package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;


/**
 * Every observer is wrapped in a FreshObserver. Registration through observe always throws
 * NullPointerException.
 */
public final class ObservableLiveData extends MutableLiveData {
    /**
     * The count of values set, as LiveData keeps it (-1 before the first value); LiveData's own
     * counter is not visible outside androidx.lifecycle, so it is kept here too (setValue, which
     * postValue also reaches on the main thread).
     */
    private int version = -1;

    public int getVersion() {
        return version;
    }

    @Override
    public void setValue(Object value) {
        version++;
        super.setValue(value);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        throw new NullPointerException();
    }

    @Override
    public final void removeObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        FreshObserver freshObserver = new FreshObserver(observer, this, 0);
        super.removeObserver(freshObserver);
    }

    @Override
    public final void observeForever(Observer observer) {
        // Unlike removeObserver, which passes 0, this wrapper gets the current value of the inherited field g.
        FreshObserver freshObserver = new FreshObserver(observer, this, getVersion());
        super.observeForever(freshObserver);
    }
}
