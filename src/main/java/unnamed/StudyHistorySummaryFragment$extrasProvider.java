/*
 * Chooses view model creation extras in order: the producer's result when the producer exists and
 * returns non-null, then the owner's own extras when it is a DefaultViewModelStore, else
 * DefaultOptions.INSTANCE. The fragment passes a null producer.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModelStoreOwner;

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
         CreationExtras extras = (CreationExtras)producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      ViewModelStoreOwner value = (ViewModelStoreOwner)this.owner.getValue();
      HasDefaultViewModelProviderFactory store;
      if (value instanceof HasDefaultViewModelProviderFactory) {
         store = (HasDefaultViewModelProviderFactory)value;
      } else {
         store = null;
      }

      if (store != null) {
         return store.getDefaultViewModelCreationExtras();
      }

      return CreationExtras.Empty.INSTANCE;
   }
}
