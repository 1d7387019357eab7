/*
 * Wraps a context in a ThemeContextWrapper when the attributes or default style name a
 * materialThemeOverlay; wrap is the form without extra overlay attributes. The wrapper starts from
 * the overlay's theme. It then applies, in order, any nonzero overlays read through the caller's
 * attribute array, and applies the view's own theme attribute last, so that attribute wins.
 */
package app.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.cyraren.archaism.R;

import app.wrapper.ThemeContextWrapper;

public abstract class ThemeOverlays
{
    public static final int[] THEME_ATTRS;
    public static final int[] OVERLAY_ATTRS;

    public static Context wrap(final Context context, final AttributeSet set, final int n, final int n2)
    {
        return wrapWithOverlays(context, set, n, n2, new int[0]);
    }

    public static Context wrapWithOverlays(final Context context, final AttributeSet set, final int n, final int n2, final int[] array)
    {
        final int[] overlayAttrs = new int[1];
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, ThemeOverlays.OVERLAY_ATTRS, n, n2);
        overlayAttrs[0] = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        final int n3 = overlayAttrs[0];
        boolean b = false;
        Label_0108:
        {
            if (n3 != 0)
            {
                if (context instanceof ThemeContextWrapper)
                {
                    // A context already wrapped with this same overlay is returned unchanged, so
                    // repeated calls do not stack identical wrappers.
                    if (((ThemeContextWrapper) context).themeResId == n3)
                    {
                        break Label_0108;
                    }
                }
            }
            else
            {
                return context;
            }
            b = true;
        }
        if (!b)
        {
            return context;
        }
        final Context contextThemeWrapper = new ThemeContextWrapper(context, n3);
        final int length = array.length;
        final int[] overlays = new int[length];
        if (array.length > 0)
        {
            // Resolved with the same default style attribute and resource as the overlay lookup;
            // an unresolved entry reads as 0 and is skipped below.
            final TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(set, array, n, n2);
            for (int i = 0; i < array.length; ++i)
            {
                overlays[i] = obtainStyledAttributes2.getResourceId(i, 0);
            }
            obtainStyledAttributes2.recycle();
        }
        for (int j = 0; j < length; ++j)
        {
            final int n4 = overlays[j];
            if (n4 != 0)
            {
                // Passing force as true lets each overlay replace values already set by the base
                // theme or by earlier overlays.
                contextThemeWrapper.getTheme().applyStyle(n4, true);
            }
        }
        // Read from the attribute set alone, with no default style. Android's theme at index 0 is
        // preferred over the app theme at index 1, so when both are set only the Android one is
        // applied.
        final TypedArray obtainStyledAttributes3 = context.obtainStyledAttributes(set, ThemeOverlays.THEME_ATTRS);
        int n5 = obtainStyledAttributes3.getResourceId(0, 0);
        final int resourceId = obtainStyledAttributes3.getResourceId(1, 0);
        obtainStyledAttributes3.recycle();
        if (n5 == 0)
        {
            n5 = resourceId;
        }
        if (n5 != 0)
        {
            contextThemeWrapper.getTheme().applyStyle(n5, true);
        }
        return contextThemeWrapper;
    }

    static
    {
        THEME_ATTRS = new int[] { android.R.attr.theme, R.attr.theme };
        OVERLAY_ATTRS = new int[] { R.attr.materialThemeOverlay };
    }
}
