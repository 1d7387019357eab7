/*
 * Immutable pair of an AudioFormatHolder and a ResourceTarget, exposed as first and second.
 */
package unnamed;

public final class SourcePair {
    public final AudioFormatHolder first;
    public final ResourceTarget second;

    public SourcePair(AudioFormatHolder audioFormatHolder, ResourceTarget resourceTarget) {
        this.first = audioFormatHolder;
        this.second = resourceTarget;
    }
}
