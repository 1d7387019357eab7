/*
 * Hosts a ClassicalTextFragment: onCreate builds the layout from the lazy binding, applies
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

import unnamed.ActivityClassicalChineseBinding;
import unnamed.BaseLoadingActivity;
import unnamed.CardLambda;
import unnamed.ClassicalTextFragment;
import unnamed.LazyScreenFactory;
import unnamed.InsetsCallback;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ClassicalChineseActivity extends BaseLoadingActivity {
    /** Compose stability flag LazyScreenFactory's default kind (29) reads. */
    public static final int stable = 0;
    public static final int INITIAL_VALUE = 0;
    public final Lazy binding$delegate = LazyKt.lazy(new CardLambda(10, this));
    /**
     * The fragment comes from this lazy delegate on first getFragment call and is the one the
     * transaction attaches.
     */
    public final Lazy fragment$delegate = LazyKt.lazy(new LazyScreenFactory(29));

    private final ClassicalTextFragment getFragment() {
        Object value = this.fragment$delegate.getValue();
        return (ClassicalTextFragment) value;
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(((ActivityClassicalChineseBinding) this.binding$delegate.getValue()).root);
        ClassicalChineseActivity classicalChineseActivity = this;
        View inflate = classicalChineseActivity.findViewById(R.id.container);
        ViewCompat.setOnApplyWindowInsetsListener(inflate, new InsetsCallback(18));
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
