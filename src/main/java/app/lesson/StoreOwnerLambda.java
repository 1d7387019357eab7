package app.lesson;

/**
 * Zero-argument supplier that resolves a factory on demand. All kinds run the same lookup.
 */
public final class StoreOwnerLambda extends l9.j_2 implements k9.a_2 {
   public final int kind;
   public final StoreHost owner;
   public final Object viewModelLazy;

   public StoreOwnerLambda(StoreHost owner, x8.d_2 viewModelLazy, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.viewModelLazy = viewModelLazy;
      super(0);
   }

   @Override
   public final Object invoke() {
      // Kinds above 2 fall to the default branch, which is identical to the others.
      switch(this.kind) {
      case 0: {
         // Reading the lazy value here, not in the constructor, delays creating the owner until
         // the first invoke.
         androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2)((x8.d_2)this.viewModelLazy).getValue();
         androidx.lifecycle.k_2 factoryOwner;
         // An owner that can supply a factory is preferred. Only a non-null factory from it is
         // returned.
         if (storeOwner instanceof androidx.lifecycle.k_2) {
            factoryOwner = (androidx.lifecycle.k_2)storeOwner;
         } else {
            factoryOwner = null;
         }

         androidx.lifecycle.y0_2 factory;
         if (factoryOwner != null) {
            factory = factoryOwner.c();
            if (factory != null) {
               return factory;
            }
         }

         // Fallback when the owner offers no factory or returns null.
         factory = this.owner.getStore();
         return factory;
      }
      case 1: {
         androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2)((x8.d_2)this.viewModelLazy).getValue();
         androidx.lifecycle.k_2 factoryOwner;
         if (storeOwner instanceof androidx.lifecycle.k_2) {
            factoryOwner = (androidx.lifecycle.k_2)storeOwner;
         } else {
            factoryOwner = null;
         }

         androidx.lifecycle.y0_2 factory;
         if (factoryOwner != null) {
            factory = factoryOwner.c();
            if (factory != null) {
               return factory;
            }
         }

         factory = this.owner.getStore();
         return factory;
      }
      case 2: {
         androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2)((x8.d_2)this.viewModelLazy).getValue();
         androidx.lifecycle.k_2 factoryOwner;
         if (storeOwner instanceof androidx.lifecycle.k_2) {
            factoryOwner = (androidx.lifecycle.k_2)storeOwner;
         } else {
            factoryOwner = null;
         }

         androidx.lifecycle.y0_2 factory;
         if (factoryOwner != null) {
            factory = factoryOwner.c();
            if (factory != null) {
               return factory;
            }
         }

         factory = this.owner.getStore();
         return factory;
      }
      default: {
         androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2)((x8.d_2)this.viewModelLazy).getValue();
         androidx.lifecycle.k_2 factoryOwner;
         if (storeOwner instanceof androidx.lifecycle.k_2) {
            factoryOwner = (androidx.lifecycle.k_2)storeOwner;
         } else {
            factoryOwner = null;
         }

         androidx.lifecycle.y0_2 factory;
         if (factoryOwner != null) {
            factory = factoryOwner.c();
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
