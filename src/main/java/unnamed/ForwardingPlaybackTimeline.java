/*
 * Timeline that answers every query by passing it unchanged to a wrapped timeline. Counts and
 * window navigation are final, so subclasses keep the wrapped structure. They can only change
 * window and period contents, or the lookups between period indexes and uids, by overriding
 * getWindow, getPeriod, getIndexOfPeriod and getUidOfPeriod.
 */
package unnamed;

public abstract class ForwardingPlaybackTimeline extends PlaybackTimeline {

    /** The wrapped timeline. */
    public final PlaybackTimeline timeline;

    /**
     * @param timeline Wrapped timeline.
     */
    public ForwardingPlaybackTimeline(PlaybackTimeline timeline) {
        // The wrapped timeline is kept as given, so each call sees whatever it reports at that
        // moment.
        this.timeline = timeline;
    }

    @Override
    public final int getWindowCount() {
        return timeline.getWindowCount();
    }

    /**
     * Repeat mode and the shuffle flag are passed through untouched, so this wrapper applies no
     * ordering of its own.
     */
    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
            return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public final int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    /**
     * The caller's period object and setIds flag go straight to the wrapped timeline, and its
     * return value comes back unchanged.
     */
    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }

}
