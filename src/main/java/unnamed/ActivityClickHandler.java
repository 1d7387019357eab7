/*
 * Missing from the first commit; written from its caller (AboutActivity) and the older layer's
 * about click handler (app.factory.AboutActionHandler): the about screen's buttons, in the order
 * AboutActivity wires them. 0 back; 1 delete account (the confirmation dialog); 2 the privacy
 * policy page; 3 the user agreement page (in-app web view).
 */
package unnamed;

import com.cyraren.archaism.activity.AboutActivity;
import com.cyraren.archaism.activity.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityClickHandler implements Function1 {
    public final AboutActivity activity;
    public final int action;

    public ActivityClickHandler(AboutActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                break;
            case 1:
                new DeleteAccountDialog(this.activity).show();
                break;
            case 2:
                WebViewActivity.Companion.start(WebViewActivity.companion, this.activity, "\u9690\u79c1\u653f\u7b56", "https://app.example/privacy-policy");
                break;
            default:
                WebViewActivity.Companion.start(WebViewActivity.companion, this.activity, "\u7528\u6237\u534f\u8bae", "https://app.example/user-agreement");
                break;
        }
        return Unit.INSTANCE;
    }
}
