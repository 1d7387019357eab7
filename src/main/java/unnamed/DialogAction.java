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

    public DialogAction(PrivacyDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object argument) {

        Unit result;
        PrivacyDialog self = dialog;
        TextView btn;

        switch(kind){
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
