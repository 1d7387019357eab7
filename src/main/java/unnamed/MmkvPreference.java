package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.reflect.KProperty;

public final class MmkvPreference {

    public final MMKV mmkv;

    public final String key;

    /**
     * Must be a Number, and only its int value is used; for example 3.7 becomes 3.
     */
    public final Object defaultValue;

    public MmkvPreference(MMKV mmkv, String key, Object defaultValue) {
        this.mmkv = mmkv;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final Object getValue(Object thisRef, KProperty property) {
        thisRef.getClass();
        property.getClass();
        String str = this.key;
        if (str == null) {
            // When no key was given, the property's name becomes
            // the storage key.
            str = property.getName();
        }
        return this.mmkv.decodeInt(str, ((Number) this.defaultValue).intValue());
    }

    public final void setValue(Object thisRef, KProperty property, Object value) {
        thisRef.getClass();
        property.getClass();
        String str = this.key;
        if (str == null) {
            str = property.getName();
        }
        int intValue = ((Number) value).intValue();
        MMKV mmkv = this.mmkv;
        mmkv.putInt(str, intValue);
        mmkv.apply();
    }
}
