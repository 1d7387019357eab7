/*
 * Declares lifecycle control and status queries for a request that can begin, pause, clear and be
 * compared.
 */
package unnamed;

public interface TaskRequest {

	boolean isCancelled();

	void clear();

	void pause();

	void begin();

	boolean isRunning();

	boolean isComplete();

	boolean isResourceSet();

	boolean isEquivalentTo(TaskRequest other);
}
