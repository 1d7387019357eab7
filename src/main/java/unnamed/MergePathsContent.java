/*
 * Holds the mode and enabled flag for a merge-paths element of an animation. On create it returns
 * a renderer only when the drawable has the merge-paths feature flag switched on.
 */
package unnamed;

import java.util.HashSet;

public class MergePathsContent implements CardFactory {
    public final boolean enabled;
    public final MergePathsMode mode;

    public MergePathsContent(String str, MergePathsMode mergePathsMode, boolean z) {
        this.mode = mergePathsMode;
        this.enabled = z;
    }

    @Override
    public final AnimationContent create(AnimationHost lottieDrawable, AnimationComposition composition, CompositeLayer layer) {
        // The host's feature flags decide the result, not the enabled field. Without the flag, a
        // warning is logged and null is returned, so callers must handle a missing content.
        if (((HashSet) lottieDrawable.featureFlags.enabledFlags).contains(AnimationFeatureFlag.MergePathsApi19)) {
            return new MergePathsRenderer(this);
        }
        LottieLog.warning("Animation contains merge paths but they are disabled.");
        return null;
    }

    @Override
    public final String toString() {
        return "MergePaths{mode=" + this.mode + '}';
    }
}
