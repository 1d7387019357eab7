/*
 * Missing from the first commit; written from StudyPlanSettingsCallback 1, which passes kinds 16
 * and 17 as the denied and denied-for-good outcomes of the notification permission request
 * (PermissionRequester.request). The plan is then not generated and the screen stays as it is
 * (the user may turn the reminder off and confirm again), so both do nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionCallback implements Function0 {
    public final int kind;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
