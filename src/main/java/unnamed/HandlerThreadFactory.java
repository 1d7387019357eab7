/*
 * Supplies a new HandlerThread on each get call, named by StringHelper.appendNumber from one of
 * two fixed prefixes and the priority value.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements ValueSupplier {
    public final int type;
    public final int priority;

    public HandlerThreadFactory(int priority, int type) {
        this.type = type;
        this.priority = priority;
    }

    @Override
    public final Object get() {
        int type = this.type;
        int priority = this.priority;
        // Type 0 selects the async-adapter prefix, and every other type falls to the
        // queueing-thread prefix; priority only goes into the name, and the thread is returned
        // without being started.
        switch (type) {
            case 0:
                return new HandlerThread(StringHelper.appendNumber(priority, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(StringHelper.appendNumber(priority, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
