/*
 * Returns the owner it was built with; the fragment passes itself, making it the view model owner.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StudyHistorySummaryFragment$ownerProvider extends Lambda implements Function0 {
   public final Fragment owner;

   public StudyHistorySummaryFragment$ownerProvider(Fragment owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return this.owner;
   }
}
