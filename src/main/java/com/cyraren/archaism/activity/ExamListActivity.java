/*
 * Hosts a HomeFragment2: onCreate builds the layout from the lazy binding, applies edge-to-edge
 * and an insets callback to the container, passes the intent extras to the fragment as arguments
 * and attaches it with a replace transaction.
 */
package com.cyraren.archaism.activity;

import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;

import unnamed.ActivityViewBinding;
import unnamed.BaseLoadingActivity;
import unnamed.CardLambda;
import unnamed.CompatHandler;
import unnamed.EdgeToEdgeHelper;
import unnamed.FragmentManagerCompat;
import unnamed.FragmentTransactionCompat;
import unnamed.HomeFragment2;
import unnamed.ProviderLambda;
import unnamed.SynchronizedLazy;
import unnamed.WindowInsetsHelper2;

public final class ExamListActivity extends BaseLoadingActivity {
    public final SynchronizedLazy binding$delegate = new SynchronizedLazy(new CardLambda(20, this), null, 2, null);
    /**
     * The fragment comes from this lazy delegate on first getFragment call and is the one the
     * transaction attaches.
     */
    public final SynchronizedLazy fragment$delegate = new SynchronizedLazy(new ProviderLambda(10), null, 2, null);

    private final HomeFragment2 getFragment() {
        Object value = this.fragment$delegate.getValue();
        return (HomeFragment2) value;
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        setContentView(((ActivityViewBinding) this.binding$delegate.getValue()).rootView);
        ExamListActivity examListActivity = this;
        View inflate = examListActivity.findViewById(R.id.container);
        WindowInsetsHelper2.setInsetsCallback(inflate, new CompatHandler(7));
        // Extras go on the fragment before the replace, so they are its arguments when it is
        // attached. With no savedInstanceState check, this repeats on each recreation.
        getFragment().setArguments(getIntent().getExtras());
        FragmentManagerCompat fragmentManagerCompat = fragmentManager();
        FragmentTransactionCompat transaction = new FragmentTransactionCompat(fragmentManagerCompat);
        transaction.replace(getFragment());
        transaction.commit(true, true);
    }

}
