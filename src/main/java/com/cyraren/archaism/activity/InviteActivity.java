/*
 * Sets up an edge-to-edge screen whose content comes from a lazily built view binding, with a
 * window-insets listener on the container view. It then passes the launching intent's extras as
 * arguments to a lazily created InviteCodeFragment and adds that fragment to the container on
 * first creation only.
 */
package com.cyraren.archaism.activity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.q0_2;

import app.ui.base.BaseActivity;

import binding.InviteBinding;

import com.cyraren.archaism.R;





import unnamed.InsetsCallback;

import app.lesson.InviteCodeFragment;

import kotlin.Lazy;


public final class InviteActivity extends BaseActivity {
    public static final int defaultValue = 0;
    /**
     * Nothing is built until onCreate first reads getValue; later reads return the same instance.
     */
    public final Lazy binding = LazyKt.lazy(new q0_2(9, this));
    public final Lazy fragment = LazyKt.lazy(InviteCodeFragment::new);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        this.setContentView(((InviteBinding) this.binding.getValue()).root);
        View frameLayout = findViewById(R.id.container);
        InsetsCallback insetsListener = new InsetsCallback(17);
        ViewCompat.setOnApplyWindowInsetsListener(frameLayout, insetsListener);
        ((InviteCodeFragment) this.fragment.getValue()).setArguments(this.getIntent().getExtras());
        // 使用寄宿fragment覆盖内容
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the previously added fragment, so adding
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container, (InviteCodeFragment) this.fragment.getValue());
            // Unlike commit, this does not throw if the activity state has already been saved.
            transaction.commitAllowingStateLoss();
        }
    }
}
