/*
 * Moves MediaCodec input queueing off the caller's thread. Each queue or parameter call packs its
 * arguments into a pooled MessageParams or passes a Bundle, then posts a message to an
 * EnqueueHandler on a dedicated HandlerThread. start must run before any queue call, since the
 * handler is created there. flush drops pending messages and blocks until the condition opens
 * again, and shutdown flushes and then quits the thread. Any exception placed in pendingException
 * is thrown on the caller's next call.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public class AsyncMediaCodecAdapter implements BufferEnqueuer {
    /**
     * One pool shared by every adapter, guarded by synchronizing on the deque itself.
     */
    public static final ArrayDeque pool = new ArrayDeque();
    public static final Object poolLock = new Object();
    /**
     * Closed by flush before it posts its message. flush then blocks until the condition is opened
     * again.
     */
    public final BlockingCondition conditionVariable;
    public final HandlerThread handlerThread;
    public final MediaCodec codec;
    public final boolean asynchronousQueueing;
    public final AtomicReference pendingException;
    /**
     * Null until start runs.
     */
    public EnqueueHandler handler;
    public boolean started;

    public AsyncMediaCodecAdapter(MediaCodec mediaCodec, HandlerThread thread, boolean enableAsynchronousQueueing) {
        BlockingCondition condition = new BlockingCondition();
        this.codec = mediaCodec;
        this.handlerThread = thread;
        this.conditionVariable = condition;
        this.asynchronousQueueing = enableAsynchronousQueueing;
        this.pendingException = new AtomicReference();
    }

    /**
     * Reuses a pooled entry when one exists, or allocates one. A reused entry keeps its old field
     * values, so callers must overwrite every field they rely on.
     */
    public static MessageParams obtainEntry() {
        ArrayDeque arrayDeque = pool;
        synchronized (arrayDeque) {
            if (arrayDeque.isEmpty()) {
                return new MessageParams();
            }
            return (MessageParams) arrayDeque.removeFirst();
        }
    }

    /**
     * Returns an entry for reuse. The pool has no size limit.
     */
    public static void recycleEntry(MessageParams entry) {
        ArrayDeque arrayDeque = pool;
        synchronized (arrayDeque) {
            arrayDeque.add(entry);
        }
    }

    @Override
    public final void setParameters(Bundle params) {
        maybeThrowPendingException();
        EnqueueHandler enqueueHandler = this.handler;
        String info = LongArrays.INFO;
        // Message 4 carries the Bundle itself, not a pooled entry.
        enqueueHandler.obtainMessage(4, params).sendToTarget();
    }

    @Override
    public final void queueSecureInputBuffer(int index, CryptoData info, long presentationTimeUs, int flags) {
        maybeThrowPendingException();
        MessageParams entry = obtainEntry();
        entry.index = index;
        // Secure input always queues from offset 0.
        entry.offset = 0;
        entry.presentationTimeUs = presentationTimeUs;
        entry.flags = flags;
        MediaCodec.CryptoInfo cryptoInfo = entry.cryptoInfo;
        cryptoInfo.numSubSamples = info.numSubSamples;
        int[] clearData = info.numBytesOfClearData;
        int[] numBytesOfClearData = cryptoInfo.numBytesOfClearData;
        // The source is copied into the pooled array when that array is long enough, else into a
        // fresh copy. Example: a pooled length of 4 with a source of 2 reuses the array, and a
        // source of 6 allocates 6. A longer pooled array keeps its trailing values, and
        // numSubSamples bounds how many entries count.
        if (clearData != null) {
            if (numBytesOfClearData != null && numBytesOfClearData.length >= clearData.length) {
                System.arraycopy(clearData, 0, numBytesOfClearData, 0, clearData.length);
            } else {
                numBytesOfClearData = Arrays.copyOf(clearData, clearData.length);
            }
        }
        cryptoInfo.numBytesOfClearData = numBytesOfClearData;
        int[] encryptedData = info.numBytesOfEncryptedData;
        int[] numBytesOfEncryptedData = cryptoInfo.numBytesOfEncryptedData;
        if (encryptedData != null) {
            if (numBytesOfEncryptedData != null && numBytesOfEncryptedData.length >= encryptedData.length) {
                System.arraycopy(encryptedData, 0, numBytesOfEncryptedData, 0, encryptedData.length);
            } else {
                numBytesOfEncryptedData = Arrays.copyOf(encryptedData, encryptedData.length);
            }
        }
        cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        byte[] sourceKey = info.key;
        byte[] key = cryptoInfo.key;
        if (sourceKey != null) {
            if (key != null && key.length >= sourceKey.length) {
                System.arraycopy(sourceKey, 0, key, 0, sourceKey.length);
            } else {
                key = Arrays.copyOf(sourceKey, sourceKey.length);
            }
        }
        // Throws NullPointerException when both the source key and the pooled key are null.
        key.getClass();
        cryptoInfo.key = key;
        byte[] sourceIv = info.iv;
        byte[] iv = cryptoInfo.iv;
        if (sourceIv != null) {
            if (iv != null && iv.length >= sourceIv.length) {
                System.arraycopy(sourceIv, 0, iv, 0, sourceIv.length);
            } else {
                iv = Arrays.copyOf(sourceIv, sourceIv.length);
            }
        }
        // Same check for the IV.
        iv.getClass();
        cryptoInfo.iv = iv;
        cryptoInfo.mode = info.mode;
        // CryptoInfo.setPattern exists only from API 24, so older releases skip the pattern.
        if (Build.VERSION.SDK_INT >= 24) {
            ApiCompat.checkApi();
            cryptoInfo.setPattern(ApiCompat.newPattern(info.encryptedBlocks, info.clearBlocks));
        }
        EnqueueHandler enqueueHandler = this.handler;
        String deviceInfo = LongArrays.INFO;
        // Secure input uses message 2 and plain input uses message 1, so the handler can tell them
        // apart.
        enqueueHandler.obtainMessage(2, entry).sendToTarget();
    }

    @Override
    public final void queueInputBuffer(int index, int offset, long presentationTimeUs, int flags) {
        maybeThrowPendingException();
        MessageParams entry = obtainEntry();
        entry.index = index;
        entry.offset = offset;
        entry.presentationTimeUs = presentationTimeUs;
        entry.flags = flags;
        EnqueueHandler enqueueHandler = this.handler;
        String info = LongArrays.INFO;
        enqueueHandler.obtainMessage(1, entry).sendToTarget();
    }

    @Override
    public final void maybeThrowPendingException() {
        // getAndSet clears the reference, so each stored exception is thrown only once.
        RuntimeException exception = (RuntimeException) this.pendingException.getAndSet(null);
        if (exception != null) {
            throw exception;
        }
    }

    @Override
    public final void flush() {
        // Does nothing before start, because no handler or thread exists yet.
        if (this.started) {
            try {
                EnqueueHandler enqueueHandler = this.handler;
                enqueueHandler.getClass();
                // Drops messages that were posted but not yet handled, so those buffers are never
                // queued.
                enqueueHandler.removeCallbacksAndMessages(null);
                BlockingCondition condition = this.conditionVariable;
                // The condition is closed before message 3 is posted, so block cannot return early
                // on an earlier open.
                synchronized (condition) {
                    condition.open = false;
                }
                EnqueueHandler flushHandler = this.handler;
                flushHandler.getClass();
                flushHandler.obtainMessage(3).sendToTarget();
                this.conditionVariable.block();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before rethrowing as an unchecked exception.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public final void shutdown() {
        if (this.started) {
            flush();
            this.handlerThread.quit();
        }
        // Cleared even when the adapter never started, so shutdown can be called more than once.
        this.started = false;
    }

    @Override
    public final void start() {
        if (!this.started) {
            HandlerThread thread = this.handlerThread;
            thread.start();
            // getLooper is read only after thread.start, and the handler bound to that looper runs
            // its messages on the thread.
            this.handler = new EnqueueHandler(this, thread.getLooper());
            this.started = true;
        }
    }
}
