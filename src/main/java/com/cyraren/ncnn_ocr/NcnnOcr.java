/*
 * Java front end for the native "ncnnocr" library, which is loaded when the class is first used.
 * init passes the app's AssetManager and four asset paths, the param and bin files for a detection
 * model and a recognition model, to native code. The isInitialized flag guards every recognition
 * method. Calls made before a successful init, or after release, return an empty string or empty
 * list and never reach native code. The expected order is init, any number of recognize calls,
 * then release.
 */
package com.cyraren.ncnn_ocr;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NcnnOcr {
    /**
     * Immutable pair of recognized text and its score, as returned in the array from
     * nativeRecognizeCandidates.
     */
    public static class RecognitionCandidate {
        private final String text;

        private final float score;

        public RecognitionCandidate(final String text, final float score) {
            this.text = text;
            this.score = score;
        }

        public float getScore() {
            return score;
        }

        public String getText() {
            return text;
        }
    }

    private static final String MODEL_DIR = "models";

    /**
     * These paths are relative to the APK asset root and are resolved through the AssetManager
     * given to nativeInit.
     */
    private static final String DET_PARAM = "models/PP_OCRv5_mobile_det.ncnn.param";

    private static final String DET_MODEL = "models/PP_OCRv5_mobile_det.ncnn.bin";

    private static final String REC_PARAM = "models/PP_OCRv5_mobile_rec.ncnn.param";

    private static final String REC_MODEL = "models/PP_OCRv5_mobile_rec.ncnn.bin";

    /**
     * Set only from nativeInit's result and cleared by release. Every public recognition method
     * checks it before calling native code.
     */
    private boolean isInitialized = false;

    private native boolean nativeInit(AssetManager assetManager, String detParam, String detModel, String recParam, String recModel);

    private native String nativeRecognize(Bitmap bitmap);

    private native RecognitionCandidate[] nativeRecognizeCandidates(Bitmap bitmap);

    private native String nativeRecognizeText(Bitmap bitmap);

    private native void nativeRelease();

    static {
        // 加载ncnnocr native库
        System.loadLibrary("ncnnocr");
    }

    /**
     * Repeated calls return true without reloading the models. If nativeInit returns false, the
     * flag stays false, so a later call tries again.
     */
    public boolean init(Context context) {
        if (isInitialized) {
            return true;
        }
        try {
            final boolean result = nativeInit(context.getAssets(), DET_PARAM, DET_MODEL, REC_PARAM, REC_MODEL);
            isInitialized = result;
            return result;
        } catch (Exception e) {
            return false;
        }
    }

    public String recognize(Bitmap bitmap) {
        if (!isInitialized) {
            return "";
        }
        // A recycled bitmap has no pixel data, so it is rejected here before being handed to
        // native code.
        if (bitmap == null || bitmap.isRecycled()) {
            return "";
        }
        return nativeRecognize(bitmap);
    }

    public List<RecognitionCandidate> recognizeCandidates(Bitmap bitmap) {
        if (!isInitialized) {
            return Collections.emptyList();
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return Collections.emptyList();
        }
        final RecognitionCandidate[] result = nativeRecognizeCandidates(bitmap);
        // A null and an empty native result both map to the same empty list. A non-empty result is
        // wrapped as a fixed-size list backed by the array.
        if (result == null || result.length == 0) {
            return Collections.emptyList();
        }
        return Arrays.asList(result);
    }

    public String recognizeText(Bitmap bitmap) {
        if (!isInitialized) {
            return "";
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return "";
        }
        return nativeRecognizeText(bitmap);
    }

    /**
     * nativeRelease runs even when init never succeeded. Clearing the flag makes the next init
     * load the models again.
     */
    public void release() {
        nativeRelease();
        isInitialized = false;
    }
}
