/*
 * One class implements several single-method callback interfaces, and the kind passed at
 * construction chooses the behavior inside each. G pads a view from insets, a forwards info to
 * registry.g or registry.b, construct makes an empty container for Gson, get probes an API 34
 * bitmap quirk, and onCallback serves the Umeng crash SDK. The same kind value means different
 * things in different methods, and a kind a method does not list takes its default. The only
 * shared state is the static RenderConstants.lastBottomInset, which G writes for kind 19.
 */
package app.startup;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.umeng.umcrash.UMCrashCallback;

import d5.h_2;

import f6.c0_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;


import app.core.RenderConstants;

import q0.o_2;
import q0.w1_2;

import t1.m_2;
import kotlin.jvm.internal.Intrinsics;

// Each instance serves one of several small callbacks, selected by kind.
public final class SwitchDelegate implements UMCrashCallback, ObjectConstructor, o_2, c0_2, h_2, t1.o_2 {
    /**
     * G uses kinds 10 to 22, a uses 28 and construct uses 1 to 8; every other value takes each
     * method's default, and get and onCallback ignore kind.
     */
    public final int kind;

    public SwitchDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public w1_2 G(View v, w1_2 insets) {
        // Every branch sets padding from the a, b, c and d fields of insets.a.f(519), which
        // setPadding takes as left, top, right and bottom, and returns insets unchanged.
        switch (kind) {
            case 10: {
                Intrinsics.checkNotNullParameter(v, "v");
                i0.c_2 bars = insets.a.f(519);
                Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                v.setPadding(bars.a, bars.b, bars.c, bars.d);
                return insets;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(v, "v");
                i0.c_2 bars = insets.a.f(519);
                Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                // Kinds 11, 13, 15, 16, 20 and 22 keep the top padding at zero and apply the other
                // three sides; the rest, including the default, apply all four.
                v.setPadding(bars.a, 0, bars.c, bars.d);
                return insets;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(v, "v");
                i0.c_2 bars = insets.a.f(519);
                Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                v.setPadding(bars.a, bars.b, bars.c, bars.d);
                return insets;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(v, "v");
                i0.c_2 bars = insets.a.f(519);
                Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                v.setPadding(bars.a, 0, bars.c, bars.d);
                return insets;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(v, "v");
                i0.c_2 bars = insets.a.f(519);
                Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                v.setPadding(bars.a, bars.b, bars.c, bars.d);
                return insets;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(v, "v");
                i0.c_2 bars = insets.a.f(519);
                Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                v.setPadding(bars.a, 0, bars.c, bars.d);
                return insets;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(v, "v");
                i0.c_2 bars = insets.a.f(519);
                Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                v.setPadding(bars.a, 0, bars.c, bars.d);
                return insets;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(v, "v");
                i0.c_2 bars = insets.a.f(519);
                Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                v.setPadding(bars.a, bars.b, bars.c, bars.d);
                return insets;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(v, "v");
                i0.c_2 bars = insets.a.f(519);
                Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                v.setPadding(bars.a, bars.b, bars.c, bars.d);
                return insets;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(v, "v");
                i0.c_2 bars = insets.a.f(519);
                Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                // For kind 19 the bottom value is stored before the padding is set, and every call
                // overwrites it. For example, d = 48 leaves lastBottomInset at 48 and a bottom
                // padding of 48.
                int previousBottom = RenderConstants.lastBottomInset;
                int top = bars.b;
                int bottom = bars.d;
                // Remember the bottom inset for other screens.
                RenderConstants.lastBottomInset = bottom;
                v.setPadding(bars.a, top, bars.c, bottom);
                return insets;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(v, "v");
                i0.c_2 bars = insets.a.f(519);
                Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                v.setPadding(bars.a, 0, bars.c, bars.d);
                return insets;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(v, "v");
                i0.c_2 bars = insets.a.f(519);
                Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                v.setPadding(bars.a, bars.b, bars.c, bars.d);
                return insets;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(v, "v");
                i0.c_2 bars = insets.a.f(519);
                Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                v.setPadding(bars.a, 0, bars.c, bars.d);
                return insets;
            }
            default: {
                Intrinsics.checkNotNullParameter(v, "v");
                i0.c_2 bars = insets.a.f(519);
                Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                v.setPadding(bars.a, bars.b, bars.c, bars.d);
                return insets;
            }
        }
    }

    @Override
    public void a(m_2 registry, t1.p_2 info, boolean isAdded) {
        // Kind 28 hands info to registry.g; every other kind hands it to registry.b, whatever
        // isAdded holds.
        switch (kind) {
            case 28: {
                registry.g(info);
                return;
            }
            default: {
                registry.b(info);
                return;
            }
        }
    }

    @Override
    public Object construct() {
        // Gson calls this for a fresh empty container. Kind 5 yields an ArrayList and kind 1 a
        // LinkedHashMap, and any kind outside 1 to 8, including 0, yields a LinkedTreeMap.
        switch (kind) {
            case 1: {
                return new LinkedHashMap();
            }
            case 2: {
                return new TreeMap();
            }
            case 3: {
                return new ConcurrentHashMap();
            }
            case 4: {
                return new ConcurrentSkipListMap();
            }
            case 5: {
                return new ArrayList();
            }
            case 6: {
                return new LinkedHashSet();
            }
            case 7: {
                return new TreeSet();
            }
            case 8: {
                return new ArrayDeque();
            }
            default: {
                return new LinkedTreeMap();
            }
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            default: {
                // On API 34 a failed hardware copy means the gainmap decode workaround is needed.
                boolean needsWorkaround = false;
                // On any other API level the method returns false without allocating anything.
                if (Build.VERSION.SDK_INT == 34) {
                    Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    // The probe is a 1x1 ALPHA_8 bitmap, and a null result from the HARDWARE copy
                    // is the only thing that sets the flag.
                    Bitmap copy = bitmap.copy(Bitmap.Config.HARDWARE, false);
                    // The source is recycled before the copy is examined; this does not affect the
                    // separate copy, which is recycled after logging.
                    bitmap.recycle();
                    if (copy == null) {
                        needsWorkaround = true;
                    }
                    // The message is written only when isLoggable allows this level for the tag.
                    if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                        Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
                    }
                    if (copy != null) {
                        copy.recycle();
                    }
                }
                return Boolean.valueOf(needsWorkaround);
            }
        }
    }

    @Override
    public String onCallback() {
        // Returns the same value for every kind, including kind 0, which AppInitializer registers
        // as the crash callback.
        return "";
    }
}
