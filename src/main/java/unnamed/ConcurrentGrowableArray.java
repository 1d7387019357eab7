/*
 * Indexed slot store backed by an AtomicReferenceArray that grows on demand, with reads past the
 * end returning null instead of throwing. Growth copies into a new, larger array and publishes it
 * through the volatile field, so a reader sees either the old or the new array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentGrowableArray {

   private volatile AtomicReferenceArray<Object> array;

   public ConcurrentGrowableArray(final int initialSize) {
      super();
      this.array = new AtomicReferenceArray<>(initialSize);
   }

   public final int length() {
      return this.array.length();
   }

   public final Object get(final int id) {
      final AtomicReferenceArray<Object> current = this.array;
      // Only the upper bound is checked; a negative id reaches AtomicReferenceArray.get and
      // throws.
      return (id < current.length()) ? current.get(id) : null;
   }

   public final void set(final int id, final TaskScheduler.Worker component) {
      final AtomicReferenceArray<Object> current = this.array;
      final int length = current.length();
      if (id < length) {
         current.set(id, component);
         return;
      }
      // Grow to the larger of twice the current length and the required size
      final int needed = id + 1;
      final int doubled = length * 2;
      // Example: length 4 with id 5 gives needed 6 and doubled 8, so the new length is 8; length 4
      // with id 10 gives 11.
      final AtomicReferenceArray<Object> copy = new AtomicReferenceArray<>(needed < doubled ? doubled : needed);
      for (int r = 0; r < length; ++r) {
         copy.set(r, current.get(r));
      }
      copy.set(id, component);
      this.array = copy;
   }
}
