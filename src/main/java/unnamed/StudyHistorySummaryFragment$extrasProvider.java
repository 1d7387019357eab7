/*
 * Chooses view model creation extras in order: the producer's result when the producer exists and
 * returns non-null, then the owner's own extras when it is a DefaultViewModelStore, else
 * DefaultOptions.INSTANCE. The fragment passes a null producer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

public final class StudyHistorySummaryFragment$extrasProvider extends Lambda implements Function0 {
   public final Function0 extrasProducer;
   public final Lazy owner;

   public StudyHistorySummaryFragment$extrasProvider(Function0 extrasProducer, Lazy owner) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Function0 producer = this.extrasProducer;
      if (producer != null) {
         Config extras = (Config)producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      StoreOwner value = (StoreOwner)this.owner.getValue();
      DefaultViewModelStore store;
      if (value instanceof DefaultViewModelStore) {
         store = (DefaultViewModelStore)value;
      } else {
         store = null;
      }

      if (store != null) {
         return store.getCreationExtras();
      }

      return DefaultOptions.INSTANCE;
   }
}
