/*
 * Stands in for a media period that is created later from a media source, forwarding calls to it
 * once it exists. A source is set once, then createPeriod builds the inner period at the pending
 * seek or the start position. If prepare was already called, the new period is prepared at once
 * with this object as its callback. Callbacks from the inner period come back through onChanged
 * and onEvent, which pass this wrapper, not the inner period, to the stored callback. Prepare
 * errors are rethrown or, when an event listener is set, reported to it once.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.media3.common.util.Assertions;

public final class ForwardingMediaPeriod implements MediaPeriod, Callback {
        public MediaSource mediaSource;
        public MediaPeriod mediaPeriod;
        public Callback callback;
        public MediaLoader.Listener eventListener;
        /**
         * Set after the first reported prepare error so that later calls do not report it again.
         */
        public boolean errorReported;
        public final ItemKey id;
        public final Allocator allocator;
        public final long startPositionUs;
        /**
         * Holds the sentinel value when no seek is pending; prepare, createPeriod and selectTracks
         * fall back to startPositionUs in that case.
         */
        public long pendingSeekUs;

        public ForwardingMediaPeriod(ItemKey id, Allocator allocator, long startPositionUs) {
            this.id = id;
            this.allocator = allocator;
            this.startPositionUs = startPositionUs;
            this.pendingSeekUs = -9223372036854775807L;
        }

        public void setMediaSource(MediaSource mediaSource) {
            // The check requires that no source was set before.
            Assertions.checkState(this.mediaSource == null);
            this.mediaSource = mediaSource;
        }

        @Override
        public void maybeThrowPrepareError() {
            try {
                long timeUs = ByteUtil.toTimeUs(-9223372036854775807L);
                try {
                    // the calls below may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // The inner period is asked first, and the source only while no period exists
                    // yet; with neither, nothing is thrown.
                    MediaPeriod mediaPeriod = this.mediaPeriod;
                    if (mediaPeriod != null) {
                        mediaPeriod.maybeThrowPrepareError();
                        return;
                    }
                    MediaSource mediaSource = this.mediaSource;
                    if (mediaSource != null) {
                        mediaSource.maybeThrowSourceError();
                        return;
                    }
                } catch (IOException e) {
                    MediaLoader.Listener listener = this.eventListener;
                    if (listener == null) {
                        // With no event listener, the IOException goes back to the caller
                        // unchanged.
                        throw e;
                    }
                    // With a listener, the error is reported only once and then swallowed, so the
                    // caller does not see it.
                    if (!this.errorReported) {
                        this.errorReported = true;
                        MediaLoader mediaLoader = listener.loader;
                        ItemKey defaultPeriodId = MediaLoader.defaultPeriodId;
                        CopyOnWriteArrayList listeners = mediaLoader.eventDispatcher.listeners;
                        ItemKey itemKey = this.id;
                        LoadSink loadHelper = new LoadSink(listeners, 0, itemKey);

                        Object idCounter = IdGenerator.nextId;
                        // Each report takes a fresh request ID from the shared counter.
                        long nextRequestId = IdGenerator.nextId.getAndIncrement();
                        Uri uri = listener.request.spec.uri;
                        DataSpec dataSpec = new DataSpec(uri);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        IdGenerator requestId = new IdGenerator(nextRequestId, dataSpec, elapsedRealtime);

                        // Create a StreamException to indicate the failure
                        StreamException exception = new StreamException(e);

                        LoadMetadata loadMetadata = new LoadMetadata(6, -1, null, 0, null, timeUs, timeUs);

                        // The load error is dispatched with the failed request's URI and the
                        // current elapsed time, and the original error is wrapped in a
                        // StreamException.
                        loadHelper.start(new LoadMessage(loadHelper, requestId, loadMetadata, exception, true));

                        // Notify the event listener about the loading failure
                        mediaLoader.transferTimeEventListener.post(new EventDispatch(listener, itemKey, e));
                    }
                }
            } catch (Throwable thrown) {
                // Any throwable, including the rethrown IOException, leaves unchanged through
                // sneakyThrow without a throws clause.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public TrackGroupArray2 getTrackGroups() {
            // This and the other unchecked forwards require createPeriod to have run; before that,
            // mediaPeriod is null and the call throws NullPointerException.
            MediaPeriod mediaPeriod = this.mediaPeriod;
            String defaultString = ByteUtil.defaultString;
            return mediaPeriod.getTrackGroups();
        }

        @Override
        public void prepare(Callback callback, long positionUs) {
            // The callback is stored even before a period exists, so createPeriod can prepare the
            // period later.
            this.callback = callback;
            MediaPeriod mediaPeriod = this.mediaPeriod;
            if (mediaPeriod != null) {
                long j = this.pendingSeekUs;
                if (j == -9223372036854775807L) {
                    j = this.startPositionUs;
                }
                // The inner period gets this wrapper as its callback, so its events pass through
                // onChanged and onEvent first.
                mediaPeriod.prepare(this, j);
            }
        }

        @Override
        public boolean isLoading() {
            MediaPeriod mediaPeriod = this.mediaPeriod;
            // Before a period exists, isLoading and continueLoading report false rather than
            // throwing.
            return mediaPeriod != null && mediaPeriod.isLoading();
        }

        @Override
        public long getNextLoadPositionUs() {
            MediaPeriod mediaPeriod = this.mediaPeriod;
            String defaultString = ByteUtil.defaultString;
            return mediaPeriod.getNextLoadPositionUs();
        }

        @Override
        public long getBufferedPositionUs() {
            MediaPeriod mediaPeriod = this.mediaPeriod;
            String defaultString = ByteUtil.defaultString;
            return mediaPeriod.getBufferedPositionUs();
        }

        @Override
        public boolean continueLoading(LoadingInfo loadingInfo) {
            MediaPeriod mediaPeriod = this.mediaPeriod;
            return mediaPeriod != null && mediaPeriod.continueLoading(loadingInfo);
        }

        @Override
        public void reevaluateBuffer(long positionUs) {
            MediaPeriod mediaPeriod = this.mediaPeriod;
            String defaultString = ByteUtil.defaultString;
            mediaPeriod.reevaluateBuffer(positionUs);
        }

        @Override
        public void onChanged(MediaPeriod mediaPeriod) {
            Callback callback = this.callback;
            String defaultString = ByteUtil.defaultString;
            // The outer callback receives this wrapper, not the inner period; then the listener,
            // if set, gets a dispatch posted with this period's id.
            callback.onChanged(this);
            MediaLoader.Listener listener = this.eventListener;
            if (listener != null) {
                listener.loader.transferTimeEventListener.post(new EventDispatch(listener, this.id));
            }
        }

        @Override
        public void onEvent(SequenceableLoader sequenceableLoader) {
            Callback callback = this.callback;
            String defaultString = ByteUtil.defaultString;
            callback.onEvent(this);
        }

        @Override
        public long selectTracks(SampleSource[] sampleSources, boolean[] resetPositions, SampleReader[] samplePipelines, boolean[] resetNeeded, long timeUs) {
            long effectiveSeekTimeUs = this.pendingSeekUs;
            // A pending seek replaces the requested time only when that time equals the start
            // position. For example, with start 0 and pending 5000000, a request at 0 selects at
            // 5000000, while a request at 2000000 is kept; either way the pending value is
            // cleared.
            if (effectiveSeekTimeUs != -9223372036854775807L && timeUs == this.startPositionUs) {
                timeUs = effectiveSeekTimeUs;
            }
            this.pendingSeekUs = -9223372036854775807L;
            MediaPeriod mediaPeriod = this.mediaPeriod;
            String defaultString = ByteUtil.defaultString;
            return mediaPeriod.selectTracks(sampleSources, resetPositions, samplePipelines, resetNeeded, timeUs);
        }

        @Override
        public void discardBuffer(long positionUs) {
            MediaPeriod mediaPeriod = this.mediaPeriod;
            String defaultString = ByteUtil.defaultString;
            mediaPeriod.discardBuffer(positionUs);
        }

        @Override
        public long readDiscontinuityUs(long positionUs) {
            MediaPeriod mediaPeriod = this.mediaPeriod;
            if (mediaPeriod != null) {
                return mediaPeriod.readDiscontinuityUs(positionUs);
            }
            // Without a period, this returns Long.MIN_VALUE instead of forwarding.
            return Long.MIN_VALUE;
        }

        @Override
        public long getStreamPositionUs() {
            MediaPeriod mediaPeriod = this.mediaPeriod;
            String defaultString = ByteUtil.defaultString;
            return mediaPeriod.getStreamPositionUs();
        }

        @Override
        public long getAdjustedSeekPositionUs(long positionUs, TimeRange range) {
            MediaPeriod mediaPeriod = this.mediaPeriod;
            String defaultString = ByteUtil.defaultString;
            return mediaPeriod.getAdjustedSeekPositionUs(positionUs, range);
        }

        @Override
        public long seekToUs(long positionUs) {
            MediaPeriod mediaPeriod = this.mediaPeriod;
            String defaultString = ByteUtil.defaultString;
            return mediaPeriod.seekToUs(positionUs);
        }

        public void createPeriod(ItemKey key) {
            long actualPositionUs = this.pendingSeekUs;
            if (actualPositionUs == -9223372036854775807L) {
                actualPositionUs = this.startPositionUs;
            }
            MediaSource mediaSource = this.mediaSource;
            // Assumes setMediaSource ran; a null source throws NullPointerException here.
            this.mediaPeriod = mediaSource.createPeriod(key, this.allocator, actualPositionUs);
            // If prepare was already called, the new period is prepared now at the same position
            // it was created with.
            if (this.callback != null) {
                this.mediaPeriod.prepare(this, actualPositionUs);
            }
        }

        public void releasePeriod() {
            // Releasing does nothing if no period was created.
            if (this.mediaPeriod != null) {
                MediaSource mediaSource = this.mediaSource;
                mediaSource.releasePeriod(this.mediaPeriod);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
