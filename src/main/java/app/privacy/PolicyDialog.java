/*
 * Shows a non-cancellable consent dialog whose description ends in two clickable links, one to the
 * user agreement page and one to the privacy policy page. onCreate inflates the layout lazily
 * through PrivacyDialogAction mode 0, builds the linked text, and wires the agree and deny buttons
 * to PolicyDialogClickHandler, which dismisses the dialog and then runs onAllow or onDeny. show
 * only displays the dialog while its activity is alive, then sizes the window to 85% of the screen
 * width.
 */
package app.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import databinding.DialogPrivacy1Binding;
import app.core.RenderConstants;
import spans.ClickSpan;
import spans.SpannableBuilder;
import app.factory.SplashAction;
import mb.TypefaceManager;
import utils.ActivityUtils;
import viewutils.PermissionSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import unnamed.ClickBinder2;

public final class PolicyDialog extends Dialog {
    /**
     * Invoked after the dialog is dismissed by the agree button; onDeny is invoked the same way by
     * deny.
     */
    public final Function0 onAllow;
    public final Function0 onDeny;

    public PolicyDialog(SplashActivity context, SplashAction onAllow, SplashAction onDeny) {
        super(context, R.style.Dialog_Alert);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onAllow, "onAllow");
        Intrinsics.checkNotNullParameter(onDeny, "onDeny");
        this.onAllow = onAllow;
        this.onDeny = onDeny;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is built on the first getValue and reused by the later calls, so the layout
        // is inflated only once.
        Lazy binding$delegate = kotlin.LazyKt.lazy(new PrivacyDialogAction(this, 0));
        setContentView(((DialogPrivacy1Binding) binding$delegate.getValue()).root);
        // Together with setCancelable(false) this stops back presses and outside taps from closing
        // the dialog, so the user has to choose agree or deny.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ArchaismApplication application = ArchaismApplication.instance;
        String desc = AppContainer.getContext().getString(R.string.privacy1_des);
        Intrinsics.checkNotNullExpressionValue(desc, "getString(...)");
        int userAgreementColor = TypefaceManager.getAppColor(R.color.highlight);
        TextView textView = ((DialogPrivacy1Binding) binding$delegate.getValue()).description;
        Lazy lazyInstance = AnimationConstants.lazyInstance;
        // Gives the description a movement method so touches can reach the click spans added
        // below.
        textView.setMovementMethod(PermissionSettings.getMovementMethod());
        TextView textView2 = ((DialogPrivacy1Binding) binding$delegate.getValue()).description;
        // each policy title is appended as a clickable, highlighted, bold link
        SpannableBuilder spannableBuilder = new SpannableBuilder(desc);
        spannableBuilder.append("《用户协议》");
        // Mode 1 opens the user agreement page, and mode 2 below opens the privacy policy page.
        PrivacyDialogAction userAgreementAction = new PrivacyDialogAction(this, 1);
        spannableBuilder.addSpan(new ClickSpan(userAgreementAction));
        spannableBuilder.addSpan(new ForegroundColorSpan(userAgreementColor));
        spannableBuilder.addSpan(new StyleSpan(1));
        spannableBuilder.append("《隐私政策》");
        PrivacyDialogAction privacyPolicyAction = new PrivacyDialogAction(this, 2);
        spannableBuilder.addSpan(new ClickSpan(privacyPolicyAction));
        spannableBuilder.addSpan(new ForegroundColorSpan(userAgreementColor));
        spannableBuilder.addSpan(new StyleSpan(1));
        textView2.setText(spannableBuilder);
        // Mode 0 handles agree and mode 1 handles deny.
        ClickBinder2.setOnClick(((DialogPrivacy1Binding) binding$delegate.getValue()).agree, new PolicyDialogClickHandler(this, 0));
        ClickBinder2.setOnClick(((DialogPrivacy1Binding) binding$delegate.getValue()).deny, new PolicyDialogClickHandler(this, 1));
    }

    @Override
    public final void show() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Activity activityFindActivity = ActivityUtils.findActivity(context);
        // Skips showing when no live activity is behind the context, since showing a dialog for a
        // finished activity fails with a window token error.
        if (activityFindActivity != null && ActivityUtils.isAlive(activityFindActivity)) {
            super.show();
            Window window = getWindow();
            if (window != null) {
                // Set after super.show so the window exists; setAttributes makes the new width
                // take effect. For example, a 1080-pixel-wide screen gives 918.
                window.getAttributes().width = (int) (((float) RenderConstants.getScreenWidth()) * 0.85f);
                window.setAttributes(window.getAttributes());
            }
        }
    }
}
