package com.cyraren.archaism.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.q0_2;

import app.ui.base.BaseActivity;

import binding.InviteBinding;

import com.bumptech.glide.d_2;
import com.cyraren.archaism.R;

import edge.EdgeToEdgeSupport;

import fragmentcore.FragmentCommit;
import fragmentcore.FragmentStack;

import java.util.WeakHashMap;

import lazy.LazyBinding;

import listeners.InsetsListener;

import app.lesson.InviteCodeFragment;

import ui.ValueProducer;

import viewinsets.ViewInsets;
import viewinsets.ViewRegistry;

/**
 * Screen whose only content is one InviteCodeFragment, which gets this activity's intent extras as
 * its arguments.
 */
public final class InviteActivity extends BaseActivity {
    public static final int defaultValue = 0;
    public final LazyBinding binding = d_2.m(new q0_2(9, this));
    public final LazyBinding fragment = d_2.m(new ValueProducer(6));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);
        this.setContentView(((InviteBinding) this.binding.getValue()).root);
        // R.id.container must exist in this layout, because the insets listener is attached to the
        // view found here.
        View frameLayout = findViewById(R.id.container);
        InsetsListener insetsListener = new InsetsListener(17);
        WeakHashMap viewMap = ViewRegistry.registry;
        ViewInsets.setListener(frameLayout, insetsListener);
        ((InviteCodeFragment) this.fragment.getValue()).setArguments(this.getIntent().getExtras());
        // 使用寄宿fragment覆盖内容
        FragmentStack fragmentManager = getSupportFragmentManager();
        // Arguments are set above, before this add, because they cannot change once the fragment's
        // state is saved. Null extras leave the fragment with null arguments.
        FragmentCommit transaction = new FragmentCommit(fragmentManager);
        transaction.add((InviteCodeFragment) this.fragment.getValue());
        transaction.commit(true, true);
    }
}
