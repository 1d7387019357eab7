/*
 * Applies a VideoSize to whatever object it receives, and the constructor picks the mode. The
 * two-argument constructor does not store source and selects case 0, which patches a track
 * holder's format. The one-argument constructor selects case 1, which hands the target to an
 * Updatable.
 */
package unnamed;

public final class ConfigUpdater implements ListenerAction {
    public final int caseIndex;
    public final VideoSize target;

    public ConfigUpdater(EventSource source, VideoSize target) {
        this.caseIndex = 0;
        this.target = target;
    }

    @Override
    public final void invoke(Object o) {
        int caseIndex = this.caseIndex;
        VideoSize target = this.target;
        switch (caseIndex) {
            case 0: {
                MediaTrackHolder holder = (MediaTrackHolder) (TrackEvent) o;
                FormatSpec spec = holder.format;
                if (spec != null) {
                    AudioFormatHolder current = spec.format;
                    // Only a format whose bitRate is -1 is rebuilt, with width and height taken
                    // from target. The new FormatSpec keeps the same data and source; any other
                    // format is left as it is.
                    if (current.bitRate == -1) {
                        AudioFormatBuilder builder = current.buildUpon();
                        builder.width = target.width;
                        builder.height = target.height;
                        AudioFormatHolder updated = new AudioFormatHolder(builder);
                        holder.format = new FormatSpec(updated, spec.data, spec.source);
                    }
                }
                int width = target.width;
                return;
            }
            default:
                ((Updatable) o).apply(target);
                return;
        }
    }

    public ConfigUpdater(VideoSize target) {
        this.caseIndex = 1;
        this.target = target;
    }
}
