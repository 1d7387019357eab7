/*
 * Shows one PoemLessonFragment full screen in an edge-to-edge layout. The constructor only
 * prepares two lazy values, the view binding and the fragment. onCreate forces both of them. It
 * sets the binding's root as the content view and attaches an insets callback to the container. It
 * then gives the launching intent's extras to the fragment as its arguments and swaps the fragment
 * in with a fragment transaction.
 */
package com.cyraren.archaism.activity;

import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;

import java.util.WeakHashMap;

import unnamed.ActivityViewBinding;
import unnamed.BaseLoadingActivity;
import unnamed.BindingInitializer;
import unnamed.EdgeToEdgeHelper;
import unnamed.Exhaustive;
import unnamed.FragmentManager;
import unnamed.FragmentTransactionBuilder;
import unnamed.PoemLessonFragment;
import unnamed.ProviderFactory2;
import unnamed.SynchronizedLazy;
import unnamed.ViewCompatCache;
import unnamed.WindowInsetsHelper2;

public final class PoemActivity extends BaseLoadingActivity {

    /**
     * Built on the first getValue, so the layout is not inflated until onCreate asks for it.
     */
    public final SynchronizedLazy binding;
    /**
     * Every getValue returns the same instance, so the fragment that gets the arguments is the one
     * placed in the transaction.
     */
    public final SynchronizedLazy fragment;

    public static final int STABILITY = 0;

    public PoemActivity() {
        final BindingInitializer bindingInitializer = new BindingInitializer(10, this);
        this.binding = new SynchronizedLazy(bindingInitializer, null, 2, null);
        final ProviderFactory2 fragmentFactory = new ProviderFactory2(25);
        this.fragment = new SynchronizedLazy(fragmentFactory, null, 2, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdgeHelper.enable(this);
        // The content view must be set before the findViewById below, or the container lookup
        // finds nothing.
        setContentView(((ActivityViewBinding) this.binding.getValue()).root);

        View container = this.findViewById(R.id.container);

        final Exhaustive insetsListener = new Exhaustive(25);
        final WeakHashMap tags = ViewCompatCache.tags;
        WindowInsetsHelper2.setInsetsCallback(container, insetsListener);

        ((PoemLessonFragment) this.fragment.getValue()).setArguments(this.getIntent().getExtras());

        FragmentManager manager = this.getSupportFragmentManager();
        final FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(manager);
        // The arguments are set before the fragment is added; an intent without extras leaves them
        // null.
        transaction.replace((PoemLessonFragment) this.fragment.getValue());
        transaction.commit(true, true);
    }
}
