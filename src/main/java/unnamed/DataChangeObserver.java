/*
 * Collapses every notification method of RecyclerView.b into one abstract a(), so a subclass
 * reacts the same way whichever method fires. The position and count arguments are ignored, and
 * the overrides are final, so subclasses can only implement a().
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DataChangeObserver extends RecyclerView.b {
    @Override // androidx.recyclerview.widget.RecyclerView.b
    public abstract void a();

    @Override // androidx.recyclerview.widget.RecyclerView.b
    public final void b() {
        a();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.b
    public final void c(int i, int i2) {
        a();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.b
    public final void d(int i, int i2) {
        a();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.b
    public final void e(int i, int i2) {
        a();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.b
    public final void f(int i, int i2) {
        a();
    }
}
