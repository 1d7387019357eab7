/*
 * Serves two roles through one shared target field, set by the constructor used. Built with a
 * ChunkWriter, accept packs a subtitle event and writes it as one sample with a computed time.
 * Built with a TrackerState, invoke adds offset and flags to two per-key counters of a snapshot.
 * Each method casts target to the type its own constructor stores, so calling the other role's
 * method throws ClassCastException.
 */
package unnamed;

import java.util.HashMap;
import androidx.media3.common.util.Assertions;

public final class ChunkSink implements Callback2, ItemConsumer {
    public final int flags;
    public final long offset;
    public final Object target;

    public ChunkSink(TrackerState trackerState, int i, long j, long j2) {
        this.target = trackerState;
        this.flags = i;
        this.offset = j;
    }

    @Override
    public void accept(Object obj) {
        ChunkWriter chunkWriter = (ChunkWriter) this.target;
        SubtitleEvent subtitleEvent = (SubtitleEvent) obj;
        chunkWriter.format.getClass();
        ItemList items = subtitleEvent.items;
        long j = subtitleEvent.timestamp;
        // The same packed bytes are appended as sample data and also give the committed size, so
        // the two always agree.
        byte[] pack = ChunkPacker.pack(items, j);
        ProgressInfo progressInfo = chunkWriter.buffer;
        progressInfo.getClass();
        progressInfo.reset(pack, pack.length);
        chunkWriter.output.appendData(pack.length, progressInfo);
        long j2 = subtitleEvent.duration;
        AudioFormatHolder audioFormatHolder = chunkWriter.format;
        long j3 = this.offset;
        // -9223372036854775807L marks an unset time
        if (j2 == -9223372036854775807L) {
            Assertions.checkState(audioFormatHolder.baseTimeUs == Long.MAX_VALUE);
        } else {
            long j4 = audioFormatHolder.baseTimeUs;
            // With no base time set, the sample time is offset plus j2; otherwise it is base time
            // plus j2. E.g. base 1000 and j2 500 give 1500.
            j3 = j4 == Long.MAX_VALUE ? j3 + j2 : j2 + j4;
        }
        // Bit 1 is always added to the given flags.
        chunkWriter.output.commitSample(j3, this.flags | 1, pack.length, 0, null);
    }

    @Override
    public void invoke(Object obj) {
        TrackerState trackerState = (TrackerState) this.target;
        TrackerSnapshot trackerSnapshot = (TrackerSnapshot) obj;
        HashMap hashMap = trackerSnapshot.presenceCounts;
        HashMap hashMap2 = trackerSnapshot.activationDepths;
        ItemKey itemKey = trackerState.key;
        if (itemKey != null) {
            String str = trackerSnapshot.mapper.keyFor(trackerState.index, itemKey);
            Long l = (Long) hashMap2.get(str);
            Long l1 = (Long) hashMap.get(str);
            // Missing entries count as 0, so the first update for a key stores offset and flags
            // directly.
            hashMap2.put(str, (l == null ? 0L : l.longValue()) + this.offset);
            hashMap.put(str, (l1 != null ? l1.longValue() : 0L) + this.flags);
        }
    }

    public ChunkSink(ChunkWriter chunkWriter, long j, int i) {
        this.target = chunkWriter;
        this.offset = j;
        this.flags = i;
    }
}
