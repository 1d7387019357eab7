/*
 * Groups a repository, a scheduler, a configuration, an optional logger and an optional callback
 * for one session. The configuration is checked once at construction.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionController {
   public SessionListener listener;
   public final Repository repository;
   public final TaskScheduler scheduler;
   public final SessionConfig config;
   public final SessionLogger logger;
   public final SessionCallback callback;

   public SessionController(Repository repository, TaskScheduler scheduler, SessionConfig config, SessionLogger logger, SessionCallback callback) {
      this.repository = repository;
      this.scheduler = scheduler;
      this.config = config;
      this.logger = logger;
      this.callback = callback;
      // The check runs after every field is assigned.
      ConfigChecks.check(config);
      Objects.toString(logger);
   }

   public SessionController(Repository repository, TaskScheduler scheduler, SessionConfig config, SessionLogger logger, SessionCallback callback, int mask, DefaultConstructorMarker marker) {
      // Mask bit 8 replaces the logger with null and bit 16 replaces the callback with null; other
      // bits leave the arguments unchanged.
      this(repository, scheduler, config, (mask & 8) != 0 ? null : logger, (mask & 16) != 0 ? null : callback);
   }
}
