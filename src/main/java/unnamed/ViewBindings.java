/* App helpers that build the MMKV-backed setting delegates AppSettings keeps (boolean and int). */
package unnamed;

import com.tencent.mmkv.MMKV;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** A boolean setting stored under key in the given MMKV store, with its default. */
    public static MmkvBooleanDelegate booleanPreference(MMKV mmkv, String key, boolean defaultValue) {
        return new MmkvBooleanDelegate(mmkv, key, Boolean.valueOf(defaultValue));
    }

    /** An int setting stored under key in the given MMKV store, with its default. */
    public static MmkvPreference intPreference(MMKV mmkv, String key, int defaultValue) {
        return new MmkvPreference(mmkv, key, Integer.valueOf(defaultValue));
    }

    /*
     * The selected / unselected look of the card tree's rows (ContentItemBinder, guide-graph
     * nodes): a selected row carries selectedTag and a rounded highlight, an unselected one no tag
     * and the same shape left clear.
     */

    /** The tag of the selected row. */
    public static final Object selectedTag = "selected";

    public static android.graphics.drawable.Drawable selectedBackground(android.content.Context context) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(BundleUtils.dpFloat(12f));
        drawable.setColor(0x1AD44A3C);
        return drawable;
    }

    public static android.graphics.drawable.Drawable unselectedBackground(android.content.Context context) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(BundleUtils.dpFloat(12f));
        drawable.setColor(android.graphics.Color.TRANSPARENT);
        return drawable;
    }
}
