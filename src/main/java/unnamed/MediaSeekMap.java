/*
 * Turns a requested playback time into a byte position using the stream's seek table of sample
 * numbers and matching offsets. The time becomes a sample number, which is looked up in the table
 * and mapped back to a time and to an offset shifted by startOffset. When the matched entry is not
 * exactly at the requested time, the next entry is returned as well, giving a pair around the
 * target.
 */
package unnamed;

public final class MediaSeekMap implements MediaPeriodSource {
    public final StreamMetadata source;
    public final long startOffset;

    public MediaSeekMap(StreamMetadata wavExtractor, long startOffset) {
        this.source = wavExtractor;
        this.startOffset = startOffset;
    }

    @Override // unnamed.MediaPeriodSource
    public final SeekResult createPeriod(long timeUs) {
        StreamMetadata wavExtractor = this.source;
        wavExtractor.seekTable.getClass();
        StreamMetadata.SeekTable seekTable = wavExtractor.seekTable;
        long[] sampleNumbers = seekTable.sampleNumbers;
        long[] offsets = seekTable.offsets;
        // Example: at 44100 Hz, 500000 µs is sample 22050, clamped to 0..totalSamples-1 before the
        // table search; an index of -1 maps to sample 0 and offset 0.
        int index = ByteUtil.binarySearchFloor(sampleNumbers, ByteUtil.constrainValue((wavExtractor.sampleRate * timeUs) / 1000000L, 0L, wavExtractor.totalSamples - 1L), false);
        long sampleNumber = index == -1 ? 0L : sampleNumbers[index];
        long offset = index != -1 ? offsets[index] : 0L;
        // Back to time: sample 22000 at 44100 Hz gives 498866 µs, truncated.
        long positionUs = (sampleNumber * 1000000L) / wavExtractor.sampleRate;
        long baseOffset = this.startOffset;
        SeekPosition first = new SeekPosition(positionUs, offset + baseOffset);
        // When the point found is not exact, the following table entry is offered as well
        if (first.timeUs != timeUs && index != sampleNumbers.length - 1) {
            index++;
            long nextSampleNumber = sampleNumbers[index];
            long nextOffset = offsets[index];
            long nextPositionUs = (nextSampleNumber * 1000000L) / wavExtractor.sampleRate;
            SeekPosition second = new SeekPosition(nextPositionUs, baseOffset + nextOffset);
            return new SeekResult(first, second);
        }
        return new SeekResult(first);
    }

    @Override // unnamed.MediaPeriodSource
    public final long getBufferedPosition() {
        return this.source.getDurationUs();
    }

    @Override // unnamed.MediaPeriodSource
    public final boolean isLoading() {
        return true;
    }

    @Override // unnamed.MediaPeriodSource
    public final boolean isReady() {
        return false;
    }
}
