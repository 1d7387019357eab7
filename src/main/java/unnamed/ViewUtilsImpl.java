/*
 * Sets view bounds, visibility flags and animation matrices through static helper classes, except
 * on API 28, where visibility is written into the mViewFlags field by reflection. Each helper call
 * is guarded by a static flag that turns false after the first NoSuchMethodError. Later calls then
 * skip that helper and do nothing.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewUtilsImpl extends ClickBinder2 {
    /**
     * These flags are shared by all instances; once one is cleared, its operation is a no-op for
     * the rest of the process.
     */
    public static boolean sCanSetBounds = true;
    public static boolean sCanSetMatrix = true;
    public static boolean sCanSetGroupMatrix = true;
    public static boolean sCanSetViewFlags = true;

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (sCanSetBounds) {
            try {
                ViewApi29Impl.setLeftTopRightBottom(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                sCanSetBounds = false;
            }
        }
    }

    public void setViewFlags(View view, final int visibility) {
        if (Build.VERSION.SDK_INT != 28) {
            if (sCanSetViewFlags) {
                try {
                    ViewApi28Impl.setViewFlags(view, visibility);
                    return;
                } catch (NoSuchMethodError e) {
                    sCanSetViewFlags = false;
                    return;
                }
            }
            return;
        }
        // On API 28 the visibility bits of mViewFlags are written through reflection.
        final int visibilityMask = 12;
        // The field lookup runs once and is cached. If mViewFlags is missing, this is logged, the
        // field stays null and later calls change nothing.
        if (!viewFlagsFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e2) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        final Field field = viewFlagsField;
        if (field != null) {
            try {
                int mask = field.getInt(view);
                // Clears the two visibility bits and sets the new value; for example, flags 0x4
                // with visibility 8 give (4 & ~12) | 8 = 8.
                viewFlagsField.setInt(view, (mask & (~visibilityMask)) | visibility);
            } catch (IllegalAccessException e3) {
            }
        }
    }

    public void setAnimationMatrix(View view, Matrix matrix) {
        if (sCanSetMatrix) {
            try {
                ViewGroupApi29Impl.setAnimationMatrix(view, matrix);
            } catch (NoSuchMethodError e) {
                sCanSetMatrix = false;
            }
        }
    }

    public void setGroupMatrix(ViewGroup group, Matrix matrix) {
        if (sCanSetGroupMatrix) {
            try {
                ViewGroupApi29Impl.setChildMatrix(group, matrix);
            } catch (NoSuchMethodError e) {
                sCanSetGroupMatrix = false;
            }
        }
    }
}
