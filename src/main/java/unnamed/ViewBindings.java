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
}
