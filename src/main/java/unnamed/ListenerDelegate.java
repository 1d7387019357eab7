/*
 * Adapts a Resumable to KeyListener by passing each onKey source and code unchanged to the
 * delegate's release method.
 */
package unnamed;

public final class ListenerDelegate implements KeyListener {
   public final Resumable delegate;

   public ListenerDelegate(Resumable delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onKey(KeySource source, int code) {
      this.delegate.release(source, code);
   }
}
