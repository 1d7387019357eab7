/*
 * Drains a queue of frame timestamps, asking the sample reader what to do with each head frame and
 * then rendering it, dropping it, or stopping. Every popped timestamp is paired with one ChunkRef
 * removed from the render host's queue, so the two queues must stay in step. Video sizes and
 * stream offsets registered per timestamp take effect when their frame is reached. Format changes
 * and host notices are posted to the host's executor.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

public final class FrameSyncRenderer {
    public final FrameEventListener eventListener;
    public final FrameOutput output;
    public final SampleReader.ReadResult readResult;
    public final SampleReader sampleReader;
    /**
     * Maps a frame timestamp to the offset that becomes lastSyncedTimeUs once that frame is at the
     * head of the queue.
     */
    public final LongMap streamOffsets;
    public final LongQueue timestampQueue;
    /**
     * Maps a frame timestamp to the video size to publish when that frame is rendered.
     */
    public final LongMap videoSizes;
    /**
     * All three start at Long.MIN_VALUE + 1. Only lastReadTimeUs is updated here, on every read
     * result from 0 to 4.
     */
    public long lastReadTimeUs = -9223372036854775807L;
    public long lastOutputTimeUs = -9223372036854775807L;
    public long lastSeekTimeUs = -9223372036854775807L;
    public long lastSyncedTimeUs;
    public VideoSize currentVideoSize = VideoSize.DEFAULT;

    public FrameSyncRenderer(FrameOutput frameOutput, SampleReader sampleReader, FrameEventListener frameEventListener) {
        this.output = frameOutput;
        this.sampleReader = sampleReader;
        this.eventListener = frameEventListener;
        this.readResult = new SampleReader.ReadResult();
        this.videoSizes = new LongMap();
        this.streamOffsets = new LongMap();
        this.timestampQueue = new LongQueue();
    }

    public final void render(long j, long j2) throws RenderException {
        while (true) {
            LongQueue longQueue = this.timestampQueue;
            if (longQueue.size == 0) {
                return;
            }
            if (longQueue.size == 0) {
                QueueErrors.throwEmpty();
                return;
            }
            long j3 = longQueue.values[longQueue.head];
            Long l = (Long) this.streamOffsets.get(j3);
            SampleReader sampleReader = this.sampleReader;
            // A new offset switches the reader to mode 2 before reading, so the read below uses
            // the updated sync time.
            if (l != null && l.longValue() != this.lastSyncedTimeUs) {
                this.lastSyncedTimeUs = l.longValue();
                sampleReader.setMode(2);
            }
            long j4 = this.lastSyncedTimeUs;
            SampleReader.ReadResult readResult = this.readResult;
            int read = this.sampleReader.read(j3, j, j2, j4, false, false, readResult);
            SampleReader.ReadResult readResult2 = this.readResult;
            if (read != 5 && read != 4) {
                this.eventListener.onFrameRead(j3, readResult2.outputTimeUs);
            }
            FrameOutput frameOutput = this.output;
            // Results 0 and 1 render the head frame, 2 and 3 drop it, and 4 records its time
            // without popping it. Result 5 stops the loop, and any other value is logged and also
            // stops it.
            if (read != 0 && read != 1) {
                if (read != 2 && read != 3) {
                    if (read != 4) {
                        if (read == 5) {
                            return;
                        }
                        Logger3.warn(String.valueOf(read));
                        return;
                    }
                    // The head stays queued, so the next render call reads the same timestamp again.
                    this.lastReadTimeUs = j3;
                    return;
                } else {
                    this.lastReadTimeUs = j3;
                    LongQueue longQueue2 = this.timestampQueue;
                    // Dropping pops the timestamp and consumes the matching ChunkRef. Its buffer
                    // is released inside a trace section, and the owner's count is then
                    // decremented.
                    longQueue2.pop();
                    HostImpl hostImpl = (HostImpl) frameOutput;
                    RenderHost renderHost = (RenderHost) hostImpl.host;
                    renderHost.executor.execute(new ActionRunnable(hostImpl, 1));
                    ChunkRef chunkRef = (ChunkRef) renderHost.queue.remove();
                    BufferOwner bufferOwner = chunkRef.owner;
                    VideoOutputBuffer videoOutputBuffer = chunkRef.key;
                    int i = chunkRef.index;
                    Trace.beginSection("dropVideoBuffer");
                    videoOutputBuffer.release(i);
                    Trace.endSection();
                    bufferOwner.decrement(0, 1);
                }
            } else {
                this.lastReadTimeUs = j3;
                boolean z = read == 0;
                long pop = this.timestampQueue.pop();
                VideoSize videoSize2 = (VideoSize) this.videoSizes.get(pop);
                // Only a size that is neither the default nor the current one publishes a new
                // raw-video output format, so further frames of the same size do no format work.
                if (videoSize2 != null && !videoSize2.equals(VideoSize.DEFAULT) && !videoSize2.equals(this.currentVideoSize)) {
                    this.currentVideoSize = videoSize2;
                    HostImpl hostImpl2 = (HostImpl) frameOutput;
                    hostImpl2.getClass();
                    AudioFormatBuilder audioFormatBuilder = new AudioFormatBuilder();
                    audioFormatBuilder.width = videoSize2.width;
                    audioFormatBuilder.height = videoSize2.height;
                    audioFormatBuilder.sampleMimeType = MimeTypeUtil.of("video/raw");
                    hostImpl2.outputFormat = new AudioFormatHolder(audioFormatBuilder);
                    ((RenderHost) hostImpl2.host).executor.execute(new AsyncTaskRunner(14, hostImpl2, videoSize2));
                }
                // Result 0 takes the current System.nanoTime() as the release time; result 1 uses
                // the time the reader stored in readResult.
                long j6 = z ? System.nanoTime() : readResult2.releaseTimeNs;
                int i2 = sampleReader.state;
                // Entering state 3 from any other state posts ActionRunnable 0, but only when the
                // host has a surface. A reader already in state 3 posts nothing.
                boolean z2 = i2 != 3;
                sampleReader.state = 3;
                ((ClockHolder) sampleReader.clock).getClass();
                sampleReader.lastRealtimeUs = ClockUtils.toMicros(SystemClock.elapsedRealtime());
                HostImpl hostImpl3 = (HostImpl) frameOutput;
                RenderHost renderHost2 = (RenderHost) hostImpl3.host;
                if (z2 && renderHost2.surface != null) {
                    renderHost2.executor.execute(new ActionRunnable(hostImpl3, 0));
                }
                AudioFormatHolder audioFormatHolder = (AudioFormatHolder) hostImpl3.outputFormat;
                // Until a size change sets an output format, an empty format is passed to the
                // listener.
                if (audioFormatHolder == null) {
                    AudioFormatBuilder audioFormatBuilder2 = new AudioFormatBuilder();
                    audioFormatHolder = new AudioFormatHolder(audioFormatBuilder2);
                }
                // The listener is told before the buffer is rendered. The ChunkRef removed here
                // pairs with the timestamp popped above.
                renderHost2.listener.onFrameAvailable(pop, j6, audioFormatHolder, null);
                ChunkRef chunkRef2 = (ChunkRef) renderHost2.queue.remove();
                chunkRef2.owner.renderBuffer(chunkRef2.key, chunkRef2.index, j6);
            }
        }
    }
}
