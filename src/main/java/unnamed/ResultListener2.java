/*
 * Listener with two callbacks: one receives a timeline, an extractor output and a snapshot when
 * they change, the other receives progress info.
 */
package unnamed;

public interface ResultListener2 {
    void onChange(TrackTimeline trackTimeline, ExtractorOutput extractorOutput, TrackSnapshot trackSnapshot);

    void onResult(ProgressInfo progressInfo);
}
