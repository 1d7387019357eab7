/*
 * Hosts a single MistakeReviewFragment. onCreate enables edge-to-edge drawing, sets the binding's
 * root as content, and registers an Exhaustive(14) handler on the container through w84.c. It then
 * hands the launching intent's extras to the fragment as arguments and commits the fragment
 * through rj.
 */
package com.cyraren.archaism.activity;

import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;

import unnamed.ActivityViewBinding;
import unnamed.BaseLoadingActivity;
import unnamed.EdgeToEdgeHelper;
import unnamed.Exhaustive;
import unnamed.MistakeReviewFragment;
import unnamed.ProviderFactory2;
import unnamed.SwitchingSupplier;
import unnamed.pb1;
import unnamed.rj;
import unnamed.sd0;
import unnamed.w84;
import unnamed.yv3;

public final class MistakeQuestionActivity extends BaseLoadingActivity {

    public static final int PLACEHOLDER_INDEX = 0;

    static {
        new Companion(null);
    }

    public final yv3 binding$delegate = new yv3(new SwitchingSupplier(6, this), null, 2, null);

    public final yv3 questionFragment$delegate = new yv3(new ProviderFactory2(20), null, 2, null);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdgeHelper.enable(this);
        setContentView(((ActivityViewBinding) this.binding$delegate.getValue()).root);
        View container = this.findViewById(R.id.container);
        w84.c(container, new Exhaustive(14));
        ((MistakeReviewFragment) this.questionFragment$delegate.getValue()).setArguments(this.getIntent().getExtras());
        pb1 fm = this.t();
        rj commit = new rj(fm);
        commit.e((MistakeReviewFragment) this.questionFragment$delegate.getValue());
        commit.j(true, true);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }
}
