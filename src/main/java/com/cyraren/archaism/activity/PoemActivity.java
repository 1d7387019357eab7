/*
 * Shows one PoemLessonFragment full screen in an edge-to-edge layout. The constructor only
 * prepares two lazy values, the view binding and the fragment. onCreate forces both of them. It
 * sets the binding's root as the content view and attaches an insets callback to the container. It
 * then gives the launching intent's extras to the fragment as its arguments and swaps the fragment
 * in with a fragment transaction.
 */
package com.cyraren.archaism.activity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;


import unnamed.ActivityPoemBinding;
import unnamed.BaseLoadingActivity;
import unnamed.BindingInitializer;
import unnamed.InsetsCallback;
import unnamed.PoemLessonFragment;
import unnamed.ProviderFactory2;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PoemActivity extends BaseLoadingActivity {
    /** Compose stability flag the merged binding factory (SwitchingSupplier) reads. */
    public static final int $stable = 0;

    /**
     * Built on the first getValue, so the layout is not inflated until onCreate asks for it.
     */
    public final Lazy binding;
    /**
     * Every getValue returns the same instance, so the fragment that gets the arguments is the one
     * placed in the transaction.
     */
    public final Lazy fragment;

    public static final int STABILITY = 0;

    /** The same stability constant under the name ProviderFactory2 reads. */
    public static final int defaultCode = 0;

    public PoemActivity() {
        final BindingInitializer bindingInitializer = new BindingInitializer(10, this);
        this.binding = LazyKt.lazy(bindingInitializer);
        final ProviderFactory2 fragmentFactory = new ProviderFactory2(25);
        this.fragment = LazyKt.lazy(fragmentFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        // The content view must be set before the findViewById below, or the container lookup
        // finds nothing.
        setContentView(((ActivityPoemBinding) this.binding.getValue()).root);

        View container = this.findViewById(R.id.container);

        final InsetsCallback insetsListener = new InsetsCallback(25);
        ViewCompat.setOnApplyWindowInsetsListener(container, insetsListener);

        ((PoemLessonFragment) this.fragment.getValue()).setArguments(this.getIntent().getExtras());

        FragmentManager manager = this.getSupportFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction();
        // The arguments are set before the fragment is added; an intent without extras leaves them
        // null.
        transaction.replace(R.id.container, (PoemLessonFragment) this.fragment.getValue());
        transaction.commitAllowingStateLoss();
    }
}
