/*
 * View binding for layout activity_video_player.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class VideoPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView back;
    public final ProgressBar loading;
    public final PlayerView videoView;

    public VideoPlayerBinding(ConstraintLayout rootView, ImageView back, ProgressBar loading, PlayerView videoView) {
        this.rootView = rootView;
        this.back = back;
        this.loading = loading;
        this.videoView = videoView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
