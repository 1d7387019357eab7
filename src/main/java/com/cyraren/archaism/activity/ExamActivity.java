/*
 * Hosts an ExamPracticeFragment: onCreate builds the layout from the lazy binding, applies
 * edge-to-edge and an insets callback to the container, passes the intent extras to the fragment
 * as arguments and attaches it with a replace transaction.
 */
package com.cyraren.archaism.activity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;

import j7.ExamBinding;
import unnamed.BaseLoadingActivity;
import unnamed.CardLambda;
import unnamed.InsetsCallback;
import unnamed.ExamPracticeFragment;
import unnamed.ProviderLambda;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ExamActivity extends BaseLoadingActivity {
    public static final int INITIAL_VALUE = 0;
    public static final int defaultValue = 0;
    public final Lazy binding$delegate = LazyKt.lazy(new CardLambda(19, this));
    /**
     * The fragment comes from this lazy delegate on first getFragment call and is the one the
     * transaction attaches.
     */
    public final Lazy fragment$delegate = LazyKt.lazy(new ProviderLambda(8));

    private final ExamPracticeFragment getFragment() {
        Object value = this.fragment$delegate.getValue();
        return (ExamPracticeFragment) value;
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(((ExamBinding) this.binding$delegate.getValue()).rootView);
        ExamActivity examActivity = this;
        View inflate = examActivity.findViewById(R.id.container);
        ViewCompat.setOnApplyWindowInsetsListener(inflate, new InsetsCallback(6));
        // Extras go on the fragment before the replace, so they are its arguments when it is
        // attached. On recreation the restored fragment is kept instead.
        if (savedInstanceState == null) {
            getFragment().setArguments(getIntent().getExtras());
            FragmentManager fragmentManagerCompat = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManagerCompat.beginTransaction();
            transaction.replace(R.id.container, getFragment());
            transaction.commitAllowingStateLoss();
        }
    }

}
