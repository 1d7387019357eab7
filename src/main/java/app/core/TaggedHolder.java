/*
 * Holds an integer kind tag and two untyped slots whose meaning depends on the constructor used,
 * and each method casts the slots to the type its role needs. In list form, primary is a mutable
 * List of items and secondary is iterated as Registration objects; the mutators change the list
 * first and then notify each registration, also toggling its optional view. In flow form, collect
 * runs the upstream Flow stored in primary through the lambda stored in secondary.
 */
package app.core;

import android.view.View;



import java.util.Iterator;
import java.util.List;


import app.adapter.Registration;
import app.dispatch.CallbackDispatcher;
import app.source.DataSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public class TaggedHolder implements DataSource, Flow {

    /**
     * Set once by the constructor: 10 for the list constructor, 24 for the flow constructor, and
     * whatever the caller passes for the others.
     */
    public final int kind;

    public Object primary;
    public Object secondary;

    /**
     * The caller's list is kept and changed directly, not copied, so outside holders of the same
     * list see every change.
     */
    public TaggedHolder(List list) {
        this.kind = 10;
        this.primary = list;
        this.secondary = new t.f_2(0);
    }

    public TaggedHolder(int type, Object obj, Object obj2) {
        this.kind = type;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * primary is left null, so the list and flow methods would fail on an instance built this way.
     */
    public TaggedHolder(int tag, Object tagObject) {
        this.kind = tag;
        this.secondary = tagObject;
    }

    public TaggedHolder(Flow flow, Function2 action) {
        this.kind = 24;
        this.primary = flow;
        this.secondary = (SuspendLambda) action;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // The downstream collector is wrapped together with the lambda, and the wrapper is what
        // the upstream flow emits into.
        Object collected = ((Flow) primary).collect(new z9.g_2(collector, (Function2) secondary), continuation);
        // This follows the coroutine convention: it passes on the suspension marker when the
        // upstream suspends and otherwise reports completion with Unit.
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
    }

    @Override
    public void clear() {
        ((List) primary).clear();
        // Listeners are notified only after the list is already empty.
        Iterator iterator = ((t.f_2) secondary).iterator();
        while (iterator.hasNext()) {
            ((Registration) iterator.next()).dispatch(new CallbackDispatcher(25));
        }
    }

    public void removeItem(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // indexOf finds the first equal element, so only one of several duplicates is removed. For
        // [a, b, c], removing b gives position 1 and notifies 1.
        int pos = ((List) primary).indexOf(item);
        if (pos == -1) {
            return;
        }
        ((List) primary).remove(pos);
        // Notification comes after removal, so listeners see the list already shortened.
        notifyItemRemoved(pos);
    }

    /**
     * Only notifies the registrations; the list itself is left unchanged.
     */
    public void notifyDataReset() {
        Iterator iterator = ((t.f_2) secondary).iterator();
        while (iterator.hasNext()) {
            ((Registration) iterator.next()).dispatch(new CallbackDispatcher(24));
        }
    }

    public void notifyItemRemoved(int position) {
        t.f_2 listeners = (t.f_2) secondary;
        t.a_2 iterator = new t.a_2(listeners);
        while (iterator.hasNext()) {
            Registration registration = (Registration) iterator.next();
            registration.listener.o(position);
            // The emptiness check reads the list of the holder stored in the registration, which
            // need not be this instance.
            boolean isEmpty = ((List) ((TaggedHolder) (registration.holder)).primary).isEmpty();
            View view = registration.view;
            if (view != null) {
                // The view is shown only while that list is empty and hidden otherwise.
                view.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void setItems(List items) {
        t.f_2 listeners = (t.f_2) secondary;
        List list = (List) primary;
        // Null or empty input falls through to clear(), which notifies with the clear dispatch
        // instead of calling d.
        if (items != null && !items.isEmpty()) {
            if (!list.isEmpty()) {
                list.clear();
            }
            list.addAll(items);
            t.a_2 iterator = new t.a_2(listeners);
            while (iterator.hasNext()) {
                Registration registration = (Registration) iterator.next();
                registration.listener.d();
                boolean isEmpty = ((List) ((TaggedHolder) (registration.holder)).primary).isEmpty();
                View view = registration.view;
                if (view != null) {
                    view.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                }
            }
            return;
        }
        // Empties the list and notifies through the clear path.
        this.clear();
    }

    @Override
    public String toString() {

        // No kind has its own text, so every instance falls back to Object.toString.
        switch (kind) {
            default:
                return super.toString();
        }
    }
}
