/*
 * Non-cancelable dialog showing a privacy description and two buttons, with two bracketed phrases
 * in the text turned into tappable, coloured links. onCreate builds the binding lazily and applies
 * padding. It then builds span text in which each found phrase gets a ClickableTextSpan wrapping a
 * PrivacyDialogAction, plus the link colour. Both buttons are wired to PrivacyDialogClick
 * handlers. show displays the dialog only when the context resolves to an Activity that
 * DateUtils.isActive accepts.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.SpanLinkMovementMethod;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

public final class PrivacyDialog extends Dialog {

    public static final int defaultValue = 0;

    public final Context context;

    public final Function0 onUserAgreementClick;

    public final Function0 onPrivacyPolicyClick;

    /**
     * Default-argument constructor. Bit 2 of i replaces the user agreement callback with new
     * ActionCallback(3), and bit 4 does the same for the privacy policy callback. For example, i =
     * 6 replaces both, and i = 0 keeps both as passed.
     */
    public PrivacyDialog(Context context, Function0 onUserAgreementClick,
            Function0 onPrivacyPolicyClick, int i,
            DefaultConstructorMarker defaultConstructorMarker) {
        this(context,
                (i & 2) != 0 ? new ActionCallback(3) : onUserAgreementClick,
                (i & 4) != 0 ? new ActionCallback(3) : onPrivacyPolicyClick);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PrivacyDialogAction bindingInflater = new PrivacyDialogAction(this, 0);
        // The first getValue creates the binding and every later call returns that same instance,
        // so the repeated getValue calls below all refer to one layout.
        final Lazy binding = kotlin.LazyKt.lazy(bindingInflater);
        setContentView(((DialogPrivacyBinding) binding.getValue()).root);
        ConstraintLayout root = ((DialogPrivacyBinding) binding.getValue()).root;
        root.getClass();
        DialogWindows.applyPadding(root, R.dimen.pad_privacy_des_button_gap);
        // The dialog cannot be dismissed by touching outside it or by a cancel request, so it
        // closes only through code.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ArchaismApplication.companion.getClass();
        String string = ((ArchaismApplication.Companion) null).getApplication()
                .getString(R.string.privacy_des);
        string.getClass();
        int a = ColorResources.getColor(R.color.privacy_link);
        TextView textView = ((DialogPrivacyBinding) binding.getValue()).description;
        SpanLinkMovementMethod.Companion.getClass();
        textView.setMovementMethod(((SpanLinkMovementMethod.Companion) null).getInstance());
        TextView textView2 = ((DialogPrivacyBinding) binding.getValue()).description;
        // The find, addSpan, setColor, commit sequence is repeated for each phrase, so each link
        // gets its own click action and colour.
        SpanBuilder b = new SpanBuilder(string);
        b.find("《用户协议》");
        final PrivacyDialogAction userAgreementAction = new PrivacyDialogAction(this, 1);
        b.addSpan(new ClickableTextSpan(userAgreementAction));
        b.setColor(a);
        b.commit();
        b.find("《隐私政策》");
        final PrivacyDialogAction privacyPolicyAction = new PrivacyDialogAction(this, 2);
        b.addSpan(new ClickableTextSpan(privacyPolicyAction));
        b.setColor(a);
        b.commit();
        textView2.setText(b);
        ClickBinder2.setOnClick(((DialogPrivacyBinding) binding.getValue()).firstButton,
                new DialogAction(this, 0));
        ClickBinder2.setOnClick(((DialogPrivacyBinding) binding.getValue()).secondButton,
                new DialogAction(this, 1));
    }

    @Override
    public final void show() {
        Activity activity = DateUtils.findActivity(context);
        // When no Activity is found or isActive rejects it, nothing is shown and applyLayout is
        // skipped.
        if (activity != null && DateUtils.isActive(activity)) {
            super.show();
            // Runs after super.show, so layout changes apply only to a dialog that was actually
            // shown.
            DialogWindows.applyLayout(this);
        }
    }

    public PrivacyDialog(Context context, Function0 onUserAgreementClick,
            Function0 onPrivacyPolicyClick) {
        super(context, R.style.Dialog_Privacy);
        this.context = context;
        this.onUserAgreementClick = onUserAgreementClick;
        this.onPrivacyPolicyClick = onPrivacyPolicyClick;
    }
}
