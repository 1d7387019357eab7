/*
 * Shows a non-cancellable consent dialog with the same linked-text layout as PolicyDialog but its
 * own description string and layout binding. It keeps the activity so its link actions and show
 * can use it directly. Agree runs onAllow through UserAgreementClickHandler, while deny dismisses
 * this dialog and opens a PolicyDialog with the same callbacks, so a refusal here leads to a
 * second prompt.
 */
package app.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Window;
import android.widget.TextView;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.SplashActivity;

import app.AppContainer;
import constants.AnimationConstants;
import databinding.DialogPrivacyBinding;
import app.core.RenderConstants;
import spans.ClickSpan;
import spans.SpannableBuilder;
import app.factory.SplashAction;
import mb.TypefaceManager;
import utils.ActivityUtils;
import viewutils.PermissionSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.ClickBinder2;

public final class PolicyDialogLegacy extends Dialog {
    /**
     * Kept so that deny can build the follow-up PolicyDialog and the link pages can open from this
     * activity.
     */
    public final SplashActivity activity;
    public final SplashAction onAllow;
    public final SplashAction onDeny;

    public PolicyDialogLegacy(SplashActivity activity, SplashAction onAllow, SplashAction onDeny) {
        super(activity, R.style.Dialog_Alert);
        this.activity = activity;
        this.onAllow = onAllow;
        this.onDeny = onDeny;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding comes from PrivacyPageAction mode 0 and is inflated once, on the first
        // getValue.
        Lazy binding$delegate = kotlin.LazyKt.lazy(new PrivacyPageAction(this, 0));
        setContentView(((DialogPrivacyBinding) binding$delegate.getValue()).root);
        setCanceledOnTouchOutside(false);
        // Not cancellable, so only agree or deny closes the dialog.
        setCancelable(false);
        ArchaismApplication application = ArchaismApplication.instance;
        String desc = AppContainer.getContext().getString(R.string.privacy_des);
        Intrinsics.checkNotNullExpressionValue(desc, "getString(...)");
        int userAgreementColor = TypefaceManager.getAppColor(R.color.highlight);
        TextView textView = ((DialogPrivacyBinding) binding$delegate.getValue()).description;
        Lazy lazyInstance = AnimationConstants.lazyInstance;
        textView.setMovementMethod(PermissionSettings.getMovementMethod());
        TextView textView2 = ((DialogPrivacyBinding) binding$delegate.getValue()).description;
        // each policy title is appended as a clickable, highlighted, bold link
        SpannableBuilder spannableBuilder = new SpannableBuilder(desc);
        spannableBuilder.append("《用户协议》");
        // Mode 1 opens the user agreement page and mode 2 opens the privacy policy page, both from
        // the stored activity.
        PrivacyPageAction userAgreementAction = new PrivacyPageAction(this, 1);
        spannableBuilder.addSpan(new ClickSpan(userAgreementAction));
        spannableBuilder.addSpan(new ForegroundColorSpan(userAgreementColor));
        spannableBuilder.addSpan(new StyleSpan(1));
        spannableBuilder.append("《隐私政策》");
        PrivacyPageAction privacyPolicyAction = new PrivacyPageAction(this, 2);
        spannableBuilder.addSpan(new ClickSpan(privacyPolicyAction));
        spannableBuilder.addSpan(new ForegroundColorSpan(userAgreementColor));
        spannableBuilder.addSpan(new StyleSpan(1));
        textView2.setText(spannableBuilder);
        // Mode 0 agrees; mode 1 denies and hands over to a new PolicyDialog.
        ClickBinder2.setOnClick(((DialogPrivacyBinding) binding$delegate.getValue()).agree, new UserAgreementClickHandler(this, 0));
        ClickBinder2.setOnClick(((DialogPrivacyBinding) binding$delegate.getValue()).deny, new UserAgreementClickHandler(this, 1));
    }

    @Override
    public final void show() {
        Activity activityFindActivity = ActivityUtils.findActivity(this.activity);
        // Returns without showing when the activity cannot be found or is no longer alive.
        if (activityFindActivity == null || !ActivityUtils.isAlive(activityFindActivity)) {
            return;
        }
        super.show();
        Window window = getWindow();
        if (window != null) {
            // 85% of the screen width, applied after super.show so the window exists;
            // setAttributes makes the change take effect.
            window.getAttributes().width = (int) (((float) RenderConstants.getScreenWidth()) * 0.85f);
            window.setAttributes(window.getAttributes());
        }
    }
}
