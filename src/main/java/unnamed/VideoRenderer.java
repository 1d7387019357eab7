/*
 * Declares the operations of a surface-backed video renderer. Callers use it to set the output
 * surface, to start, pause, flush, reset and release it, to queue and process frames, and to
 * signal the end of the stream. Only advance is declared to throw a checked ResultException2.
 */
package unnamed;

import android.view.Surface;

import java.util.List;

public interface VideoRenderer {
   Surface getSurface();

   boolean isReady();

   void setOutputSurface(Surface surface, SurfaceSize size);

   void advance(long positionUs, long elapsedRealtimeUs) throws ResultException2;

   void flush();

   void setListener(SinkListener listener);

   void start();

   void queueFrame(AudioFormatHolder formatHolder, long timeUs, int flags, List effects);

   void onStreamChanged(long offsetUs);

   void pause();

   void setScalingMode(int v);

   void setPlaybackSpeed(float speed);

   void reset();

   boolean processFrame(long timeUs, ChunkRef chunk);

   boolean supportsFormat(AudioFormatHolder format);

   void setFrameDropping(boolean enabled);

   void setEffects(List effects);

   void setOutputEnabled(boolean enabled);

   void release();

   boolean drop(boolean force);

   void setRendererListener(MediaBufferListener listener);

   void signalEndOfStream();

   boolean isEnded();

   void stopRendering();
}
