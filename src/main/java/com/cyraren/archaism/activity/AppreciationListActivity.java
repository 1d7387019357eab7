/*
 * Hosts an AppreciationHomeFragment: onCreate builds the layout from the lazy binding, applies
 * edge-to-edge and an insets callback to the container, passes the intent extras to the fragment
 * as arguments and attaches it with a replace transaction.
 */
package com.cyraren.archaism.activity;

import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;

import unnamed.ActivityViewBinding;
import unnamed.AppreciationHomeFragment;
import unnamed.BaseLoadingActivity;
import unnamed.CardLambda;
import unnamed.EdgeToEdgeHelper;
import unnamed.FragmentManagerCompat;
import unnamed.FragmentTransactionCompat;
import unnamed.LazyScreenFactory;
import unnamed.Logger3;
import unnamed.SynchronizedLazy;
import unnamed.WindowInsetsHelper2;

public final class AppreciationListActivity extends BaseLoadingActivity {
    public final SynchronizedLazy binding$delegate = new SynchronizedLazy(new CardLambda(4, this), null, 2, null);
    /**
     * The fragment comes from this lazy delegate on first getFragment call and is the one the
     * transaction attaches.
     */
    public final SynchronizedLazy fragment$delegate = new SynchronizedLazy(new LazyScreenFactory(11), null, 2, null);

    private final AppreciationHomeFragment getFragment() {
        Object value = this.fragment$delegate.getValue();
        return (AppreciationHomeFragment) value;
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        setContentView(((ActivityViewBinding) this.binding$delegate.getValue()).rootView);
        AppreciationListActivity appreciationListActivity = this;
        View inflate = appreciationListActivity.findViewById(R.id.container);
        WindowInsetsHelper2.setInsetsCallback(inflate, new Logger3(3));
        // Extras go on the fragment before the replace, so they are its arguments when it is
        // attached. With no savedInstanceState check, this repeats on each recreation.
        getFragment().setArguments(getIntent().getExtras());
        FragmentManagerCompat fragmentManagerCompat = fragmentManager();
        FragmentTransactionCompat transaction = new FragmentTransactionCompat(fragmentManagerCompat);
        transaction.replace(getFragment());
        transaction.commit(true, true);
    }

}
