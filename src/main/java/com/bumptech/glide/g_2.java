/*
 * Wraps the application context of whatever context it is given and keeps the collaborators passed
 * to its constructor in final fields. It lazily creates a single z4.e_2 under the instance lock,
 * and b() reads a value out of the holder built from holderSource.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

import w4.t_2;

public final class g_2 extends ContextWrapper {
    public static final a_2 k;
    public z4.e_2 j;
    public final k4.f_2 a;
    public final c6.f_2 c;
    public final c6.f_2 d;
    public final List e;
    public final t.e_2 f;
    public final j4.m_2 g;
    public final i h;
    public final int i;
    public final c.a_2 b;

    static {
        a_2 options = new a_2();
        options.a = b5.b_2.a;
        k = options;
    }

    public g_2(Context context, k4.f_2 arrayPool, t_2 holderSource, c6.f_2 primaryExecutor, c6.f_2 sourceExecutor, t.e_2 engineFactory, List components, j4.m_2 engineKeyFactory, i registry) {
        // Passing the application context means this wrapper never holds the specific context the
        // caller handed in.
        super(context.getApplicationContext());
        a = arrayPool;
        c = primaryExecutor;
        d = sourceExecutor;
        e = components;
        f = engineFactory;
        g = engineKeyFactory;
        h = registry;
        i = 4;
        b = new c.a_2(holderSource);
    }

    // Created once on first use.
    public final synchronized z4.e_2 a() {
        // Because the method is synchronized, concurrent first calls still create only one
        // instance.
        if (j == null) {
            d.getClass();
            z4.e_2 created = new z4.e_2();
            created.l = true;
            j = created;
        }
        return j;
    }

    public final n_2 b() {
        return (n_2) b.get();
    }
}
