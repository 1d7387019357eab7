/*
 * A size-bounded key pool whose createAdapter returns a new ArrayPoolKey bound to this pool on
 * every call.
 */
package unnamed;

public final class AdapterProvider extends KeyPoolBase {
   public final FrameAdapter createAdapter() {
      return new ArrayPoolKey(this);
   }

   public AdapterProvider(int maxSize) {
      super(maxSize);
   }
}
