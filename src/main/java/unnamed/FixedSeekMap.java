/*
 * Holds a fixed duration and one oi3 built once at construction. f() answers every call with that
 * same instance whatever position it is given, and c() and e() always return false.
 */
package unnamed;

public class FixedSeekMap implements qi3 {
    public final long durationUs;
    public final oi3 seekMap;

    public FixedSeekMap(long durationUs) {
        this(durationUs, 0L);
    }

    public FixedSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        // A zero start position reuses si3.c. Any other start builds a new si3(0, startPosition).
        this.seekMap = new oi3(startPosition == 0 ? si3.c : new si3(0L, startPosition));
    }

    @Override // unnamed.qi3
    public final oi3 f(long position) {
        return this.seekMap;
    }

    @Override // unnamed.qi3
    public final long h() {
        return this.durationUs;
    }

    @Override // unnamed.qi3
    public final boolean c() {
        return false;
    }

    @Override // unnamed.qi3
    public final boolean e() {
        return false;
    }
}
