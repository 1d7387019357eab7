/*
 * Base for c01 wrappers that pass each call to the wrapped delegate. Only h and i change results:
 * h copies the delegate's listing into a new list and runs s10.l on the copy, and i may rebuild
 * the returned zz0. Every override except r is final, so subclasses can replace only r.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Reflection;

public abstract class ForwardingDao extends c01 {
    public final c01 delegate;

    public ForwardingDao(c01 fileSystem) {
        this.delegate = fileSystem;
    }

    @Override
    public final in3 a(ew2 pathNode) {
        return this.delegate.a(pathNode);
    }

    @Override
    public final void c(ew2 pathNode, ew2 pathNode2) {
        this.delegate.c(pathNode, pathNode2);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void d(ew2 pathNode) {
        this.delegate.d(pathNode);
    }

    @Override
    public final void e(ew2 pathNode) {
        this.delegate.e(pathNode);
    }

    @Override
    public final List h(ew2 pathNode) {
        ArrayList arrayList = new ArrayList();
        // The caller gets a separate mutable list rather than the delegate's own result.
        for (Object element : (Iterable) this.delegate.h(pathNode)) {
            arrayList.add(element);
        }
        s10.l(arrayList);
        return arrayList;
    }

    @Override
    public final zz0 i(ew2 pathNode) {
        zz0 recordInfoOrNull = this.delegate.i(pathNode);
        // A null record stays null. When c is null, the delegate's record is returned as it is;
        // otherwise a new zz0 is built from the same fields a through h.
        if (recordInfoOrNull == null) {
            return null;
        }
        ew2 pathNode2 = recordInfoOrNull.c;
        return pathNode2 == null ? recordInfoOrNull : new zz0(recordInfoOrNull.a, recordInfoOrNull.b, pathNode2, recordInfoOrNull.d, recordInfoOrNull.e, recordInfoOrNull.f, recordInfoOrNull.g, recordInfoOrNull.h);
    }

    @Override
    public final uz0 o(ew2 pathNode) {
        return this.delegate.o(pathNode);
    }

    @Override
    public in3 r(ew2 pathNode) {
        return this.delegate.r(pathNode);
    }

    @Override
    public final String toString() {
        return Reflection.getOrCreateKotlinClass(getClass()).b() + "(" + this.delegate + ")";
    }

    @Override
    public final no3 y(ew2 pathNode) {
        return this.delegate.y(pathNode);
    }
}
