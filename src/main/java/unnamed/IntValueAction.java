/*
 * Carries one int and applies it to a target chosen by kind. Kind 0 writes it into ah2 state, and
 * kinds 1 and 2 hand it to a fz2 listener through y or k. apply ignores its argument and returns
 * the value.
 */
package unnamed;

public final class IntValueAction implements j72, jj1 {
   public final int kind;
   public final int value;

   public IntValueAction(k6 source, int value, gz2 first, gz2 second) {
      this.kind = 0;
      this.value = value;
   }

   @Override
   public Object apply(Object arg) {
      return this.value;
   }

   @Override
   public void invoke(Object arg) {
      int value = this.value;
      switch (this.kind) {
         case 0: {
            m6 target = (m6) arg;
            target.getClass();
            ah2 state = (ah2) target;
            // A value of 1 also sets v to true; other values leave v unchanged.
            if (value == 1) {
               state.v = true;
            }

            state.l = value;
            return;
         }
         case 1: {
            fz2 listener = (fz2) arg;
            listener.y(value);
            return;
         }
         default: {
            fz2 listener = (fz2) arg;
            listener.k(value);
            return;
         }
      }
   }

   public IntValueAction(int value, int kind) {
      this.kind = kind;
      this.value = value;
   }
}
