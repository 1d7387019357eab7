/*
 * View binding for layout activity_video_player.xml (plain view-binding form: the views its callers use).
 * The player view (id video_view) is named playerView, as VideoPlayerActivity calls it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

/**
 * Holds the views of the video player screen. inflate builds the layout unattached and adds it to
 * parent only when asked. bind then looks up the back button, the loading spinner and the player
 * view by id, and wraps them together with the root, which it casts to ConstraintLayout. If a
 * lookup finds nothing, bind throws a NullPointerException whose message names the resource of the
 * id it could not find, so a layout that drops one of these three views fails as soon as it is
 * bound.
 */
public final class VideoPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView back;
    public final ProgressBar loading;
    public final PlayerView playerView;

    public VideoPlayerBinding(ConstraintLayout rootView, ImageView back, ProgressBar loading, PlayerView playerView) {
        this.rootView = rootView;
        this.back = back;
        this.loading = loading;
        this.playerView = playerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the inflated root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand afterwards; with attachToParent
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoPlayerBinding bind(View rootView) {
        // id is reassigned before each lookup, so when the chain falls through it holds the first
        // id not found; for example, if back and loading are found but video_view is not, the
        // message names video_view.
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading != null) {
                id = R.id.video_view;
                PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
                if (playerView != null) {
                    // The root must be a ConstraintLayout; any other root type throws
                    // ClassCastException here.
                    return new VideoPlayerBinding((ConstraintLayout) rootView, back, loading, playerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
