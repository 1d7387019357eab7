/*
 * A zero-argument supplier whose kind picks the result. Kinds 0 and 2 return the stored source
 * cast to StoreOwnerPage or StoreHolder. All other kinds treat source as another ProviderLambda,
 * invoke it and cast its result to ViewModelStoreOwner, so one provider can wrap another and
 * nested providers resolve one level per call.
 */
package app.lesson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda implements Function0 {
   public final int kind;
   public final Object source;

   public ProviderLambda(int kind, Object source) {
      super(0);
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return (StoreOwnerPage)this.source;
      case 1:
         return (androidx.lifecycle.ViewModelStoreOwner)((ProviderLambda)this.source).invoke();
      case 2:
         return (StoreHolder)this.source;
      default:
         return (androidx.lifecycle.ViewModelStoreOwner)((ProviderLambda)this.source).invoke();
      }
   }
}
