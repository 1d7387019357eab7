/*
 * Wraps an ExtractorOutput and passes every call through to it, but each type 3 track is wrapped
 * once in a FilteredTrackOutput that shares the TrackFilter. It also records whether any track
 * other than types 3 and 5 was requested. Only in that case does endTracks mark every wrapped
 * track as ended, after the delegate has ended its tracks.
 */
package unnamed;

import android.util.SparseArray;

public final class FilteringExtractorOutput implements ExtractorOutput {
	public final ExtractorOutput delegate;
	public boolean hasUnfilteredTrack;
	public final TrackFilter trackFilter;
	public final SparseArray<FilteredTrackOutput> trackOutputs;

	public FilteringExtractorOutput(ExtractorOutput delegate, TrackFilter trackFilter) {
		this.delegate = delegate;
		this.trackFilter = trackFilter;
		this.trackOutputs = new SparseArray<>();
	}

	@Override
	public final void endTracks() {
		this.delegate.endTracks();
		if (this.hasUnfilteredTrack) {
			SparseArray<FilteredTrackOutput> trackOutputs = this.trackOutputs;
			for (int i = 0; i < trackOutputs.size(); i++) {
				trackOutputs.valueAt(i).ended = true;
			}
		}
	}

	@Override
	public final SampleWriter track(int id, int type) {
		// Types 3 and 5 leave the flag as it is, any other type sets it, and nothing here clears
		// it.
		if (type != 3 && type != 5) {
			this.hasUnfilteredTrack = true;
		}
		ExtractorOutput delegate = this.delegate;
		if (type != 3) {
			return delegate.track(id, type);
		}
		// Type 3 tracks are wrapped once per id
		SparseArray<FilteredTrackOutput> trackOutputs = this.trackOutputs;
		// Repeated calls with the same id return the same wrapper, so the delegate's track is
		// requested only once per id.
		FilteredTrackOutput existing = trackOutputs.get(id);
		if (existing != null) {
			return existing;
		}
		FilteredTrackOutput track2 = new FilteredTrackOutput(delegate.track(id, type), this.trackFilter);
		trackOutputs.put(id, track2);
		return track2;
	}

	@Override
	public final void setSeekMap(MediaPeriodSource seekMap) {
		this.delegate.setSeekMap(seekMap);
	}
}
