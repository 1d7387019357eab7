/*
 * Keeps an ordered list of holders (class c), each wrapping one child source and storing its
 * starting offset d, which is the sum of the counts that a.o.b.o() gives for every holder before
 * it. Method a inserts holders and g removes a range, shifting the offsets of the holders that
 * follow; b recomputes all offsets and returns an h03 over the list with the current shuffle order
 * j. While k is true, each holder gets a record (class b) from e: a qh2 caller and a forwarder
 * (class a) added to both of its source's dispatcher lists. The forwarder turns child indices and
 * period ids into list space and posts every event to handler i. Map c links live periods to their
 * holders, and d tears down a holder's record only once it is both removed and free of periods.
 */
package androidx.media3.exoplayer;

import android.os.Handler;
import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;

import unnamed.a0;
import unnamed.am3;
import unnamed.an0;
import unnamed.b24;
import unnamed.ch2;
import unnamed.gl;
import unnamed.h03;
import unnamed.hh2;
import unnamed.i64;
import unnamed.ih2;
import unnamed.j6;
import unnamed.jh2;
import unnamed.kn1;
import unnamed.kw3;
import unnamed.ld2;
import unnamed.m30;
import unnamed.m31;
import unnamed.nd2;
import unnamed.nh2;
import unnamed.oh2;
import unnamed.oi;
import unnamed.ph2;
import unnamed.qh2;
import unnamed.rh2;
import unnamed.sh2;
import unnamed.th2;
import unnamed.ug2;
import unnamed.uh2;
import unnamed.vh2;
import unnamed.xz2;
import unnamed.y72;
import unnamed.yz3;
import unnamed.z12;
import unnamed.zl3;
import unnamed.zm0;

public final class f {
    /**
     * When true, inserted holders are set up at once through e, and removed holders are released
     * through d.
     */
    public boolean k;
    /**
     * Passed to each source's l call in e, so it must be assigned before any holder is set up.
     */
    public b24 l;
    public final xz2 a;
    public final vh2 e;
    /**
     * Shuffle order; it starts as zl3(0), is replaced by every non-empty insert and is handed to
     * h03 in b.
     */
    public am3 j;
    /**
     * Identity map from period objects to the holder that created them; f removes entries, and a
     * checks whether it is empty.
     */
    public final IdentityHashMap c;
    /**
     * Holders keyed by their own unique b object.
     */
    public final HashMap d;
    /**
     * Holder order defines the list: each holder's d is the sum of the counts of the holders
     * before it.
     */
    public final ArrayList b;
    public final j6 h;
    public final kn1 i;
    /**
     * Holder to record, filled by e and emptied by d.
     */
    public final HashMap f;
    /**
     * Holders whose source still needs h called; c() calls it once the holder has no active
     * periods.
     */
    public final HashSet g;

    public f(vh2 listener, j6 collector, kn1 handler, xz2 playerData) {
        a = playerData;
        this.e = listener;
        j = new zl3(0);
        c = new IdentityHashMap<>();
        d = new HashMap<>();
        b = new ArrayList<>();
        this.h = collector;
        this.i = handler;
        f = new HashMap<>();
        g = new HashSet<>();
    }

    /**
     * Inserts sources starting at index, which must lie in 0..b.size(). Example: counts 2 and 3 at
     * offsets 0 and 2, inserting a count-1 holder at index 1, gives it offset 0+2=2 and moves the
     * old second holder from 2 to 3.
     */
    public final yz3 a(int index, ArrayList sources, am3 shuffleOrder) {
        if (!sources.isEmpty()) {
            this.j = shuffleOrder;
            // Each holder goes in at index+i, so position-1 is always the holder placed in the
            // previous round, or an existing one for the first.
            for (int position = index; position < sources.size() + index; position++) {
                c holder = (c) sources.get(position - index);
                ArrayList holders = b;
                if (position > 0) {
                    c previous = (c) holders.get(position - 1);
                    m31 previousTimeline = previous.a.o;
                    int previousOffset = previous.d;
                    holder.d = previousTimeline.b.o() + previousOffset;
                    // A holder that is inserted again starts un-removed and with no active period
                    // ids.
                    holder.e = false;
                    holder.c.clear();
                } else {
                    holder.d = 0;
                    holder.e = false;
                    holder.c.clear();
                }
                int count = holder.a.o.b.o();
                // Shifts the holders at position and after, which are the ones that will follow
                // the new holder once it is inserted.
                for (int next = position; next < holders.size(); next++) {
                    ((c) holders.get(next)).d += count;
                }
                holders.add(position, holder);
                this.d.put(holder.b, holder);
                if (k) {
                    e(holder);
                    // This tests the outer period map: with no live periods at all the holder
                    // waits in g; otherwise its source's h is called right away through the record
                    // e just stored.
                    if (c.isEmpty()) {
                        g.add(holder);
                    } else {
                        b record = (b) f.get(holder);
                        if (record != null) {
                            jh2 source = record.a;
                            ih2 caller = record.b;
                            ((gl) source).h(caller);
                        }
                    }
                }
            }
        }
        // The offsets are recomputed from scratch here in any case, so the incremental updates
        // above only need to be right while the loop runs.
        return b();
    }

    /**
     * Running sum: counts 2, 3 and 1 give offsets 0, 2 and 5. An empty list returns yz3.a and
     * leaves j unused.
     */
    public final yz3 b() {
        ArrayList holders = b;
        if (holders.isEmpty()) {
            return yz3.a;
        }
        int offset = 0;
        for (int index = 0; index < holders.size(); index++) {
            c holder = (c) holders.get(index);
            holder.d = offset;
            offset += holder.a.o.b.o();
        }
        return new h03(holders, j);
    }

    public final void c() {
        Iterator iterator = g.iterator();
        // Removing through the iterator avoids a ConcurrentModificationException, and holders that
        // still have periods stay queued.
        while (iterator.hasNext()) {
            c holder = (c) iterator.next();
            if (holder.c.isEmpty()) {
                b record = (b) f.get(holder);
                if (record != null) {
                    jh2 source = record.a;
                    ih2 caller = record.b;
                    ((gl) source).h(caller);
                }
                iterator.remove();
            }
        }
    }

    /**
     * Releases a holder only when it has been removed (e) and has no active period ids; otherwise
     * a later f call gets here again. The holder must have a record, because getClass throws
     * NullPointerException on a missing one.
     */
    public final void d(c holder) {
        if (holder.e && holder.c.isEmpty()) {
            b record = (b) f.remove(holder);
            record.getClass();
            a forwarder = record.c;
            jh2 source = record.a;
            ih2 caller = record.b;
            gl base = (gl) source;
            // Undoes e using the exact caller and forwarder objects stored in the record, then
            // drops the holder from g.
            base.o(caller);
            base.r(forwarder);
            base.q(forwarder);
            g.remove(holder);
        }
    }

    /**
     * Builds and stores the record first, then registers the forwarder with handler i64.m(null) on
     * both the nh2 and zm0 dispatchers, and finally calls source.l with caller, l and the player
     * data a.
     */
    public final void e(c holder) {
        gl source = holder.a;
        qh2 caller = new qh2(this);
        a forwarder = new a(holder);
        b record = new b(source, caller, forwarder);
        f.put(holder, record);
        Handler handler = i64.m(null);
        source.getClass();
        nh2 dispatcher = source.c;
        dispatcher.getClass();
        dispatcher.c.add(new nh2.a(handler, forwarder));
        Handler drmHandler = i64.m(null);
        zm0 drmDispatcher = source.d;
        drmDispatcher.getClass();
        drmDispatcher.c.add(new zm0.a(drmHandler, forwarder));
        source.l(caller, l, a);
    }

    /**
     * Releases one period: the period must be in map c, or getClass throws NullPointerException.
     * The child source gets g(period), and the period's id (ld2.a) leaves holder.c.
     */
    public final void f(ch2 period) {
        IdentityHashMap periods = c;
        c holder = (c) periods.remove(period);
        holder.getClass();
        holder.a.g(period);
        holder.c.remove(((ld2) period).a);
        if (!periods.isEmpty()) {
            c();
        }
        // Runs last, so a holder removed earlier by g is released as soon as its last period goes.
        d(holder);
    }

    /**
     * Removes holders in [from, to), working backward so the indexes still to be removed stay
     * valid. Example: offsets 0, 2 and 5 with counts 2, 3 and 1; g(1, 2) moves the last holder
     * from 5 to 2.
     */
    public final void g(int from, int to) {
        for (int index = to - 1; index >= from; index--) {
            ArrayList holders = b;
            c holder = (c) holders.remove(index);
            d.remove(holder.b);
            int shift = -holder.a.o.b.o();
            for (int next = index; next < holders.size(); next++) {
                ((c) holders.get(next)).d += shift;
            }
            // Marked removed even when k is false, so a later d call can still release it.
            holder.e = true;
            if (k) {
                d(holder);
            }
        }
    }

    /**
     * One entry of the list: a is the nd2 wrapper round the child source, and b() exposes that
     * wrapper's o.
     */
    public static final class c implements ph2 {
        /**
         * Starting offset, kept equal to the sum of the counts of earlier holders.
         */
        public int d;
        /**
         * Set by g once the holder leaves the list and cleared again on insert.
         */
        public boolean e;
        public final nd2 a;
        /**
         * Period ids currently active for this holder; a(int, hh2) only forwards events whose id
         * matches one of them.
         */
        public final ArrayList c;
        /**
         * New Object per holder, so it is unique by identity; it keys map d and becomes the first
         * half of every mapped period uid.
         */
        public final Object b;

        public c(jh2 source, boolean flag) {
            a = new nd2(source, flag);
            c = new ArrayList<>();
            b = new Object();
        }

        @Override
        public final Object a() {
            return b;
        }

        @Override
        public final yz3 b() {
            return a.o;
        }
    }

    /**
     * Keeps the exact source, caller and forwarder objects so that d can unregister the same
     * instances e registered.
     */
    public static final class b {
        public final jh2 a;
        public final ih2 b;
        public final a c;

        public b(jh2 source, ih2 caller, a forwarder) {
            a = source;
            b = caller;
            c = forwarder;
        }
    }

    /**
     * Every callback follows one pattern: map the event through a(int, hh2), drop it when that
     * returns null, and otherwise post a task to i holding the mapped pair.
     */
    public final class a implements oh2, an0 {
        public final c a;

        public a(c holder) {
            a = holder;
        }

        @Override
        public final void D(int index, hh2 periodId) {
            Pair pair = a(index, periodId);
            if (pair != null) {
                kn1 handler = f.this.i;
                sh2 task = new sh2(this, pair, 0);
                ((kw3) handler).d(task);
            }
        }

        @Override
        public final void H(int index, hh2 periodId, z12 payload) {
            Pair pair = a(index, periodId);
            if (pair != null) {
                kn1 handler = f.this.i;
                oi task = new oi(this, pair, payload, 9);
                ((kw3) handler).d(task);
            }
        }

        @Override
        public final void K(int index, hh2 periodId, y72 loadEvent, ug2 mediaData, int state) {
            Pair pair = a(index, periodId);
            if (pair != null) {
                kn1 handler = f.this.i;
                th2 task = new th2(this, pair, loadEvent, mediaData, state);
                ((kw3) handler).d(task);
            }
        }

        // Maps a child period id into the list's index space, or returns null when the period is not active.
        public final Pair a(int index, hh2 periodId) {
            // Example: holder offset 5 and child index 1 map to 6. A matching period id gets the
            // uid pair (holder.b, original uid).
            c holder = a;
            hh2 mapped = null;
            if (periodId != null) {
                int position = 0;
                while (true) {
                    if (position < holder.c.size()) {
                        // Matches on field d alone, and the first entry that matches is used.
                        if (((hh2) holder.c.get(position)).d != periodId.d) {
                            position++;
                            continue;
                        }
                        Object periodUid = periodId.a;
                        Object holderUid = holder.b;
                        int ignored = a0.e;
                        mapped = periodId.a(Pair.create(holderUid, periodUid));
                    } else {
                        mapped = null;
                    }
                    if (mapped == null) {
                        return null;
                    }
                    break;
                }
            }
            // A null periodId skips the lookup and still yields a pair, with only the index
            // shifted and a null id.
            return Pair.create(index + holder.d, mapped);
        }

        @Override
        public final void d(int index, hh2 periodId, Exception error) {
            Pair pair = a(index, periodId);
            if (pair != null) {
                kn1 handler = f.this.i;
                oi task = new oi(this, pair, error, 10);
                ((kw3) handler).d(task);
            }
        }

        @Override
        public final void e(int index, hh2 periodId, ug2 mediaData) {
            Pair pair = a(index, periodId);
            if (pair != null) {
                kn1 handler = f.this.i;
                oi task = new oi(this, pair, mediaData, 11);
                ((kw3) handler).d(task);
            }
        }

        @Override
        public final void g(int index, hh2 periodId, int state) {
            Pair pair = a(index, periodId);
            if (pair != null) {
                kn1 handler = f.this.i;
                m30 task = new m30(this, pair, state, 5);
                ((kw3) handler).d(task);
            }
        }

        @Override
        public final void j(int index, hh2 periodId, y72 loadEvent, ug2 mediaData) {
            Pair pair = a(index, periodId);
            if (pair != null) {
                kn1 handler = f.this.i;
                rh2 task = new rh2(this, pair, loadEvent, mediaData, 0);
                ((kw3) handler).d(task);
            }
        }

        @Override
        public final void m(int index, hh2 periodId, y72 loadEvent, ug2 mediaData) {
            Pair pair = a(index, periodId);
            if (pair != null) {
                kn1 handler = f.this.i;
                rh2 task = new rh2(this, pair, loadEvent, mediaData, 1);
                ((kw3) handler).d(task);
            }
        }

        @Override
        public final void o(int index, hh2 periodId, y72 loadEvent, ug2 mediaData, IOException error, boolean flag) {
            Pair pair = a(index, periodId);
            if (pair != null) {
                kn1 handler = f.this.i;
                uh2 task = new uh2(this, pair, loadEvent, mediaData, error, flag);
                ((kw3) handler).d(task);
            }
        }

        @Override
        public final void q(int index, hh2 periodId) {
            Pair pair = a(index, periodId);
            if (pair != null) {
                kn1 handler = f.this.i;
                sh2 task = new sh2(this, pair, 2);
                ((kw3) handler).d(task);
            }
        }

        /**
         * Shares the sh2 task type with D and q; only the last constructor argument differs.
         */
        @Override
        public final void x(int index, hh2 periodId) {
            Pair pair = a(index, periodId);
            if (pair != null) {
                kn1 handler = f.this.i;
                sh2 task = new sh2(this, pair, 1);
                ((kw3) handler).d(task);
            }
        }
    }
}
