/*
 * Wraps a list iterator so elements read backward are passed through a function held by the owning
 * list, while add and set are refused. Index queries go straight to the wrapped iterator stored in
 * the inherited field a. The kind given at construction fixes which list class is used to look up
 * that function.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class m72 extends j24 implements ListIterator {
   public final int b;
   public final AbstractList c;

   public m72(AbstractList source, ListIterator iterator, int kind) {
      super(iterator);
      this.b = kind;
      this.c = source;
   }

   // Maps an element through the function of the backing list; the kind selects the list type
   @Override
   public final Object a(Object element) {
      int kind = this.b;
      AbstractList source = this.c;
      // Kind 0 casts the source to n72. Any other kind casts it to o72, so a kind that does not
      // match the source's real class throws ClassCastException.
      switch (kind) {
         case 0:
            return ((n72) source).b.apply(element);
         default:
            return ((o72) source).b.apply(element);
      }
   }

   @Override
   public final void add(Object obj) {
      // Both mutators always throw, so this iterator is read-only even when the wrapped one
      // supports changes.
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasPrevious() {
      return ((ListIterator) this.a).hasPrevious();
   }

   @Override
   public final int nextIndex() {
      return ((ListIterator) this.a).nextIndex();
   }

   @Override
   public final Object previous() {
      // Only the element is transformed. The index methods delegate unchanged, so positions match
      // the wrapped iterator one to one.
      return this.a(((ListIterator) this.a).previous());
   }

   @Override
   public final int previousIndex() {
      return ((ListIterator) this.a).previousIndex();
   }

   @Override
   public final void set(Object obj) {
      throw new UnsupportedOperationException();
   }
}
