/*
 * Wraps a native punctuation model behind an opaque handle: the constructor builds the native
 * object from packaged assets or from files, addPunctuation passes text through that handle, and
 * finalize or release frees it once and then zeroes the handle.
 */
package com.k2fsa.sherpa.onnx;

import android.content.res.AssetManager;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class OnlinePunctuation {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Native handle; zero means the object was freed, so a second finalize or release skips
     * delete.
     */
    private long ptr;

    private final native String addPunctuation(long ptr, String text);

    private final native void delete(long ptr);

    private final native long newFromAsset(AssetManager assetManager, OnlinePunctuationConfig onlinePunctuationConfig);

    private final native long newFromFile(OnlinePunctuationConfig onlinePunctuationConfig);

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

    public OnlinePunctuation(AssetManager assetManager, OnlinePunctuationConfig config) {
        // A null asset manager selects the file-based loader, so the config is read from files
        // instead of packaged assets.
        this.ptr = assetManager != null ? newFromAsset(assetManager, config) : newFromFile(config);
    }

    public /* synthetic */ OnlinePunctuation(AssetManager assetManager, OnlinePunctuationConfig onlinePunctuationConfig, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of the mask marks the asset manager as omitted and replaces it with null. For
        // example, mask 1 leads to newFromFile.
        this((i & 1) != 0 ? null : assetManager, onlinePunctuationConfig);
    }

    public final String addPunctuation(String text) {
        return addPunctuation(this.ptr, text);
    }

    @Override
    public final void finalize() {
        long ptr = this.ptr;
        if (ptr != 0) {
            delete(ptr);
            this.ptr = 0;
        }
    }

    public final void release() {
        finalize();
    }

    static {
        // Loads the JNI library when the class is first used, before any native method can run.
        System.loadLibrary("sherpa-onnx-jni");
    }
}
