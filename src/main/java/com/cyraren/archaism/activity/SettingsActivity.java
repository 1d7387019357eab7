/*
 * Shows one ProfileFragment full screen in an edge-to-edge layout. The constructor creates lazy
 * values for the view binding and the fragment, and onCreate resolves both. It sets the binding
 * root as the content view and attaches an insets listener to the container. It then hands the
 * intent's extras to the fragment as arguments and commits a transaction that puts it in place.
 */
package com.cyraren.archaism.activity;

import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;

import java.util.WeakHashMap;

import unnamed.ActionCallback;
import unnamed.ActivityViewBinding;
import unnamed.BaseLoadingActivity;
import unnamed.BindingInitializer;
import unnamed.EdgeToEdgeHelper;
import unnamed.FragmentManager;
import unnamed.FragmentTransactionBuilder;
import unnamed.InsetsListener;
import unnamed.ProfileFragment;
import unnamed.SynchronizedLazy;
import unnamed.ViewCompatCache;
import unnamed.WindowInsetsHelper2;

public final class SettingsActivity extends BaseLoadingActivity {

    /**
     * Lazy, so nothing is inflated before onCreate reads it.
     */
    public final SynchronizedLazy binding;
    /**
     * getValue returns one shared instance, so the argument setup and the transaction act on the
     * same fragment.
     */
    public final SynchronizedLazy fragment;

    public static final int STABILITY = 0;

    public SettingsActivity() {
        final BindingInitializer bindingInitializer = new BindingInitializer(23, this);
        this.binding = new SynchronizedLazy(bindingInitializer, null, 2, null);
        final ActionCallback fragmentFactory = new ActionCallback(8);
        this.fragment = new SynchronizedLazy(fragmentFactory, null, 2, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdgeHelper.enable(this);
        // Has to come before findViewById, since the container is part of this content view.
        setContentView(((ActivityViewBinding) this.binding.getValue()).root);

        View container = this.findViewById(R.id.container);

        final InsetsListener insetsListener = new InsetsListener(8);
        final WeakHashMap tags = ViewCompatCache.tags;
        WindowInsetsHelper2.setInsetsCallback(container, insetsListener);

        ((ProfileFragment) this.fragment.getValue()).setArguments(this.getIntent().getExtras());

        FragmentManager manager = this.getSupportFragmentManager();
        final FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(manager);
        // The arguments are already set; an intent with no extras leaves them null.
        transaction.replace((ProfileFragment) this.fragment.getValue());
        transaction.commit(true, true);
    }
}
