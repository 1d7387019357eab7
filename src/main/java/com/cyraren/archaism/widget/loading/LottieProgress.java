/*
 * A loading indicator that builds its drawable the first time getDrawable is called and then
 * returns that same instance. It loads the animation asset named by path under a cache key derived
 * from path. The loaded result reaches the drawable in a callback, so getDrawable can return
 * before the content is set. start, stop and isRunning do nothing useful until getDrawable has
 * run.
 */
package com.cyraren.archaism.widget.loading;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.LoadingDrawable;
import unnamed.ca2;
import unnamed.ea2;
import unnamed.fb2;
import unnamed.g12;
import unnamed.ia2;
import unnamed.sa2;
import unnamed.sk0;
import unnamed.ta2;
import kotlin.jvm.internal.DefaultConstructorMarker;

@g12
public final class LottieProgress implements LoadingDrawable {
    public static final Companion Companion = new Companion(null);

    private final String path;
    private sa2 drawable;

    /**
     * Bit 1 of mask replaces path with "lottie_loading_grey.json"; the no-argument constructor
     * passes mask 1, so it always uses that file.
     */
    public LottieProgress(String path, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "lottie_loading_grey.json" : path);
    }

    public LottieProgress(String path) {
        this.path = path;
    }

    public LottieProgress() {
        this(null, 1, null);
    }

    @Override
    public Drawable getDrawable(Context context) {
        // Created once; later calls reuse the same drawable, and so ignore their context.
        if (this.drawable == null) {
            sa2 animationHost = new sa2();
            animationHost.b.setRepeatCount(-1);
            // Enable the MergePathsApi19 feature flag
            boolean added = ((HashSet) animationHost.n.b).add(ta2.MergePathsApi19);
            if (animationHost.a != null && added) {
                animationHost.c();
            }
            String path = this.path;
            HashMap cache = ia2.a;
            String cacheKey = sk0.z("asset_", path);
            // The loader receives the application context, not the one passed in.
            Context applicationContext = context.getApplicationContext();
            ia2.a(cacheKey, new ea2(applicationContext, path, cacheKey, 1), null)
                    .b(composition -> animationHost.o((ca2) composition));
            this.drawable = animationHost;
        }

        sa2 temp = this.drawable;
        return temp;
    }

    public boolean isRunning() {
        sa2 temp = this.drawable;
        boolean running = false;
        if (temp != null) {
            fb2 animator = temp.b;
            // A drawable that was never created counts as not running.
            running = animator != null && animator.m;
        }

        return running;
    }

    @Override
    public void start() {
        // Calling start while already running does nothing.
        if (!this.isRunning()) {
            sa2 temp = this.drawable;
            if (temp != null) {
                temp.start();
            }
        }
    }

    @Override
    public void stop() {
        sa2 current;
        if (this.drawable != null) {
            current = this.drawable;
            current.stop();
        }

        if (this.drawable != null) {
            current = this.drawable;
            current.v(0F);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
