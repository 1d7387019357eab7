/*
 * Missing from the first commit; written from its caller (DebugActivity's three switches): each
 * change is stored in its AppSettings flag. 0 auto_input_captcha (the login code is filled in),
 * 1 auto_input_answer, 2 debug_vip (sent with the VIP requests).
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public CheckedChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                AppSettings.autoInputCaptcha.setValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[10], isChecked);
                break;
            case 1:
                AppSettings.autoInputAnswer.setValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[11], isChecked);
                break;
            default:
                AppSettings.debugVip.setValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[12], isChecked);
                break;
        }
    }
}
