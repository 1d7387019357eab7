/*
 * Chooses the view model factory: the owner's default factory when the owner is a
 * DefaultViewModelStore and that factory is non-null, otherwise the fragment's own default
 * factory, reading the same lazy owner as the store getter.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

public final class StudyHistorySummaryFragment$factoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy owner;

   public StudyHistorySummaryFragment$factoryProvider(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner value = (ViewModelStoreOwner)this.owner.getValue();
      HasDefaultViewModelProviderFactory store;
      if (value instanceof HasDefaultViewModelProviderFactory) {
         store = (HasDefaultViewModelProviderFactory)value;
      } else {
         store = null;
      }

      if (store != null) {
         ViewModelProvider.Factory factory = store.getDefaultViewModelProviderFactory();
         if (factory != null) {
            return factory;
         }
      }

      return this.fragment.getDefaultViewModelProviderFactory();
   }
}
