/*
 * A runnable task that forwards one of three animation callbacks, start, update or end, to an
 * AnimationHost, passing along its stored argument.
 */
package unnamed;

public final class ControllerTask implements HostTask {
   public final int action;
   public final AnimationHost target;
   public final int argument;

   public ControllerTask(AnimationHost target, int argument, int action) {
      this.action = action;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      int action = this.action;
      int argument = this.argument;
      AnimationHost target = this.target;
      // Action 0 calls start and action 1 calls update; every other value, including negative
      // numbers, calls end.
      switch(action) {
         case 0:
            boolean flag = AnimationHost.ENABLED;
            target.onActionStart(argument);
            return;
         case 1:
            boolean updateFlag = AnimationHost.ENABLED;
            target.onActionUpdate(argument);
            return;
         default:
            boolean endFlag = AnimationHost.ENABLED;
            target.onActionEnd(argument);
            return;
      }

   }
}
