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

    public final ConfirmDialog dialog;

    public DialogAction(ConfirmDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object argument) {

        Unit result;
        ConfirmDialog self = dialog;
        TextView btn;

        switch(kind){
            case 0:{
                btn = (TextView) argument;

                FeatureFlags flags = FeatureFlags.INSTANCE;
                // The agreePrivacy property is set to true before any SDK setup starts.
                FeatureFlags.agreePrivacy.setValue(flags, FeatureFlags.delegatedProperties[1], Boolean.TRUE);
                Context context = btn.getContext().getApplicationContext();
                AppInitializer.initThirdPartySdks(context);
                // In both branches the dialog is dismissed before its callback runs.
                self.dismiss();
                self.onConfirm.invoke();
                result = Unit.INSTANCE;
                break;
            }
            default:{
                btn = (TextView) argument;

                self.dismiss();
                self.onCancel.invoke();
                result = Unit.INSTANCE;

            }
        }


        return result;
    }
}
