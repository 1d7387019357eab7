/*
 * Hosts a single MistakeReviewFragment. onCreate enables edge-to-edge drawing, sets the binding's
 * root as content, and registers an Exhaustive(14) handler on the container through w84.c. It then
 * hands the launching intent's extras to the fragment as arguments and commits the fragment
 * through rj.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;

import unnamed.ActivityMistakeQuestionBinding;
import unnamed.BaseLoadingActivity;
import unnamed.InsetsCallback;
import unnamed.MistakeReviewFragment;
import unnamed.ProviderFactory2;
import unnamed.SwitchingSupplier;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class MistakeQuestionActivity extends BaseLoadingActivity {

    public static final int PLACEHOLDER_INDEX = 0;
    public static final int INITIAL_INDEX = 0;
    public static final int $stable = 0;

    static {
        new Companion(null);
    }

    public final Lazy binding$delegate = LazyKt.lazy(new SwitchingSupplier(6, this));

    public final Lazy questionFragment$delegate = LazyKt.lazy(new ProviderFactory2(20));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(((ActivityMistakeQuestionBinding) this.binding$delegate.getValue()).root);
        View container = this.findViewById(R.id.container);
        ViewCompat.setOnApplyWindowInsetsListener(container, new InsetsCallback(14));
        ((MistakeReviewFragment) this.questionFragment$delegate.getValue()).setArguments(this.getIntent().getExtras());
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction commit = fm.beginTransaction();
        commit.replace(R.id.container, (MistakeReviewFragment) this.questionFragment$delegate.getValue());
        commit.commitAllowingStateLoss();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
