/*
 * Subclass of j24 built on an iterator; its a method turns each Map.Entry into that entry's value.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator extends j24 {
   @Override
   public final Object a(Object entry) {
      return ((Map.Entry) entry).getValue();
   }

   public MapValueIterator(Iterator iterator) {
      super(iterator);
   }
}
