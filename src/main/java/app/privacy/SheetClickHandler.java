/*
 * Click action for PlanSelectDialog's views: modes 0 to 2 select the matching plan, and any other
 * mode confirms. Confirming cancels the sheet, then records the plan as the user's grade and as
 * the difficulty setting and saves the session. When the user is logged in it also launches a
 * request pipeline in the sheet's lifecycle scope. It then tracks the choice and finally hands the
 * plan to the sheet's onSelect callback.
 */
package app.privacy;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.core.AppCaches;
import app.core.SessionManager;
import app.coroutine.CoroutineLauncher;
import app.dispatch.CallbackDispatcher;
import app.dispatchers.MainDispatcherHolder;
import app.exercise.ui.RecognizeResultLambda;
import app.core2.AppSettings;
import app.core2.Pipeline;

import com.cyraren.archaism.data.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetClickHandler implements Function1 {
    public final int mode;
    public final PlanSelectDialog sheet;

    public SheetClickHandler(PlanSelectDialog planSelectDialog, int i) {
        this.mode = i;
        this.sheet = planSelectDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        PlanSelectDialog planSelectDialog = this.sheet;
        switch (this.mode) {
            case 0:
                planSelectDialog.selectFirstPlan();
                break;
            case 1:
                planSelectDialog.selectSecondPlan();
                break;
            case 2:
                planSelectDialog.selectThirdPlan();
                break;
            default:
                // With selectedPlan at -1, confirm does nothing and the sheet stays open.
                if (planSelectDialog.selectedPlan != -1) {
                    planSelectDialog.cancel();
                    int i = planSelectDialog.selectedPlan;
                    User user = SessionManager.getUser();
                    if (user != null) {
                        // The user object may be absent; the setting write and session save below
                        // still run.
                        user.setGrade(i);
                    }
                    AppSettings appSettings = AppSettings.instance;
                    // The delegated difficulty setting gets the same plan number, so confirming
                    // plan 2 stores 2.
                    AppSettings.difficulty.setValue(appSettings, AppSettings.properties[4], i);
                    // Persists the session after the grade change on the user object.
                    SessionManager.saveLoginInfo();
                    if (SessionManager.isLoggedIn()) {
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(planSelectDialog);
                        Pipeline pipeline = new Pipeline();
                        pipeline.request = new QueryLambda(planSelectDialog, null, 0);
                        pipeline.onResult = new CallbackDispatcher(7);
                        pipeline.onError = new CallbackDispatcher(8);
                        // The pipeline pairs the QueryLambda request with separate result and
                        // error dispatchers and runs on the main dispatcher.
                        CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, new RecognizeResultLambda(pipeline, null, 1), 2);
                    }
                    AppCaches.gradeEvents.track(planSelectDialog.selectedPlan);
                    // onSelect runs last, after the settings are stored and any request has been
                    // launched.
                    planSelectDialog.onSelect.invoke(planSelectDialog.selectedPlan);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
