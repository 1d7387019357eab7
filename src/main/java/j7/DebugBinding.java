/*
 * View binding for layout activity_debug.xml (plain view-binding form: the views its callers use).
 */
package j7;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the debug screen's root ConstraintLayout and four child views. There is no inflate or
 * bind, so whoever builds it must look up every view and pass it in.
 */
public final class DebugBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwitchCompat autoInputAnswer;
    public final SwitchCompat autoInputCaptcha;
    public final ImageView back;
    public final SwitchCompat debugVip;

    /**
     * Stores each view exactly as given, with no null checks. The three SwitchCompat arguments
     * share a type, so swapping two of them still compiles but binds the wrong switch.
     */
    public DebugBinding(ConstraintLayout rootView, SwitchCompat autoInputAnswer, SwitchCompat autoInputCaptcha, ImageView back, SwitchCompat debugVip) {
        this.rootView = rootView;
        this.autoInputAnswer = autoInputAnswer;
        this.autoInputCaptcha = autoInputCaptcha;
        this.back = back;
        this.debugVip = debugVip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
