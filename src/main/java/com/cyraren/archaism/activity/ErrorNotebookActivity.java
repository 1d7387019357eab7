/*
 * Hosts an ErrorNotebookFragment: onCreate builds the layout from the lazy binding, applies
 * edge-to-edge and an insets callback to the container, and on a first launch passes the intent
 * extras to the fragment and attaches it with a replace transaction.
 */
package com.cyraren.archaism.activity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;

import unnamed.ActivityErrorNotebookBinding;
import unnamed.BaseLoadingActivity;
import unnamed.CardLambda;
import unnamed.InsetsCallback;
import unnamed.ErrorNotebookFragment;
import unnamed.ProviderLambda;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ErrorNotebookActivity extends BaseLoadingActivity {
    public static final int INITIAL_VALUE = 0;
    public final Lazy binding$delegate = LazyKt.lazy(new CardLambda(18, this));
    public final Lazy fragment$delegate = LazyKt.lazy(new ProviderLambda(7));

    private final ErrorNotebookFragment getFragment() {
        Object value = this.fragment$delegate.getValue();
        return (ErrorNotebookFragment) value;
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(((ActivityErrorNotebookBinding) this.binding$delegate.getValue()).rootView);
        ErrorNotebookActivity errorNotebookActivity = this;
        View inflate = errorNotebookActivity.findViewById(R.id.container);
        ViewCompat.setOnApplyWindowInsetsListener(inflate, new InsetsCallback(5));
        // Only a first launch runs the transaction. After recreation it is skipped, so the
        // container keeps what it had rather than getting this delegate's fragment, which differs
        // from the sibling host activities.
        if (savedInstanceState == null) {
            // Extras are set before the replace so they are the fragment's arguments when it is
            // attached.
            getFragment().setArguments(getIntent().getExtras());
            FragmentManager fragmentManagerCompat = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManagerCompat.beginTransaction();
            transaction.replace(R.id.container, getFragment());
            transaction.commitAllowingStateLoss();
        }
    }

}
