/*
 * Hosts a LessonFragment in the container. onCreate lays out the lazily built binding, hands the
 * intent's extras to the fragment as arguments and attaches it with a replace transaction.
 * onBackPressed reaches through the same fragment delegate for a video player, so back leaves
 * fullscreen playback before it leaves the screen.
 */
package com.cyraren.archaism.activity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;
import com.cyraren.archaism.course.CourseVideoPlayerView;

import j7.CourseBinding;
import unnamed.BaseLoadingActivity;
import unnamed.CardLambda;
import unnamed.LessonFragment;
import unnamed.InsetsCallback;
import unnamed.ProviderLambda;
import unnamed.VideoHostView;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CourseActivity extends BaseLoadingActivity {
    public static final int INITIAL_VALUE = 0;
    public final Lazy binding$delegate = LazyKt.lazy(new CardLambda(13, this));
    /**
     * The fragment is created on first getFragment call, so onCreate and onBackPressed work on the
     * instance from this delegate.
     */
    public final Lazy fragment$delegate = LazyKt.lazy(new ProviderLambda(1));

    private final LessonFragment getFragment() {
        Object value = this.fragment$delegate.getValue();
        return (LessonFragment) value;
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(((CourseBinding) this.binding$delegate.getValue()).root);
        CourseActivity courseActivity = this;
        View inflate = courseActivity.findViewById(R.id.container);
        ViewCompat.setOnApplyWindowInsetsListener(inflate, new InsetsCallback(28));
        // Arguments are set before the transaction, so the fragment has the extras when it is
        // attached. There is no savedInstanceState check, so this runs again on every recreation.
        getFragment().setArguments(getIntent().getExtras());
        FragmentManager fragmentManagerCompat = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManagerCompat.beginTransaction();
        transaction.replace(R.id.container, getFragment());
        transaction.commitAllowingStateLoss();
    }

    @Override 
    public final void onBackPressed() {
        LessonFragment fragment = getFragment();
        // The fragment's current player is preferred. The host view's player is only a fallback
        // when the fragment reports none.
        CourseVideoPlayerView videoPlayer = fragment.getCurrentVideoPlayer();
        if (videoPlayer == null) {
            // Fall back to the player of the host view, but only while it is attached
            VideoHostView videoHostView = fragment.videoHostView;
            if (videoHostView != null && videoHostView.getParent() != null) {
                videoPlayer = videoHostView.getVideoPlayer();
            }
        }
        // A fullscreen player consumes the back press by exiting fullscreen. Only when no player
        // is found, or it isn't fullscreen, does back fall through to the default behavior.
        if (videoPlayer != null && videoPlayer.fullscreen) {
            videoPlayer.exitFullscreen();
        } else {
            super.onBackPressed();
        }
    }

}
