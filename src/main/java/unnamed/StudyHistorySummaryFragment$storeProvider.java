/*
 * Invokes the wrapped owner producer and casts its result to StoreOwner, so the shared lazy owner
 * is computed only when first read.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StudyHistorySummaryFragment$storeProvider extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public StudyHistorySummaryFragment$storeProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.ownerProducer.invoke();
   }
}
