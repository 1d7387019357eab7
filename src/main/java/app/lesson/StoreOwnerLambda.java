/*
 * Supplies a ViewModelProvider.Factory. It resolves a lazily created ViewModelStoreOwner and uses
 * that owner's default factory when the owner offers one; otherwise it falls back to the factory
 * from the StoreHost's getStore. All four kinds run the same steps.
 */
package app.lesson;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerLambda extends Lambda implements Function0 {
   public final int kind;
   public final StoreHost owner;
   /**
    * Typed as Object, but the constructor only accepts a Lazy, and every branch casts it back to
    * Lazy.
    */
   public final Object viewModelLazy;

   public StoreOwnerLambda(StoreHost owner, Lazy viewModelLazy, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
      this.viewModelLazy = viewModelLazy;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         // getValue creates the owner on first use and returns the same owner afterwards, so the
         // first factory request can trigger owner creation.
         androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner)((Lazy)this.viewModelLazy).getValue();
         androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
         // An owner that does not implement HasDefaultViewModelProviderFactory goes straight to
         // the fallback.
         if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)storeOwner;
         } else {
            factoryOwner = null;
         }

         androidx.lifecycle.ViewModelProvider.Factory factory;
         if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            // A null default factory also falls through to the host's store.
            if (factory != null) {
               return factory;
            }
         }

         // getStore's result is returned unchanged as the factory of last resort.
         factory = this.owner.getStore();
         return factory;
      }
      case 1: {
         androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner)((Lazy)this.viewModelLazy).getValue();
         androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
         if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)storeOwner;
         } else {
            factoryOwner = null;
         }

         androidx.lifecycle.ViewModelProvider.Factory factory;
         if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
               return factory;
            }
         }

         factory = this.owner.getStore();
         return factory;
      }
      case 2: {
         androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner)((Lazy)this.viewModelLazy).getValue();
         androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
         if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)storeOwner;
         } else {
            factoryOwner = null;
         }

         androidx.lifecycle.ViewModelProvider.Factory factory;
         if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
               return factory;
            }
         }

         factory = this.owner.getStore();
         return factory;
      }
      // Reached by kind 3 and by any kind outside 0 to 2.
      default: {
         androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner)((Lazy)this.viewModelLazy).getValue();
         androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
         if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)storeOwner;
         } else {
            factoryOwner = null;
         }

         androidx.lifecycle.ViewModelProvider.Factory factory;
         if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
               return factory;
            }
         }

         factory = this.owner.getStore();
         return factory;
      }
      }
   }
}
