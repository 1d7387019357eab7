/*
 * Shows diagnostic values and feature toggles. It displays the cid from FeatureFlags and the
 * LazyString text, each replaced by a placeholder when null or empty, and offers a copy button for
 * the cid. Three switches show the auto-input captcha, auto-input answer and debug VIP flags, and
 * each gets its listener before its stored value is applied.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyraren.archaism.R;

import unnamed.BaseLoadingActivity;
import unnamed.CardLambda;
import unnamed.CheckedChangeListener;
import unnamed.ClickBinder2;
import unnamed.DebugActivityBinding;
import unnamed.InsetsCallback;
import unnamed.AppSettings;
import unnamed.LazyString;
import unnamed.ReviewFailureAction;
import android.text.TextUtils;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DebugActivity extends BaseLoadingActivity {
    /** Static field CardLambda 16 reads first. */
    public static final int INITIAL_VALUE = 0;

    public final Lazy binding$delegate = LazyKt.lazy(new CardLambda(16, this));

    public final DebugActivityBinding getBinding() {
        return (DebugActivityBinding) this.binding$delegate.getValue();
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getBinding().rootView);
        DebugActivity debugActivity = this;
        View inflate = debugActivity.findViewById(R.id.container);
        ViewCompat.setOnApplyWindowInsetsListener(inflate, new InsetsCallback(4));
        // The copy button's action is a ReviewFailureAction given this activity and the integer 9.
        ClickBinder2.bind(getBinding().copyCidButton, new ReviewFailureAction(9, this));
        TextView textView = getBinding().cidView;
        AppSettings featureFlags = AppSettings.INSTANCE;
        String getuiCid2 = featureFlags.getGetuiCid();
        // A null or empty value shows the debug_empty_value string instead of a blank line.
        if (TextUtils.isEmpty(getuiCid2)) {
            getuiCid2 = getString(R.string.debug_empty_value);
        }
        textView.setText(getuiCid2);
        TextView textView2 = getBinding().lazyValueView;
        String text = LazyString.getText();
        if (TextUtils.isEmpty(text)) {
            text = getString(R.string.debug_empty_value);
        }
        textView2.setText(text);
        // The listener is attached before setChecked, so restoring the stored value fires it
        // whenever that value differs from the switch's inflated state. The same order holds for
        // the other two switches.
        getBinding().autoInputCaptchaSwitch.setOnCheckedChangeListener(new CheckedChangeListener(0));
        // This flag is read directly through its delegate, with FeatureFlags.PROPERTIES[10], while
        // the other two use getters.
        getBinding().autoInputCaptchaSwitch.setChecked(((Boolean) AppSettings.autoInputCaptcha.getValue(featureFlags, AppSettings.delegatedProperties[10])).booleanValue());
        getBinding().autoInputAnswerSwitch.setOnCheckedChangeListener(new CheckedChangeListener(1));
        getBinding().autoInputAnswerSwitch.setChecked(featureFlags.getAutoInputAnswer());
        getBinding().debugVipSwitch.setOnCheckedChangeListener(new CheckedChangeListener(2));
        getBinding().debugVipSwitch.setChecked(featureFlags.getDebugVip());
    }

}
