package unnamed;

import android.util.Pair;

public final class AdjustedTimelineMediaSource extends BaseSource {
    /**
     * The period handed out before a timeline arrived. Only one is tracked at a time.
     */
    public ForwardingMediaPeriod pendingPeriod;
    public boolean prepareRequested;
    /**
     * Set once onTimelineChanged has run at least once. After that, periods are created
     * immediately.
     */
    public boolean timelineSet;
    /**
     * When true, onPrepareSource does not prepare the child. Preparation then waits for the first
     * createPeriod.
     */
    public final boolean shouldFixPosition;
    public final Window window;
    public final Period period;
    public AdjustedTimeline timeline;
    public boolean hasRealTimeline;

    public AdjustedTimelineMediaSource(MediaSource mediaSource, boolean lazyPreparation) {
        super(mediaSource);
        this.shouldFixPosition = lazyPreparation && mediaSource.canPrepareLazily();
        this.window = new Window();
        this.period = new Period();
        Timeline initialTimeline = mediaSource.getInitialTimeline();
        if (initialTimeline != null) {
            this.timeline = new AdjustedTimeline(initialTimeline, null, null);
            this.hasRealTimeline = true;
        } else {
            MediaItem mediaItem = mediaSource.getMediaItem();
            this.timeline = new AdjustedTimeline(new SingleWindowTimeline(mediaItem), Window.WINDOW_UID, AdjustedTimeline.PERIOD_UID);
        }
    }

    @Override
    public final void onPrepareSource() {
        if (this.shouldFixPosition) {
            return;
        }
        // Recording the request first keeps createPeriod from preparing the child a second time.
        this.prepareRequested = true;
        prepareChildSource();
    }

    @Override
    public final ForwardingMediaPeriod createPeriod(ItemKey itemKey, Allocator allocator, long startPositionUs) {
        ForwardingMediaPeriod forwardingMediaPeriod = new ForwardingMediaPeriod(itemKey, allocator, startPositionUs);
        MediaSource mediaSource = this.childSource;
        forwardingMediaPeriod.setMediaSource(mediaSource);
        if (this.timelineSet) {
            Object uid = itemKey.uid;
            forwardingMediaPeriod.createPeriod(itemKey.withUid(this.timeline.periodUid != null && uid.equals(AdjustedTimeline.PERIOD_UID) ? this.timeline.periodUid : uid));
        } else {
            // Without a timeline, the period is kept for onTimelineChanged. The child is prepared
            // on first use, which covers the lazy-preparation case.
            this.pendingPeriod = forwardingMediaPeriod;
            if (!this.prepareRequested) {
                this.prepareRequested = true;
                prepareChildSource();
            }
        }
        return forwardingMediaPeriod;
    }

    /**
     * Sets the pending period's seek position from positionUs, clamped into its period. It returns
     * false when the pending period's uid is not in the current timeline. pendingPeriod must be
     * non-null. Example: with a duration of 10000000 and a position of 12000000, the seek becomes
     * 9999999. With a duration of 0 it becomes 0. With the sentinel duration -9223372036854775807L
     * the position is kept as given.
     */
    public final boolean modifyTimelineByMediaItem(long positionUs) {
        ForwardingMediaPeriod forwardingMediaPeriod = this.pendingPeriod;
        int periodIndex = this.timeline.indexOfPeriod(forwardingMediaPeriod.id.uid);
        if (periodIndex == -1) {
            return false;
        }
        AdjustedTimeline adjustedTimeline = this.timeline;
        Period period = this.period;
        adjustedTimeline.getPeriod(periodIndex, period, false);
        long durationUs = period.durationUs;
        forwardingMediaPeriod.pendingSeekUs = (durationUs == -9223372036854775807L || positionUs < durationUs) ? positionUs : Math.max(0L, durationUs - 1);
        return true;
    }

    @Override
    public final void updateMediaItem(MediaItem mediaItem) {
        boolean realTimeline = this.hasRealTimeline;
        if (realTimeline) {
            AdjustedTimeline adjustedTimeline = this.timeline;
            Timeline wrappedTimeline = adjustedTimeline.wrapped;
            // An existing MediaItemTimeline is unwrapped first, so repeated updates replace the
            // media item instead of nesting wrappers. The window and period uids carry over.
            this.timeline = new AdjustedTimeline(wrappedTimeline instanceof MediaItemTimeline ? new MediaItemTimeline(((MediaItemTimeline) wrappedTimeline).wrapped, mediaItem) : new MediaItemTimeline(wrappedTimeline, mediaItem), adjustedTimeline.windowUid, adjustedTimeline.periodUid);
        } else {
            this.timeline = new AdjustedTimeline(new SingleWindowTimeline(mediaItem), Window.WINDOW_UID, AdjustedTimeline.PERIOD_UID);
        }
        // The child always receives the new item, whichever timeline branch ran.
        this.childSource.updateMediaItem(mediaItem);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ((ForwardingMediaPeriod) mediaPeriod).release();
        // Dropping the reference stops a released period from receiving a later deferred
        // createPeriod.
        if (mediaPeriod == this.pendingPeriod) {
            this.pendingPeriod = null;
        }
    }

    @Override
    public final void onReset() {
        // timeline and hasRealTimeline are kept, so the next preparation masks with the last known
        // timeline but goes through the pending-period path again.
        this.timelineSet = false;
        this.prepareRequested = false;
        super.onReset();
    }

    @Override
    public final ItemKey getChildKey(ItemKey mediaPeriodId) {
        Object uid = mediaPeriodId.uid;
        Object periodUid = this.timeline.periodUid;
        if (periodUid != null && periodUid.equals(uid)) {
            uid = AdjustedTimeline.PERIOD_UID;
        }
        return mediaPeriodId.withUid(uid);
    }

    @Override
    public final void onTimelineChanged(Timeline newTimeline) {
        AdjustedTimeline adjustedTimeline;
        boolean alreadySet = this.timelineSet;
        ItemKey mediaPeriodId = null;
        // Later updates only rewrap the new timeline with the existing uids and re-clamp the
        // pending seek to its previous value. No deferred period is created in this branch.
        if (alreadySet) {
            AdjustedTimeline previousTimeline = this.timeline;
            adjustedTimeline = new AdjustedTimeline(newTimeline, previousTimeline.windowUid, previousTimeline.periodUid);
            this.timeline = adjustedTimeline;
            ForwardingMediaPeriod pending = this.pendingPeriod;
            if (pending != null) {
                modifyTimelineByMediaItem(pending.pendingSeekUs);
            }
        } else if (newTimeline.isEmpty()) {
            if (this.hasRealTimeline) {
                AdjustedTimeline previousTimeline = this.timeline;
                adjustedTimeline = new AdjustedTimeline(newTimeline, previousTimeline.windowUid, previousTimeline.periodUid);
            } else {
                Object windowUid = Window.WINDOW_UID;
                Object periodUid = AdjustedTimeline.PERIOD_UID;
                adjustedTimeline = new AdjustedTimeline(newTimeline, windowUid, periodUid);
            }
            this.timeline = adjustedTimeline;
        } else {
            // The first non-empty timeline: resolve where the pending period should start, then
            // adopt the child's window uid and resolved period uid.
            Window window = this.window;
            newTimeline.getWindow(0, window);
            // Saved now because the shared window object is overwritten with the previous
            // timeline's window below.
            long defaultPositionUs = window.defaultPositionUs;
            Object windowUid = window.uid;
            ForwardingMediaPeriod pending = this.pendingPeriod;
            long requestedPositionUs;
            if (pending != null) {
                long startPositionUs = pending.startPositionUs;
                Timeline previousTimeline = this.timeline;
                Object pendingUid = pending.id.uid;
                Period period = this.period;
                previousTimeline.getPeriodByUid(pendingUid, period);
                // The requested position is taken within the window of the previous timeline. If
                // it equals that timeline's default position, no explicit start was asked for, so
                // the new timeline's default is used instead.
                requestedPositionUs = period.positionInWindowUs + startPositionUs;
                this.timeline.getWindow(0, window, 0L);
                if (requestedPositionUs == window.defaultPositionUs) {
                    requestedPositionUs = defaultPositionUs;
                }
            } else {
                requestedPositionUs = defaultPositionUs;
            }
            Period period = this.period;
            // Maps the window position to the period that contains it and to the position within
            // that period.
            Pair position = newTimeline.getPeriodPosition(this.window, period, 0, requestedPositionUs);
            Object newPeriodUid = position.first;
            long newPositionUs = ((Long) position.second).longValue();
            if (this.hasRealTimeline) {
                AdjustedTimeline previousTimeline = this.timeline;
                adjustedTimeline = new AdjustedTimeline(newTimeline, previousTimeline.windowUid, previousTimeline.periodUid);
            } else {
                adjustedTimeline = new AdjustedTimeline(newTimeline, windowUid, newPeriodUid);
            }
            this.timeline = adjustedTimeline;
            ForwardingMediaPeriod pendingAfterUpdate = this.pendingPeriod;
            if (pendingAfterUpdate != null && modifyTimelineByMediaItem(newPositionUs)) {
                ItemKey itemKey = pendingAfterUpdate.id;
                Object uid = itemKey.uid;
                mediaPeriodId = itemKey.withUid(this.timeline.periodUid != null && uid.equals(AdjustedTimeline.PERIOD_UID) ? this.timeline.periodUid : uid);
            }
        }
        // Every branch ends here, so later changes take the first branch, and createPeriod no
        // longer defers.
        this.hasRealTimeline = true;
        this.timelineSet = true;
        refreshSourceInfo(this.timeline);
        // The pending period is created only after refreshSourceInfo has published the new
        // timeline.
        if (mediaPeriodId != null) {
            ForwardingMediaPeriod forwardingMediaPeriod = this.pendingPeriod;
            forwardingMediaPeriod.createPeriod(mediaPeriodId);
        }
    }

    public static final class SingleWindowTimeline extends Timeline {
        public final MediaItem mediaItem;

        public SingleWindowTimeline(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
        }

        @Override
        public final int indexOfPeriod(java.lang.Object uid) {
            // Identity comparison: only the shared PERIOD_UID object itself matches.
            return uid == AdjustedTimeline.PERIOD_UID ? 0 : -1;
        }

        @Override
        public final Period getPeriod(int index, Period period, boolean setIds) {
            // The uid and id are filled only when setIds is true. The duration is the sentinel
            // -9223372036854775807L, which modifyTimelineByMediaItem treats as no clamp.
            period.set(setIds ? Integer.valueOf(0) : null, setIds ? AdjustedTimeline.PERIOD_UID : null, 0, -9223372036854775807L, 0L, AdaptivePlaybackStates.NONE, true);
            return period;
        }

        @Override
        public final int periodCount() {
            return 1;
        }

        @Override
        public final java.lang.Object uidOfPeriod(int index) {
            return AdjustedTimeline.PERIOD_UID;
        }

        @Override
        public final Window getWindow(int index, Window window, long defaultPositionProjectionUs) {
            Object windowUid = Window.WINDOW_UID;
            MediaItem mediaItem = this.mediaItem;
            window.set(mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0L);
            window.isPlaceholder = true;
            return window;
        }

        @Override
        public final int windowCount() {
            return 1;
        }
    }
}
