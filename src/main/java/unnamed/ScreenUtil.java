/*
 * R8-merged screen helpers. isPad is true on large and extra-large screens (screen layout size
 * LARGE or above), which get the pad layouts and landscape orientation; isTablet, isLargeScreen
 * and isSupported are the same test under the callers' other names. Screen sizes are the display's
 * pixels; the bar heights are the system-bar insets MainActivity stores.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.cyraren.archaism.ArchaismApplication;

public final class ScreenUtil {
    /** System-bar insets in px, stored by MainActivity's insets listener (0 until then). */
    public static int statusBarHeight;
    public static int navigationBarHeight;

    private ScreenUtil() {
    }

    public static boolean isPad() {
        Configuration configuration = ArchaismApplication.Companion.getApplication().getResources().getConfiguration();
        return (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTablet() {
        return isPad();
    }

    public static boolean isLargeScreen() {
        return isPad();
    }

    public static boolean isSupported() {
        return isPad();
    }

    public static boolean isLandscape() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int screenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight() {
        return screenHeight();
    }

    public static int getUsableHeight() {
        return screenHeight();
    }

    /**
     * KeyboardPopup's test before scrolling a fill-in blank above the keyboard (and back): on the
     * large-screen (pad) layouts the panel is not scrolled; the same test as isPad.
     */
    public static boolean isCompact() {
        return isPad();
    }

    /**
     * Whether the screen uses the tablet (full-screen pane) layout, where fragments keep their own
     * top padding; the mine tab reads it where the exam tab reads isTablet.
     */
    public static boolean isFullScreen() {
        return isTablet();
    }

    /**
     * The login screen's large-text look (22/24 sp inputs, bold links in the secondary colour,
     * the layout's own hints): used on the large-screen (pad) layouts, the same test as isPad.
     */
    public static boolean isLargeText() {
        return isPad();
    }

    /**
     * The warm (pad) look of the practice lists (AppreciationHomeFragment: warm card backgrounds,
     * the pad learning-progress header): used on the large-screen layouts, the same test as isPad.
     */
    public static boolean isWarmTheme() {
        return isPad();
    }

    /**
     * GuideArticleView's simple look (no play, next or type views; the type name as the title):
     * the article pane of the large-screen (pad) layouts, the same test as isPad.
     */
    public static boolean isSimpleMode() {
        return isPad();
    }
}
