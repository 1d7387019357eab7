/*
 * Pairs an owner with a k82 taken from store through a wc4 keyed by the k82 class. a writes a
 * "Loaders:" header only when c on the k82's b is above 0, and toString shows this object's
 * identity hash and the owner.
 */
package unnamed;

import java.io.PrintWriter;
import kotlin.jvm.internal.Reflection;

public final class l82 extends j82 {
    public final o52 a;
    public final k82 b;

    public l82(o52 owner, dd4 store) {
        this.a = owner;
        wc4 provider = new wc4(store, k82.c);
        this.b = (k82) provider.a(Reflection.getOrCreateKotlinClass(k82.class));
    }

    public final void a(String prefix, PrintWriter writer) {
        bp3 pending = this.b.b;

        if (pending.c > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            if (pending.c > 0) {

                Object aVar = pending.f(0);

                if (aVar != null) {
                    ue0.c();
                    return;
                }

                writer.print(prefix);
                writer.print("  #");
                writer.print(pending.a[0]);
                writer.print(": ");
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder id = new StringBuilder(128);
        id.append("LoaderManager{");
        // The identity hash in hex tells instances apart even when they share an owner.
        id.append(Integer.toHexString(System.identityHashCode(this)));
        id.append(" in ");
        bp4.g(this.a, id);
        id.append("}}");
        return id.toString();
    }
}
