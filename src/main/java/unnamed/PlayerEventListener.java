/*
 * Result callback that ignores both of its arguments and, on each result, sets state 2 and code 22
 * on the StatsCounter reached through the source list's e field.
 */
package unnamed;

public final class PlayerEventListener implements ResultCallback {
    public final androidx.media3.exoplayer.f sourceList;

    public PlayerEventListener(androidx.media3.exoplayer.f sourceList) {
        this.sourceList = sourceList;
    }

    @Override
    public final void onResult(MediaSourceItem source, TimelineInfo timeline) {
        StatsCounter statsCounter = ((androidx.media3.exoplayer.c) this.sourceList.e).h;
        statsCounter.setState(2);
        statsCounter.setCode(22);
    }
}
