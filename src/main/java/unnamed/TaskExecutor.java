/*
 * Executor subtype that adds no methods, for use wherever a TaskExecutor is required.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
