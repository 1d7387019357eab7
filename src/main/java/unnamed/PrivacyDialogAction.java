/*
 * Actions of PrivacyDialog chosen by mode: 0 builds the dialog's view binding, 1 opens the user
 * agreement page and 2 the privacy policy page, both from the dialog's context. Same modes, titles
 * and pages as the older layer's app.privacy.PrivacyDialogAction.
 */
package unnamed;

import com.cyraren.archaism.activity.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyDialogAction implements Function0 {
    public final PrivacyDialog dialog;
    public final int mode;

    public PrivacyDialogAction(PrivacyDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        PrivacyDialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                return DialogPrivacyBinding.inflate(dialog.getLayoutInflater());
            case 1:
                WebViewActivity.Companion.start(WebViewActivity.companion, dialog.getContext(), "\u7528\u6237\u534f\u8bae", "https://docs.example/user-agreement");
                return Unit.INSTANCE;
            default:
                WebViewActivity.Companion.start(WebViewActivity.companion, dialog.getContext(), "\u9690\u79c1\u653f\u7b56", "https://docs.example/privacy-policy");
                return Unit.INSTANCE;
        }
    }
}
