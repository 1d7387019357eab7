/*
 * Hosts a single PurchaseFragment that receives the launching intent's extras as its arguments,
 * and records an abandoned payment when the activity is finally torn down.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;

import unnamed.ActivityPayBinding;
import unnamed.Analytics;
import unnamed.BaseLoadingActivity;
import unnamed.InsetsCallback;
import unnamed.ProviderFactory2;
import unnamed.PurchaseFragment;
import unnamed.SwitchingSupplier;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PayActivity extends BaseLoadingActivity {

    public static final int PLACEHOLDER_INDEX = 0;

    public final Lazy binding$delegate = LazyKt.lazy(new SwitchingSupplier(9, this));

    public final Lazy payFragment$delegate = LazyKt.lazy(new ProviderFactory2(23));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(((ActivityPayBinding) this.binding$delegate.getValue()).root);
        View container = this.findViewById(R.id.container);
        ViewCompat.setOnApplyWindowInsetsListener(container, new InsetsCallback(23));
        PurchaseFragment payFragment = (PurchaseFragment) this.payFragment$delegate.getValue();
        payFragment.setArguments(this.getIntent().getExtras());
        FragmentManager fm = this.getSupportFragmentManager();

        FragmentTransaction commit = fm.beginTransaction();
        commit.replace(R.id.container, (PurchaseFragment) this.payFragment$delegate.getValue());
        commit.commitAllowingStateLoss();
    }

    @Override
    public final void onDestroy() {
        // Only a real finish counts, because a configuration change also destroys the activity but
        // fails this check. For example, payPending true with payDone false logs vip_pay_failed,
        // while payDone true logs nothing.
        if (this.isFinishing() && !isChangingConfigurations()) {
            if (Analytics.payPending && !Analytics.payDone) {
                Analytics.INSTANCE.logEvent("vip_pay_failed");
            }
        }
        super.onDestroy();
    }
}
