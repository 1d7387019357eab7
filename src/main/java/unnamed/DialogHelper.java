/*
 * Missing from the first commit; written from MainActivity.handleTabIndex and the two gates
 * (JOBS.md start chain 4): runs an action only once the login gate (VisitorLoginGuard) and then the
 * grade gate (ChangeDifficultyAction) hold. A gate that does not hold is started (login screen,
 * grade screen) and the chain goes on when it reports success; onCancel is the gates' cancel
 * option.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class DialogHelper {
    private DialogHelper() {
    }

    public static void checkThenRun(Context context, Function0 onCancel, Function0 action) {
        DifficultyAction[] gates = {new VisitorLoginGuard(context, onCancel), new ChangeDifficultyAction(context, onCancel)};
        runFrom(gates, 0, action);
    }

    /**
     * The same gate chain under the name MainPageChangeListener uses when a logged-out user pages
     * onto a gated tab: onCancel (TabSwitchAction 0) puts the pager back, action (TabSwitchAction
     * 1) moves on to the page once the gates hold.
     */
    public static void showConfirm(Context context, Function0 onCancel, Function0 action) {
        checkThenRun(context, onCancel, action);
    }

    static void runFrom(DifficultyAction[] gates, int index, Function0 action) {
        if (index >= gates.length) {
            action.invoke();
            return;
        }
        DifficultyAction gate = gates[index];
        if (gate.isValid()) {
            runFrom(gates, index + 1, action);
            return;
        }
        gate.startLogin(new LoginCallback() {
            @Override
            public void onSuccess() {
                runFrom(gates, index + 1, action);
            }

            @Override
            public void onFallback() {
            }
        });
    }
}
