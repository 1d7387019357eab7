/*
 * Runs each command according to a fixed strategy: 0 starts a new thread, 1 posts to the handler
 * from h64.f(), 2 runs the command inline on the caller's thread, and any other value posts it to
 * the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorImpl implements Executor {

    public final int strategy;

    public ExecutorImpl(int strategy) {
        this.strategy = strategy;
    }

    @Override
    public final void execute(Runnable command) {
        switch (strategy) {
            case 0:
                new Thread(command).start();
                break;
            case 1:
                h64.f().post(command);
                break;
            case 2:
                command.run();
                break;
            default:
                // A new Handler is made on every call, and posting only queues the command, so
                // execute returns before the command runs.
                new Handler(Looper.getMainLooper()).post(command);
                break;
        }
    }

}
