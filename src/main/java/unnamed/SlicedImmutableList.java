/*
 * A read-only list view over a slice of a shared backing array, which reports itself as a partial
 * view. It reads elements without copying the array.
 */
package unnamed;

import java.util.Objects;
import com.google.common.base.Preconditions;

public final class SlicedImmutableList extends ImmutableListBase {
   public final transient Object[] elements;
   public final transient int offset;
   public final transient int length;

   public SlicedImmutableList(int offset, int length, Object[] elements) {
      this.elements = elements;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   // Elements are stored interleaved, so every second slot from the offset belongs to this list.
   @Override
   public final Object get(int index) {
      // The index is checked against length, not against the array size; with offset 1 and index 2
      // the element read is elements[5].
      Preconditions.checkElementIndex(index, this.length);
      Object element = this.elements[this.offset + index * 2];
      // A null slot throws here instead of being returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
