/*
 * Creates a MediaCodec by name and wraps it in an AsyncCodecAdapter whose callbacks run on a
 * thread from callbackThreads. Input is fed by either a SyncBufferEnqueuer or an
 * AsyncBufferEnqueuer on a queueThreads thread. The choice depends on asyncEnabled and the SDK
 * level, and it also sets the base configure flags. On any failure the partly built codec or
 * adapter is released before the exception is rethrown.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;

public final class AsyncCodecFactory
implements MediaCodecAdapterFactory {
    public final ValueSupplier callbackThreads;
    /**
     * Defaults to true; when it is false, the queue-thread enqueuer is used on every SDK level.
     */
    public boolean asyncEnabled = true;
    public final ValueSupplier queueThreads;

    public AsyncCodecFactory(int n) {
        this(new HandlerThreadSupplier(n, 0), new HandlerThreadSupplier(n, 1));
    }

    public AsyncCodecFactory(ValueSupplier valueSupplier, ValueSupplier valueSupplier2) {
        this.callbackThreads = valueSupplier;
        this.queueThreads = valueSupplier2;
    }

    @Override
    public final AsyncCodecAdapter createCodec(CodecConfiguration configuration) throws IOException {
        String string2 = ((CodecInfo) configuration.codecInfo).name;
        AsyncCodecAdapter adapter = null;
        MediaCodec mediaCodec = null;
        try {
            Trace.beginSection("createCodec:" + string2);
            mediaCodec = MediaCodec.createByCodecName(string2);
            BufferEnqueuer enqueuer;
            int n2;
            // The SyncBufferEnqueuer with base flag 4 is used only when asyncEnabled is set on SDK
            // 36 or later; otherwise an AsyncBufferEnqueuer takes a thread from queueThreads and
            // the base flag is 0.
            if (this.asyncEnabled && Build.VERSION.SDK_INT >= 36) {
                enqueuer = new SyncBufferEnqueuer(mediaCodec);
                n2 = 4;
            } else {
                enqueuer = new AsyncBufferEnqueuer(mediaCodec, (HandlerThread) this.queueThreads.get(), false);
                n2 = 0;
            }
            adapter = new AsyncCodecAdapter(mediaCodec, (HandlerThread) this.callbackThreads.get(), enqueuer,
                    (LoudnessController) configuration.loudnessController);
            Trace.endSection();
            Surface surface = (Surface) configuration.surface;
            // Bit 8 is added only when no surface is given, the codec reports detached-surface
            // support and the SDK is 35 or later; for example, base 4 becomes 12.
            int n = surface == null && ((CodecInfo) configuration.codecInfo).detachedSurfaceSupported
                    && Build.VERSION.SDK_INT >= 35 ? n2 | 8 : n2;
            AsyncCodecAdapter.configure(adapter, (MediaFormat) configuration.mediaFormat, surface,
                    (MediaCrypto) configuration.crypto, n);
            return adapter;
        }
        catch (Exception exception) {
            // If the adapter was never built, only the raw codec exists and it is released
            // directly; once the adapter exists, releasing it covers the codec.
            if (adapter == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                adapter.release();
            }
            throw exception;
        }
    }
}
