/*
 * Makes a ShadowConstraintLayout iterable. Each iterator() call returns a new ChildIterator over
 * the layout, so separate iterations do not share a position.
 */
package unnamed;

import com.cyraren.archaism.widget.ShadowConstraintLayout;

import java.util.Iterator;

public final class ShadowChildIterable implements CharSequenceSource {
   public final ShadowConstraintLayout layout;

   public ShadowChildIterable(ShadowConstraintLayout layout) {
      this.layout = layout;
   }

   @Override
   public final Iterator iterator() {
      return new ChildIterator(this.layout);
   }
}
