/*
 * Pairs each key in a BitArray with its KeyHandler, built once into a fresh SparseArray holding
 * exactly the BitArray's keys in index order; handlers whose keys are absent from the BitArray are
 * dropped.
 */
package unnamed;

import android.util.SparseArray;

public final class KeyedTable {
   public final BitArray keys;
   public final SparseArray handlers;

   public KeyedTable(BitArray keys, SparseArray<KeyHandler> handlers) {
      this.keys = keys;
      SparseArray handlersCopy = new SparseArray(keys.entries.size());

      for(int i = 0; i < keys.entries.size(); ++i) {
         int key = keys.keyAt(i);
         KeyHandler handler = (KeyHandler)handlers.get(key);
         // Every key must have a handler; a missing one throws here.
         if (handler == null) {
            handler.getClass();
         }

         handlersCopy.append(key, handler);
      }

      this.handlers = handlersCopy;
   }

   public final boolean containsIndex(int keyIndex) {
      return this.keys.entries.get(keyIndex);
   }
}
