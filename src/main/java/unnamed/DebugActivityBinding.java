/*
 * View binding for layout activity_debug.xml in the current layer (plain view-binding form),
 * built by CardLambda 16. Field names are the ones DebugActivity uses: back = copyCidButton,
 * debug_push_cid_value = cidView, debug_push_android_id_value = lazyValueView (the device id),
 * auto_input_captcha / auto_input_answer / debug_vip = the three switches.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DebugActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwitchCompat autoInputAnswerSwitch;
    public final SwitchCompat autoInputCaptchaSwitch;
    public final ImageView copyCidButton;
    public final TextView lazyValueView;
    public final TextView cidView;
    public final SwitchCompat debugVipSwitch;

    public DebugActivityBinding(ConstraintLayout rootView, SwitchCompat autoInputAnswerSwitch, SwitchCompat autoInputCaptchaSwitch, ImageView copyCidButton, TextView lazyValueView, TextView cidView, SwitchCompat debugVipSwitch) {
        this.rootView = rootView;
        this.autoInputAnswerSwitch = autoInputAnswerSwitch;
        this.autoInputCaptchaSwitch = autoInputCaptchaSwitch;
        this.copyCidButton = copyCidButton;
        this.lazyValueView = lazyValueView;
        this.cidView = cidView;
        this.debugVipSwitch = debugVipSwitch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
