/*
 * Builds an int table indexed by LifecycleEvent ordinal for switch statements over that enum.
 */
package unnamed;

// Maps lifecycle event ordinals to the case numbers of switch statements over them.
public abstract class LifecycleSwitchMap {
   public static final int[] $SwitchMap$unnamed$LifecycleEvent;

   static {
      // The table is sized to the enum, so every event other than ON_START and ON_STOP maps to 0.
      // A missing constant is caught and also leaves 0.
      int[] ordinals = new int[LifecycleEvent.values().length];
      try {
         ordinals[LifecycleEvent.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[LifecycleEvent.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$LifecycleEvent = ordinals;
   }
}
