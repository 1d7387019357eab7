/*
 * Thread factories of the app's single-thread executors, chosen by kind. Kind 0: the thread of
 * RecognizerHolder's executor, where the speech recognizer is set up in the background.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class RecognizerThreadFactory implements ThreadFactory {
    public final int kind;

    public RecognizerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable, "sherpa-recognizer-init");
                thread.setDaemon(true);
                return thread;
            default:
                throw new IllegalStateException("RecognizerThreadFactory kind " + this.kind);
        }
    }
}
