/*
 * Hosts a CourseLessonFragment taken from a lazily created provider, after enabling edge-to-edge
 * drawing and putting an insets callback on the container view. The intent extras become the
 * fragment's arguments, and the fragment is then passed to e on an rj built from t(), finished
 * with j(true, true).
 */
package com.cyraren.archaism.activity;

import android.os.Bundle;

import com.cyraren.archaism.R;

import java.util.WeakHashMap;

import unnamed.ActivityViewBinding;
import unnamed.BaseLoadingActivity;
import unnamed.CardLambda;
import unnamed.CourseLessonFragment;
import unnamed.EdgeToEdgeHelper;
import unnamed.ProviderFactory2;
import unnamed.SynchronizedLazy;
import unnamed.ViewCompatCache;
import unnamed.WindowInsetsHelper2;
import unnamed.CompatHandler;
import unnamed.rj;

/**
 * 引导 Activity
 */
public final class GuideActivity extends BaseLoadingActivity
{
    public static final int INITIAL_INDEX = 0;

    public final SynchronizedLazy binding = new SynchronizedLazy(new CardLambda(27, this), null, 2, null);

    public final SynchronizedLazy fragment = new SynchronizedLazy(new ProviderFactory2(2), null, 2, null);

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        setContentView(((ActivityViewBinding) binding.getValue()).root);
        WeakHashMap viewMap = ViewCompatCache.viewMap;
        WindowInsetsHelper2.setInsetsCallback(findViewById(R.id.container), new CompatHandler(21));
        ((CourseLessonFragment) fragment.getValue()).setArguments(getIntent().getExtras());
        // The arguments are set just above, before the fragment is handed over, so it already
        // holds the extras when it starts.
        rj transaction = new rj(t());
        transaction.e((CourseLessonFragment)fragment.getValue());
        transaction.j(true, true);
    }
}
