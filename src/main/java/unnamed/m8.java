/*
 * Holds shared state bound to a scheduler: a thread-local slot, a list, two helpers built with
 * this object, a flag, a scale defaulting to 1.0, and a nested holder.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;

public class m8 {
    public static final ThreadLocal i = new ThreadLocal();
    public final vh1 e;
    public final gm3 a = new gm3();
    public final ArrayList b = new ArrayList();
    public final il2 c = new il2(3, this);
    public final k8 d = new k8(0, this);
    public boolean f = false;
    public float g = 1.0F;
    public a h;

    public m8(vh1 scheduler) {
        this.e = scheduler;
    }

    public final boolean a() {
        xa scheduler = (xa) this.e;
        scheduler.getClass();
        // True only on the thread of the Looper stored in the scheduler's c field. The cast
        // assumes e is an xa.
        return Thread.currentThread() == ((Looper) scheduler.c).getThread();
    }

    public class a {
        public l8 a;
    }
}
