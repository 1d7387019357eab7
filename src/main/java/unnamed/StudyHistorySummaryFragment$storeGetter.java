/*
 * Reads the shared lazy owner, computing it if needed, and returns that owner's store for view
 * model lookup.
 */
package unnamed;

public final class StudyHistorySummaryFragment$storeGetter extends LambdaBase implements Function0 {
   public final Lazy owner;

   public StudyHistorySummaryFragment$storeGetter(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return ((StoreOwner)this.owner.getValue()).getStore();
   }
}
