package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;


/**
 * Every observer is wrapped in a FreshObserver. Registration through e always throws
 * NullPointerException.
 */
public final class ObservableLiveData extends MutableLiveData {

    @Override
    public final void e(LifecycleOwner owner, Observer observer) {
        throw new NullPointerException();
    }

    @Override
    public final void g(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        FreshObserver freshObserver = new FreshObserver(observer, this, 0);
        super.g(freshObserver);
    }

    @Override
    public final void f(Observer observer) {
        // Unlike g, which passes 0, this wrapper gets the current value of the inherited field g.
        FreshObserver freshObserver = new FreshObserver(observer, this, g);
        super.f(freshObserver);
    }
}
