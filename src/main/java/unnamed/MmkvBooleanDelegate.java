/*
 * Reads and writes one boolean in an MMKV store as a property delegate whose key is either fixed
 * or taken from the property.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.reflect.KProperty;

public final class MmkvBooleanDelegate {
   public final MMKV store;
   public final String key;
   public final Object defaultValue;

   public MmkvBooleanDelegate(MMKV store, String key, Object defaultValue) {
      this.store = store;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   public final Object getValue(Object thisRef, KProperty property) {
      thisRef.getClass();
      property.getClass();
      String configuredKey = this.key;
      // Falls back to the property name when no key was given
      String resolvedKey = configuredKey == null ? property.getName() : configuredKey;
      // defaultValue must be a Boolean; any other object throws ClassCastException here.
      boolean fallback = (Boolean) this.defaultValue;
      return this.store.decodeBool(resolvedKey, fallback);
   }

   public final void setValue(Object thisRef, KProperty property, Object value) {
      thisRef.getClass();
      property.getClass();
      String configuredKey = this.key;
      String resolvedKey = configuredKey == null ? property.getName() : configuredKey;
      boolean flag = (Boolean) value;
      MMKV store = this.store;
      store.putBoolean(resolvedKey, flag);
      // apply() follows every put, so each set is committed on its own.
      store.apply();
   }
}
