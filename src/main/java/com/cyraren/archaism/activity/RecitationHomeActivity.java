/*
 * Hosts one RecitationHomeFragment full screen in an edge-to-edge layout. The constructor sets up
 * lazy values for the view binding and the fragment, and onCreate forces both. It sets the binding
 * root as the content view and attaches an insets listener to the container. It then passes the
 * intent's extras to the fragment as arguments and commits a transaction that replaces the
 * container contents with it.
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
import unnamed.ActivityRecitationHomeBinding;
import unnamed.BaseLoadingActivity;
import unnamed.BindingInitializer;
import unnamed.InsetsCallback;
import unnamed.MemorizationHomeFragment;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecitationHomeActivity extends BaseLoadingActivity {
    /** Compose stability flag the merged binding factory (SwitchingSupplier) reads. */
    public static final int $stable = 0;

    /**
     * Lazy, so the layout is inflated only when onCreate first reads it.
     */
    public final Lazy binding;
    /**
     * Always the same instance, so the fragment holding the arguments is the one committed.
     */
    public final Lazy fragment;

    public static final int STABILITY = 0;

    public RecitationHomeActivity() {
        final BindingInitializer bindingInitializer = new BindingInitializer(14, this);
        this.binding = LazyKt.lazy(bindingInitializer);
        final ActionCallback fragmentFactory = new ActionCallback(5);
        this.fragment = LazyKt.lazy(fragmentFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        // Has to precede findViewById, because the container exists only once the content view is
        // set.
        setContentView(((ActivityRecitationHomeBinding) this.binding.getValue()).root);

        View container = this.findViewById(R.id.container);

        final InsetsCallback insetsListener = new InsetsCallback(0);
        ViewCompat.setOnApplyWindowInsetsListener(container, insetsListener);

        ((MemorizationHomeFragment) this.fragment.getValue()).setArguments(this.getIntent().getExtras());

        FragmentManager manager = this.getSupportFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction();
        // Arguments were attached just above; an intent with no extras gives the fragment null
        // arguments.
        transaction.replace(R.id.container, (MemorizationHomeFragment) this.fragment.getValue());
        transaction.commitAllowingStateLoss();
    }
}
