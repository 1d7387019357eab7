/*
 * Shows one ProfileFragment full screen in an edge-to-edge layout. The constructor creates lazy
 * values for the view binding and the fragment, and onCreate resolves both. It sets the binding
 * root as the content view and attaches an insets listener to the container. It then hands the
 * intent's extras to the fragment as arguments and commits a transaction that puts it in place.
 */
package com.cyraren.archaism.activity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;


import unnamed.ActionCallback;
import j7.SettingsBinding;
import unnamed.BaseLoadingActivity;
import unnamed.BindingInitializer;
import unnamed.InsetsCallback;
import unnamed.ProfileFragment;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingsActivity extends BaseLoadingActivity {

    /**
     * Lazy, so nothing is inflated before onCreate reads it.
     */
    public final Lazy binding;
    /**
     * getValue returns one shared instance, so the argument setup and the transaction act on the
     * same fragment.
     */
    public final Lazy fragment;

    public static final int STABILITY = 0;
    /** The same value under the names the merged binding lambdas read (SwitchingSupplier 23, q0_2 12). */
    public static final int $stable = 0;
    public static final int defaultValue = 0;

    public SettingsActivity() {
        final BindingInitializer bindingInitializer = new BindingInitializer(23, this);
        this.binding = LazyKt.lazy(bindingInitializer);
        final ActionCallback fragmentFactory = new ActionCallback(8);
        this.fragment = LazyKt.lazy(fragmentFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        // Has to come before findViewById, since the container is part of this content view.
        setContentView(((SettingsBinding) this.binding.getValue()).rootView);

        View container = this.findViewById(R.id.container);

        final InsetsCallback insetsListener = new InsetsCallback(8);
        ViewCompat.setOnApplyWindowInsetsListener(container, insetsListener);

        ((ProfileFragment) this.fragment.getValue()).setArguments(this.getIntent().getExtras());

        if (savedInstanceState != null) {
            return;
        }
        FragmentManager manager = this.getSupportFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction();
        // The arguments are already set; an intent with no extras leaves them null.
        transaction.replace(R.id.container, (ProfileFragment) this.fragment.getValue());
        transaction.commitAllowingStateLoss();
    }
}
