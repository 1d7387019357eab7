/*
 * Static one-line wrappers around platform calls introduced in API level 29: RenderNode layers,
 * window bar contrast, window insets, GradientDrawable padding, saving styleable attributes and
 * TLS session tickets. Callers are expected to check Build.VERSION.SDK_INT >= 29 first, as
 * GradientDrawableFactory does before clearDrawablePadding. The class is abstract and keeps no
 * state.
 */
package app.dispatch;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.graphics.drawable.GradientDrawable;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.Window;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyraren.archaism.R;

import javax.net.ssl.SSLSocket;

/**
 * 较新系统 API 调用的静态封装。
 */
public abstract class ApiCompat {

    public static void setOverlappingRendering(RenderNode layer) {
        layer.setHasOverlappingRendering(true);
    }

    public static void enforceNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static RenderNode createMainLayer() {
        return new RenderNode("OffscreenLayer.main");
    }

    public static void setLayerAlpha(RenderNode layer, float alpha) {
        layer.setAlpha(alpha);
    }

    public static void setLayerSize(RenderNode layer, int width, int height) {
        // Pins the layer's top-left corner to (0, 0), so width and height become the right and
        // bottom edges; for example 200 by 100 gives bounds (0, 0, 200, 100).
        layer.setPosition(0, 0, width, height);
    }

    public static void setLayerPosition(RenderNode layer, int left, int top, int right, int bottom) {
        layer.setPosition(left, top, right, bottom);
    }

    public static void clearDrawablePadding(GradientDrawable drawable) {
        drawable.setPadding(0, 0, 0, 0);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void saveStyleableAttributes(
            CoordinatorLayout view,
            Context context,
            int[] attrFlags,
            AttributeSet attrs,
            TypedArray tA) {
        // Passes R.attr.coordinatorLayoutStyle as the default style attribute and 0 as the default
        // style resource.
        view.saveAttributeDataForStyleable(context, attrFlags, attrs, tA, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void enableSessionTickets(SSLSocket sSLSocket) {
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    public static RenderNode createShadowLayer() {
        return new RenderNode("OffscreenLayer.shadow");
    }
}
