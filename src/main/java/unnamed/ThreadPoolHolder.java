/*
 * Task executor backed by a fixed pool of at most four threads made by PoolThreadFactory.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolHolder extends TaskExecutor {
    public Object value;
    public final ExecutorService pool;

    public ThreadPoolHolder() {
        ExecutorService fixedThreadPool = Executors.newFixedThreadPool(4, new PoolThreadFactory());
        this.pool = fixedThreadPool;
    }
}
