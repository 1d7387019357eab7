/*
 * Handles the agree and deny buttons of PolicyDialog, picked by mode. Agree (mode 0) stores
 * consent in AppSettings, starts app services with the application context, dismisses the dialog
 * and then calls onAllow; any other mode dismisses it and calls onDeny.
 */
package app.privacy;

import android.content.Context;
import android.widget.TextView;

import app.core2.AppSettings;
import app.startup.AppInitializer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PolicyDialogClickHandler implements Function1 {
    public final int mode;
    public final PolicyDialog this$0;

    public PolicyDialogClickHandler(PolicyDialog policyDialog, int i) {
        this.mode = i;
        this.this$0 = policyDialog;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.mode;
        TextView it = (TextView) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        switch (i) {
            case 0:
                AppSettings appSettings = AppSettings.INSTANCE;
                // Consent is saved and services are started before onAllow runs, so the code
                // onAllow triggers can rely on both.
                AppSettings.agreePrivacyDelegate.setValue(appSettings, AppSettings.delegatedProperties[1], Boolean.TRUE);
                Context applicationContext = it.getContext().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppInitializer.initServices(applicationContext);
                PolicyDialog policyDialog = this.this$0;
                policyDialog.dismiss();
                policyDialog.onAllow.invoke();
                break;
            default:
                PolicyDialog policyDialog2 = this.this$0;
                policyDialog2.dismiss();
                policyDialog2.onDeny.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
