/*
 * Backs a string property with an MMKV store. Reads decode the string under the key, and writes
 * put it and then call apply.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.reflect.KProperty;

public final class MmkvProperty {
    public final Object defaultValue;
    public final String key;
    public final MMKV mmkv;

    public MmkvProperty(MMKV mmkv, String str, Object obj) {
        this.mmkv = mmkv;
        this.key = str;
        this.defaultValue = obj;
    }

    public final Object getValue(Object obj, KProperty property) {
        String str = this.key;
        // Falls back to the property's own name when no key was given
        String name = str == null ? property.getName() : str;
        Object obj2 = this.defaultValue;
        String decodeString = this.mmkv.decodeString(name, (String) obj2);
        // A null result from MMKV is replaced by the default value, so a missing key yields the
        // default.
        return decodeString == null ? obj2 : decodeString;
    }

    public final void setValue(Object obj, KProperty property, Object obj2) {
        String str = this.key;
        // Uses the same fallback to the property name as getValue, so reads and writes always use
        // the same key.
        if (str == null) {
            str = property.getName();
        }
        String str2 = (String) obj2;
        MMKV mmkv = this.mmkv;
        mmkv.putString(str, str2);
        mmkv.apply();
    }
}
