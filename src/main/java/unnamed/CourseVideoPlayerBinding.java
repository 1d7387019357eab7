/*
 * View binding for layout course_video_player.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.widget.DrawableCenterTextView;

public final class CourseVideoPlayerBinding implements ViewBinding {
    /**
     * Root of course_video_player.xml, which getRoot returns with the narrower FrameLayout type.
     */
    public final FrameLayout rootView;
    /**
     * Controls come in pairs, a plain field and a twin with the Fs suffix: fullscreen, play/pause,
     * seek backward, seek forward, skip, seek bar and current time.
     */
    public final DrawableCenterTextView btnFullscreen;
    public final DrawableCenterTextView btnFullscreenFs;
    public final ImageView btnPlayPause;
    public final ImageView btnPlayPauseFs;
    public final ImageView btnSeekBackward;
    public final ImageView btnSeekBackwardFs;
    public final ImageView btnSeekForward;
    public final ImageView btnSeekForwardFs;
    public final TextView btnSkip;
    public final TextView btnSkipFs;
    public final LinearLayout contentContainer;
    public final FrameLayout controlPanel;
    public final LinearLayout fullscreenControls;
    public final TextView gestureIndicator;
    public final LinearLayout normalControls;
    /**
     * The AndroidX Media3 PlayerView that shows the video of whatever player is attached to it.
     */
    public final PlayerView playerView;
    public final SeekBar seekBar;
    public final SeekBar seekBarFs;
    public final View tapLayer;
    public final TextView tvCurrent;
    public final TextView tvCurrentFs;
    /**
     * The only time label without an Fs twin.
     */
    public final TextView tvDuration;

    /**
     * All 23 views are taken positionally, in the same order as the fields. Many parameters share
     * a type (ImageView, TextView, SeekBar), so swapped arguments still compile; keep the order
     * when editing.
     */
    public CourseVideoPlayerBinding(FrameLayout rootView, DrawableCenterTextView btnFullscreen, DrawableCenterTextView btnFullscreenFs, ImageView btnPlayPause, ImageView btnPlayPauseFs, ImageView btnSeekBackward, ImageView btnSeekBackwardFs, ImageView btnSeekForward, ImageView btnSeekForwardFs, TextView btnSkip, TextView btnSkipFs, LinearLayout contentContainer, FrameLayout controlPanel, LinearLayout fullscreenControls, TextView gestureIndicator, LinearLayout normalControls, PlayerView playerView, SeekBar seekBar, SeekBar seekBarFs, View tapLayer, TextView tvCurrent, TextView tvCurrentFs, TextView tvDuration) {
        this.rootView = rootView;
        this.btnFullscreen = btnFullscreen;
        this.btnFullscreenFs = btnFullscreenFs;
        this.btnPlayPause = btnPlayPause;
        this.btnPlayPauseFs = btnPlayPauseFs;
        this.btnSeekBackward = btnSeekBackward;
        this.btnSeekBackwardFs = btnSeekBackwardFs;
        this.btnSeekForward = btnSeekForward;
        this.btnSeekForwardFs = btnSeekForwardFs;
        this.btnSkip = btnSkip;
        this.btnSkipFs = btnSkipFs;
        this.contentContainer = contentContainer;
        this.controlPanel = controlPanel;
        this.fullscreenControls = fullscreenControls;
        this.gestureIndicator = gestureIndicator;
        this.normalControls = normalControls;
        this.playerView = playerView;
        this.seekBar = seekBar;
        this.seekBarFs = seekBarFs;
        this.tapLayer = tapLayer;
        this.tvCurrent = tvCurrent;
        this.tvCurrentFs = tvCurrentFs;
        this.tvDuration = tvDuration;
    }

    /**
     * Narrows ViewBinding.getRoot's return type to FrameLayout and returns the stored root.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
