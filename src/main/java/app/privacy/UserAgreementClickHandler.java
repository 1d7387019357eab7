/*
 * Handles the agree and deny buttons of PolicyDialogLegacy, chosen by mode. Agree (mode 0) saves
 * consent, starts app services with the application context, dismisses the dialog and calls
 * onAllow. Any other mode dismisses it and shows a new PolicyDialog with the same activity and
 * callbacks, so onDeny is only reached from that second dialog.
 */
package app.privacy;

import android.content.Context;
import android.widget.TextView;

import app.core2.AppSettings;
import app.startup.AppInitializer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class UserAgreementClickHandler implements Function1 {
    public final int mode;
    public final PolicyDialogLegacy this$0;

    public UserAgreementClickHandler(PolicyDialogLegacy policyDialogLegacy, int i) {
        this.mode = i;
        this.this$0 = policyDialogLegacy;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.mode;
        TextView it = (TextView) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        switch (i) {
            case 0:
                AppSettings appSettings = AppSettings.INSTANCE;
                // Consent is saved and services are started before onAllow, so whatever onAllow
                // starts finds both ready.
                AppSettings.agreePrivacyDelegate.setValue(appSettings, AppSettings.delegatedProperties[1], Boolean.TRUE);
                Context applicationContext = it.getContext().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppInitializer.initServices(applicationContext);
                PolicyDialogLegacy policyDialogLegacy = this.this$0;
                policyDialogLegacy.dismiss();
                policyDialogLegacy.onAllow.invoke();
                break;
            default:
                PolicyDialogLegacy policyDialogLegacy2 = this.this$0;
                policyDialogLegacy2.dismiss();
                // The refusal is not final here: the same onAllow and onDeny pass on to the second
                // dialog.
                new PolicyDialog(policyDialogLegacy2.activity, policyDialogLegacy2.onAllow, policyDialogLegacy2.onDeny).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
