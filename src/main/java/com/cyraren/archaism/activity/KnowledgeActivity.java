/*
 * Hosts a CoursePageFragment that receives the intent extras, set up the same way as the other
 * course activities, and sends the back key to the course video player first. When a player is in
 * fullscreen, back only leaves fullscreen; otherwise the normal back handling runs.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;
import com.cyraren.archaism.course.CourseVideoPlayerView;


import unnamed.ActivityKnowledgeBinding;
import unnamed.BaseLoadingActivity;
import unnamed.ConfigurableView;
import unnamed.CoursePageFragment;
import unnamed.InsetsCallback;
import unnamed.ProviderFactory2;
import unnamed.SwitchingSupplier;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class KnowledgeActivity extends BaseLoadingActivity
{
    public static final int INITIAL_INDEX = 0;
    public static final int $stable = 0;

    public final Lazy binding = LazyKt.lazy(new SwitchingSupplier(2, this));

    public final Lazy fragment = LazyKt.lazy(new ProviderFactory2(6));

    /**
     * 视频播放器处于全屏时，返回键先退出全屏
     */
    @Override
    public final void onBackPressed()
    {
        CourseVideoPlayerView videoPlayer = ((CoursePageFragment)fragment.getValue()).getAttachedPlayer();
        // No player is attached to the fragment, so fall back to the practice view's player, but
        // only while that view still has a parent; a detached practice view counts as having no
        // player.
        if(!(videoPlayer != null))
        {
            ConfigurableView configurableView = ((CoursePageFragment)fragment.getValue()).practiceView;
            CourseVideoPlayerView view = null;
            if(configurableView != null)
            {
                if(configurableView.getParent() == null)
                {
                    configurableView = null;
                }
                if (configurableView != null)
                {
                    view = configurableView.getVideoPlayer();
                }
            }
            videoPlayer = view;
        }
        // No player from either source, or a player that is not in fullscreen, lets the activity
        // handle back as usual; a fullscreen player takes the key instead.
        if(videoPlayer == null || !videoPlayer.fullscreen)
        {
            super.onBackPressed();
        }
        else
        {
            videoPlayer.exitFullscreen();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView((View) ((ActivityKnowledgeBinding)binding.getValue()).root);
        // Insets go on the container view looked up by id, not on the binding root.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.container),new InsetsCallback(1));
        ((CoursePageFragment)fragment.getValue()).setArguments(getIntent().getExtras());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, (CoursePageFragment)fragment.getValue());
        transaction.commitAllowingStateLoss();
    }
}
