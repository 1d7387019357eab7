package unnamed;

import com.tencent.mmkv.MMKV;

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

    public final Object getValue(Object thisRef, PropertyHandle property) {
        thisRef.getClass();
        property.getClass();
        String str = this.key;
        if (str == null) {
            // When no key was given, the property must be a NamedProperty, and its name becomes
            // the storage key.
            str = ((NamedProperty) property).name;
        }
        return this.mmkv.b(((Number) this.defaultValue).intValue(), str);
    }

    public final void setValue(Object thisRef, PropertyHandle property, Object value) {
        thisRef.getClass();
        property.getClass();
        String str = this.key;
        if (str == null) {
            str = ((NamedProperty) property).name;
        }
        int intValue = ((Number) value).intValue();
        MMKV mmkv = this.mmkv;
        mmkv.putInt(str, intValue);
        mmkv.apply();
    }
}
