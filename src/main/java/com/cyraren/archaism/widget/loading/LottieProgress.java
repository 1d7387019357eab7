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

import androidx.annotation.Keep;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieFeatureFlag;

import unnamed.LoadingDrawable;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class LottieProgress implements LoadingDrawable {
    public static final Companion Companion = new Companion(null);

    private final String path;
    private LottieDrawable drawable;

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
            LottieDrawable animationHost = new LottieDrawable();
            animationHost.setRepeatCount(-1);
            // Enable the MergePathsApi19 feature flag
            animationHost.enableFeatureFlag(LottieFeatureFlag.MergePathsApi19, true);
            String path = this.path;
            String cacheKey = "asset_".concat(path);
            // The loader receives the application context, not the one passed in.
            Context applicationContext = context.getApplicationContext();
            LottieCompositionFactory.fromAsset(applicationContext, path, cacheKey)
                    .addListener(composition -> animationHost.setComposition(composition));
            this.drawable = animationHost;
        }

        LottieDrawable temp = this.drawable;
        return temp;
    }

    public boolean isRunning() {
        LottieDrawable temp = this.drawable;
        boolean running = false;
        if (temp != null) {
            // A drawable that was never created counts as not running.
            running = temp.isRunning();
        }

        return running;
    }

    @Override
    public void start() {
        // Calling start while already running does nothing.
        if (!this.isRunning()) {
            LottieDrawable temp = this.drawable;
            if (temp != null) {
                temp.start();
            }
        }
    }

    @Override
    public void stop() {
        LottieDrawable current;
        if (this.drawable != null) {
            current = this.drawable;
            current.stop();
        }

        if (this.drawable != null) {
            current = this.drawable;
            current.setProgress(0F);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
