/*
 * Hosts a CourseLessonFragment taken from a lazily created provider, after enabling edge-to-edge
 * drawing and putting an insets callback on the container view. The intent extras become the
 * fragment's arguments, and the fragment is then passed to e on an rj built from t(), finished
 * with j(true, true).
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.os.Bundle;

import com.cyraren.archaism.R;


import j7.GuideBinding;
import unnamed.BaseLoadingActivity;
import unnamed.CardLambda;
import unnamed.CourseLessonFragment;
import unnamed.ProviderFactory2;
import unnamed.InsetsCallback;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 引导 Activity
 */
public final class GuideActivity extends BaseLoadingActivity
{
    public static final int INITIAL_INDEX = 0;
    public static final int INITIAL_VALUE = 0;

    public final Lazy binding = LazyKt.lazy(new CardLambda(27, this));

    public final Lazy fragment = LazyKt.lazy(new ProviderFactory2(2));

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(((GuideBinding) binding.getValue()).root);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.container), new InsetsCallback(21));
        ((CourseLessonFragment) fragment.getValue()).setArguments(getIntent().getExtras());
        // The arguments are set just above, before the fragment is handed over, so it already
        // holds the extras when it starts.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, (CourseLessonFragment)fragment.getValue());
        transaction.commitAllowingStateLoss();
    }
}
