package app.core;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.v_2;

import internal.Intrinsics;

/**
 * Every observer is wrapped in a FreshObserver. Registration through e always throws
 * NullPointerException.
 */
public final class ObservableLiveData extends c0_2 {

    @Override
    public final void e(v_2 owner, d0_2 observer) {
        throw new NullPointerException();
    }

    @Override
    public final void g(d0_2 observer) {
        Intrinsics.e(observer, "observer");
        FreshObserver freshObserver = new FreshObserver(observer, this, 0);
        super.g(freshObserver);
    }

    @Override
    public final void f(d0_2 observer) {
        // Unlike g, which passes 0, this wrapper gets the current value of the inherited field g.
        FreshObserver freshObserver = new FreshObserver(observer, this, g);
        super.f(freshObserver);
    }
}
