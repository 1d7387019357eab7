/*
 * Hosts a PoemStudyFragment in the container. onCreate lays out the lazily built binding, hands
 * the launching intent's extras to the fragment as arguments and attaches it with a replace
 * transaction. The fragment delegate is the state shared by onCreate and onBackPressed, and
 * onBackPressed uses it so the back key leaves video fullscreen before it leaves the screen.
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

import unnamed.ActivityAppreciationBinding;
import unnamed.BaseLoadingActivity;
import unnamed.CardLambda;
import unnamed.ConfigurableView;
import unnamed.LazyScreenFactory;
import unnamed.InsetsCallback;
import unnamed.PoemStudyFragment;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppreciationActivity extends BaseLoadingActivity {
    public static final int INITIAL_VALUE = 0;
    public static final int stable = 0;
    public final Lazy binding$delegate = LazyKt.lazy(new CardLambda(3, this));
    /**
     * The fragment is created on first getFragment call, so onCreate and onBackPressed work on the
     * instance from this delegate.
     */
    public final Lazy fragment$delegate = LazyKt.lazy(new LazyScreenFactory(10));

    private final PoemStudyFragment getFragment() {
        Object value = this.fragment$delegate.getValue();
        return (PoemStudyFragment) value;
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(((ActivityAppreciationBinding) this.binding$delegate.getValue()).rootView);
        AppreciationActivity appreciationActivity = this;
        View inflate = appreciationActivity.findViewById(R.id.container);
        ViewCompat.setOnApplyWindowInsetsListener(inflate, new InsetsCallback(2));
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
        PoemStudyFragment fragment = getFragment();
        // The fragment's current player is preferred. The host view's player is only a fallback
        // when the fragment reports none.
        CourseVideoPlayerView videoPlayer = fragment.getAttachedPlayer();
        if (videoPlayer == null) {
            // Fall back to the player of the host view, but only while it is attached
            ConfigurableView videoHostView = fragment.skipDialog;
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
