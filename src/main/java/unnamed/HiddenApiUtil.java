/*
 * Holds a flag computed once at class load, true from API 27 on, plus static reflection fields.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class HiddenApiUtil {
    public static final boolean IS_O_MR1_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;

    public static Method sMethod;

    public static boolean sAccessAllowed;
}
