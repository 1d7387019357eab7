/*
 * Stores a debug switch's new checked state in one of three boolean entries of the shared
 * AppSettings singleton. The action code given at construction picks the entry: 0, 1, or any other
 * value.
 */
package app.factory;

import android.widget.CompoundButton;

import com.cyraren.archaism.activity.DebugActivity;

import app.core2.AppSettings;

public final class DebugSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Picks the settings entry; every value other than 0 and 1 writes the third entry.
     */
    public final int action;

    public DebugSwitchListener(int i10) {
        this.action = i10;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        switch (this.action) {
            case 0: {
                int i10 = DebugActivity.defaultValue;
                AppSettings settings = AppSettings.instance;
                // Calling getClass on the singleton throws NullPointerException at this point if
                // the instance has not been set.
                settings.getClass();
                // The delegate's setValue takes the owning settings object and its property
                // descriptor, so each index must stay paired with its delegate: 5 here, 6 and 7
                // below.
                AppSettings.autoInputCaptcha.setValue(settings, AppSettings.properties[5], z10);
                return;
            }
            case 1: {
                int i10 = DebugActivity.defaultValue;
                AppSettings settings = AppSettings.instance;
                settings.getClass();
                AppSettings.autoInputAnswer.setValue(settings, AppSettings.properties[6], z10);
                return;
            }
            default: {
                int i10 = DebugActivity.defaultValue;
                AppSettings settings = AppSettings.instance;
                settings.getClass();
                AppSettings.debugVip.setValue(settings, AppSettings.properties[7], z10);
                return;
            }
        }
    }
}
