/*
 * Serves a single media item from its URI as one progressive period and publishes a one-period
 * timeline that describes it. prepareSourceInternal passes the current looper and player id to the
 * DRM manager and publishes a first timeline. createPeriod then builds a ProgressivePeriod that is
 * given this source as its SourceInfoListener, and releasePeriod tears that period down.
 * updateTimeline receives fresh duration, loading and live values and republishes only when
 * something changed. The media item is read and replaced only through synchronized accessors.
 */
package unnamed;

import android.os.Looper;

public final class UriMediaSource extends MediaSourceBase implements SourceInfoListener {
    public final DataSourceFactory dataSourceFactory;
    public final ExtractorFactory extractorsFactory;
    public MediaItemInfo mediaItem;
    public final DrmManager drmSessionManager;
    public final LoadErrorPolicy loadErrorHandlingPolicy;
    public final int continueLoadingCheckIntervalBytes;
    public final PeriodOptions metadataOutput;
    public long durationUs;
    public boolean isDynamic;
    public boolean isLive;
    /**
     * Starts true so the first published timeline is wrapped in a PlaceholderWrapper. The first
     * updateTimeline call that gets past the ready check always clears it.
     */
    public boolean timelineUpdatePending = true;
    public boolean hasPlaceholder;
    public TransferObserver mediaTransferListener;

    public UriMediaSource(MediaItemInfo mediaItem, DataSourceFactory dataSourceFactory, ExtractorFactory extractorsFactory, DrmManager drmSessionManager, LoadErrorPolicy loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes, PeriodOptions metadataOutput) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.metadataOutput = metadataOutput;
        // Initial duration. updateTimeline treats an incoming value equal to this constant as
        // absent and keeps the stored duration instead.
        durationUs = -9223372036854775807L;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final Period createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs) {
        // Each period gets its own data reader. The transfer listener from prepareSourceInternal
        // is attached only if one was supplied.
        DataReader dataSource = dataSourceFactory.create();
        if (mediaTransferListener != null) {
            dataSource.addListener(mediaTransferListener);
        }
        LocalConfig localConfiguration = getMediaItem().localConfiguration;
        // These getClass calls act as null checks. A media item without localConfiguration, or a
        // source that has no playerId yet, throws NullPointerException here.
        localConfiguration.getClass();
        Object emptyMap = ProgressivePeriod.HEADERS;
        this.playerId.getClass();
        return new ProgressivePeriod(
                localConfiguration.uri,
                dataSource,
                new BundledExtractors((ExtractorsProvider) ((ExtractorFactoryImpl) extractorsFactory).extractors),
                drmSessionManager,
                new DrmEventDispatcher(drmEvents.listeners, 0, id),
                loadErrorHandlingPolicy,
                new SourceEventDispatcher(sourceEvents.listeners, 0, id),
                this,
                allocator,
                localConfiguration.customKey,
                continueLoadingCheckIntervalBytes,
                false,
                0,
                metadataOutput,
                TimeUtil.msToUs(localConfiguration.durationMs),
                null
        );
    }

    @Override
    public final synchronized MediaItemInfo getMediaItem() {
        return mediaItem;
    }

    @Override
    public final void releasePeriod(Period mediaPeriod) {
        ProgressivePeriod period = (ProgressivePeriod) mediaPeriod;
        // Only a prepared period has sample queues to flush. Each queue's DRM session is released
        // against that queue's own event target, then cleared together with the current format.
        if (period.prepared) {
            for (SampleBuffer sampleQueue : period.sampleQueues) {
                sampleQueue.flush();
                DrmSessionRef drmSession = sampleQueue.drmSession;
                if (drmSession != null) {
                    drmSession.release(sampleQueue.drmEventTarget);
                    sampleQueue.drmSession = null;
                    sampleQueue.currentFormat = null;
                }
            }
        }
        // After these steps no handler messages queued for the period remain, its callback is
        // null, and released marks it as finished.
        period.loader.release(period);
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }

    @Override
    public final synchronized void setMediaItem(MediaItemInfo mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final void prepareSourceInternal(TransferObserver mediaTransferListener) {
        this.mediaTransferListener = mediaTransferListener;
        // Must run on a thread that has a Looper. Otherwise myLooper returns null and the getClass
        // check throws.
        Looper myLooper = Looper.myLooper();
        myLooper.getClass();
        PlayerToken playerId = this.playerId;
        playerId.getClass();
        DrmManager drmSessionManager = this.drmSessionManager;
        drmSessionManager.setPlayer(myLooper, playerId);
        drmSessionManager.prepare();
        refreshSourceInfo();
    }

    @Override
    public final void releaseSourceInternal() {
        drmSessionManager.release();
    }

    public final void refreshSourceInfo() {
        TimelineBase timeline = new SinglePeriodTimelineImpl(durationUs, isDynamic, false, isLive, null, getMediaItem());
        publishTimeline(this.timelineUpdatePending ? new PlaceholderWrapper(timeline) : timeline);
    }

    public final void updateTimeline(long durationUs, StreamState sampleStream, boolean isLive) {
        // Once a not-ready stream has been recorded, a later call reporting a ready stream returns
        // here without touching the duration or the flags.
        if (hasPlaceholder && sampleStream.isReady()) {
            return;
        }
        hasPlaceholder = !sampleStream.isReady();
        if (durationUs == -9223372036854775807L) {
            durationUs = this.durationUs;
        }
        boolean isLoading = sampleStream.isLoading();
        // Skips republishing when nothing changed, except on the first update. Example: with a
        // stored duration of 5000000, isDynamic false and isLive false, a call carrying the same
        // three values returns here once timelineUpdatePending is false.
        if (!timelineUpdatePending && this.durationUs == durationUs && this.isDynamic == isLoading && this.isLive == isLive) {
            return;
        }
        this.durationUs = durationUs;
        this.isDynamic = isLoading;
        this.isLive = isLive;
        this.timelineUpdatePending = false;
        refreshSourceInfo();
    }
}
