/*
 * Reads the shared lazy owner, computing it if needed, and returns that owner's store for view
 * model lookup.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

public final class StudyHistorySummaryFragment$storeGetter extends Lambda implements Function0 {
   public final Lazy owner;

   public StudyHistorySummaryFragment$storeGetter(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
   }
}
