/*
 * Immutable holder of a level with active and locked flags, all set once in the constructor.
 */
package unnamed;

public final class ScoreState {
    public final boolean active;
    public final int level;
    public final boolean locked;

    public ScoreState(int level, boolean active, boolean locked) {
        this.level = level;
        this.active = active;
        this.locked = locked;
    }
}
