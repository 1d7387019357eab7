/*
 * Shows one PoemHomeFragment full screen in an edge-to-edge layout. The constructor creates only
 * two lazy values, the binding and the fragment, and onCreate resolves both. It sets the binding
 * root as the content view and registers an insets callback on the container. It then copies the
 * intent's extras into the fragment's arguments and replaces the container contents with that
 * fragment through a transaction.
 */
package com.cyraren.archaism.activity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;


import unnamed.ActivityPoemListBinding;
import unnamed.BaseLoadingActivity;
import unnamed.BindingInitializer;
import unnamed.InsetsCallback;
import unnamed.PoemHomeFragment;
import unnamed.ProviderFactory2;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PoemListActivity extends BaseLoadingActivity {
    /** Compose stability flag the merged binding factory (SwitchingSupplier) reads. */
    public static final int $stable = 0;

    /**
     * Lazy, so inflation waits until the first getValue in onCreate.
     */
    public final Lazy binding;
    /**
     * One shared instance, so the arguments set below belong to the fragment that is committed.
     */
    public final Lazy fragment;

    public static final int STABILITY = 0;

    /** The same stability constant under the name ProviderFactory2 reads. */
    public static final int defaultCode = 0;

    public PoemListActivity() {
        final BindingInitializer bindingInitializer = new BindingInitializer(11, this);
        this.binding = LazyKt.lazy(bindingInitializer);
        final ProviderFactory2 fragmentFactory = new ProviderFactory2(29);
        this.fragment = LazyKt.lazy(fragmentFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        // Must run before findViewById, since the container exists only once the content view is
        // set.
        setContentView(((ActivityPoemListBinding) this.binding.getValue()).root);

        View container = this.findViewById(R.id.container);

        final InsetsCallback insetsListener = new InsetsCallback(26);
        ViewCompat.setOnApplyWindowInsetsListener(container, insetsListener);

        ((PoemHomeFragment) this.fragment.getValue()).setArguments(this.getIntent().getExtras());

        FragmentManager manager = this.getSupportFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction();
        // Arguments are already attached at this point; with no extras on the intent they are
        // null.
        transaction.replace(R.id.container, (PoemHomeFragment) this.fragment.getValue());
        transaction.commitAllowingStateLoss();
    }
}
