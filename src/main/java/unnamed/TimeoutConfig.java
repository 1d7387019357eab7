/*
 * Builds a fixed configuration at construction: the application context, a 2000 timeout, the
 * shared clock, an enabled flag, and a map of durations keyed by integer type, where key 0 gets
 * 1000000 and the other keys share the unset value.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class TimeoutConfig {
   public final Context appContext;
   public final int timeoutMs;
   public final Clock clock;
   public final boolean enabled;
   public final HashMap durationsByType;

   public TimeoutConfig(Context context) {
      Long unset = -9223372036854775807L;
      // A null context leaves appContext null instead of throwing.
      appContext = context == null ? null : context.getApplicationContext();
      timeoutMs = 2000;
      clock = SharedConstants.clock;
      enabled = true;
      durationsByType = new HashMap<>(8);
      durationsByType.put(0, 1000000L);
      durationsByType.put(2, unset);
      durationsByType.put(3, unset);
      durationsByType.put(4, unset);
      durationsByType.put(5, unset);
      durationsByType.put(10, unset);
      durationsByType.put(9, unset);
      durationsByType.put(7, unset);
   }
}
