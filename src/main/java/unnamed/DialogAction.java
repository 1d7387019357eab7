/*
 * Click action for the two buttons of a ConfirmDialog, chosen by kind. Kind 0 records privacy
 * agreement, starts third-party SDK setup with the application context, dismisses the dialog and
 * runs onConfirm. Any other kind only dismisses the dialog and runs onCancel, and both return the
 * Unit value.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.cyraren.archaism.AppInitializer;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialogAction implements Function1 {

    public final int kind;

    public final PrivacyDialog dialog;

    /** Kind 21: the exit sheet of a page and the page it leaves. */
    public final android.app.Dialog sheet;
    public final androidx.fragment.app.Fragment owner;

    public DialogAction(int kind, android.app.Dialog sheet, androidx.fragment.app.Fragment owner) {
        this.kind = kind;
        this.dialog = null;
        this.sheet = sheet;
        this.owner = owner;
    }

    public DialogAction(PrivacyDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.sheet = null;
        this.owner = null;
    }

    @Override
    public Object invoke(Object argument) {

        Unit result;
        PrivacyDialog self = dialog;
        TextView btn;

        switch(kind){
            case 21:{
                // The course page's exit sheet (CoursePageFragment.showExitSheet): 退出 closes the
                // sheet and leaves the page.
                this.sheet.dismiss();
                this.owner.requireActivity().finish();
                result = Unit.INSTANCE;
                break;
            }
            case 0:{
                btn = (TextView) argument;

                AppSettings flags = AppSettings.INSTANCE;
                // The agreePrivacy property is set to true before any SDK setup starts.
                AppSettings.agreePrivacy.setValue(flags, AppSettings.delegatedProperties[1], Boolean.TRUE);
                Context context = btn.getContext().getApplicationContext();
                AppInitializer.initThirdPartySdks(context);
                // In both branches the dialog is dismissed before its callback runs.
                self.dismiss();
                self.onUserAgreementClick.invoke();
                result = Unit.INSTANCE;
                break;
            }
            default:{
                btn = (TextView) argument;

                self.dismiss();
                self.onPrivacyPolicyClick.invoke();
                result = Unit.INSTANCE;

            }
        }


        return result;
    }
}
