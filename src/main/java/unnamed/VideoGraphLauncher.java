/*
 * Builds a GraphConfig, reflectively constructs androidx.media3's SingleInputVideoGraph$Factory
 * with it, and calls createGraph on the result. Any reflection or cast failure becomes an
 * IllegalStateException.
 */
package unnamed;

public final class VideoGraphLauncher {
    public final GraphConfig config;

    public VideoGraphLauncher(boolean z) {
        this.config = new GraphConfig(z);
    }

    public final void createGraph() {
        VideoGraphLauncher videoGraphLauncher;
        try {
            videoGraphLauncher = (VideoGraphLauncher) Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(GraphConfig.class).newInstance(this.config);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        videoGraphLauncher.createGraph();
    }
}
