/*
 * Holds an ordered list of track groups, with value equality and a lazily cached hash. The
 * constructor stores the groups, records how many were passed and warns, without failing, when any
 * two groups are equal. After that, callers read the groups by index, compare arrays element by
 * element or print the list.
 */
package unnamed;

public final class TrackGroupArray2 {

    /** Empty instance. */
    public static final TrackGroupArray2 EMPTY = new TrackGroupArray2();

    /** The length of the array. */
    public final int length;

    public final ReadOnlyList trackGroups;
    public int cachedHash;

    static {
        // Called for its side effects; the returned value is not kept.
        FieldKeys.keyOf(0);
    }

    /**
     * Every pair is compared once (i < j), so n groups cost n(n-1)/2 equals calls; a duplicate
     * only logs a warning with an exception attached, and construction still completes.
     */
    public TrackGroupArray2(TrackGroup... trackGroups) {
        this.trackGroups = ListFactory.copyOfArray(trackGroups);
        // The length comes from the varargs array, so calling with no arguments gives 0, as EMPTY
        // does.
        this.length = trackGroups.length;
        for (int i = 0; i < this.trackGroups.size; i++) {
            for (int j = i + 1; j < this.trackGroups.size; j++) {
                if (this.trackGroups.get(i).equals(this.trackGroups.get((j)))) {
                    LogUtil.warn(
                            "TrackGroupArray",
                            "",
                            new IllegalArgumentException(
                                    "Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    /** Returns the {@link TrackGroup} at a given index. */
    public TrackGroup getTrackGroup(int index) {
        return (TrackGroup) trackGroups.get(index);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // Two arrays are equal only when their counts and their group lists match element by
        // element; an object of any other class is never equal.
        return (length == ((TrackGroupArray2) obj).length && trackGroups.equals(((TrackGroupArray2) obj).trackGroups));
    }

    @Override
    public int hashCode() {
        // Zero means "not yet computed", so a list whose hash really is 0 is hashed again on every
        // call.
        if (cachedHash == 0) cachedHash = trackGroups.hashCode();
        return cachedHash;
    }

    @Override
    public String toString() {
        return trackGroups.toString();
    }
}
