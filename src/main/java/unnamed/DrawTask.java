/*
 * Runnable for an AnimationHost in two modes. Mode 0 asks the drawable's callback to invalidate
 * it. Any other mode decodes the current frame and, when USE_MAIN_HANDLER is set and the host is
 * running, posts a mode-0 task to the main thread so the redraw happens there.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class DrawTask implements Runnable {
    public final int mode;

    public final AnimationHost drawable;


    public DrawTask(final AnimationHost ownerDrawable, int i) {
        this.mode = i;
        this.drawable = ownerDrawable;
    }


    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AnimationHost drawable = this.drawable;
                boolean useMainHandler = AnimationHost.USE_MAIN_HANDLER;
                Drawable.Callback callback = drawable.getCallback();
                if(callback != null) {
                    callback.invalidateDrawable(drawable);
                }
                return;
            }
            default: {
                AnimationHost drawable = this.drawable;
                Semaphore semaphore = drawable.semaphore;
                FrameDecoder decoder = drawable.decoder;
                // With no decoder the task does nothing.
                if(decoder != null) {
                    boolean acquired = false;
                    try {
                        // Holding the semaphore keeps this decode from overlapping other code that
                        // takes the same permit.
                        semaphore.acquire();
                        acquired = true;
                        decoder.decodeFrame(drawable.source.getCurrentFrame());
                        if(AnimationHost.USE_MAIN_HANDLER) {
                            // A host that is not running still decodes but posts no redraw.
                            boolean running = drawable.running;
                            if(running) {
                                // The handler and the invalidate task are made once and reused for
                                // later frames.
                                if(drawable.mainHandler == null) {
                                    drawable.mainHandler = new Handler(Looper.getMainLooper());
                                    drawable.invalidateTask = new DrawTask(drawable, 0);
                                }

                                drawable.mainHandler.post(drawable.invalidateTask);
                            }
                        }
                    } catch (InterruptedException ignored) {
                    } finally {
                        if(acquired) {
                            semaphore.release();
                        }
                    }
                }
                return;
            }
        }
    }
}
