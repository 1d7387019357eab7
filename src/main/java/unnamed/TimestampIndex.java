/*
 * Index of subtitle events by timestamp, supporting lookup, neighbour searches, pruning of older
 * entries, and clearing.
 */
package unnamed;

public interface TimestampIndex {
    boolean tryAdd(SubtitleEvent event, long timestamp);

    EntryList getEntry(long timestamp);

    long findPrecedingIndex(long timestamp);

    long findFollowingIndex(long timestamp);

    void removeBefore(long timestamp);

    void clear();
}
