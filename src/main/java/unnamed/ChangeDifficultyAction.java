/*
 * Posts a DifficultyChangeTask to Analytics and then opens ChangeDifficultyActivity with the
 * stored context. isValid reports whether the current user has both a level and a rank.
 */
package unnamed;

import android.content.Context;

import com.cyraren.archaism.activity.ChangeDifficultyActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChangeDifficultyAction implements DifficultyAction {
    public final Context context;

    public final Function0 callback;

    /**
     * If bit 2 of mask is set, ProviderLambda(24) is used and the given callback is dropped. For
     * example, mask 3 substitutes the lambda, while mask 1 keeps the callback.
     */
    public ChangeDifficultyAction(Context context, Function0 callback, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? new ProviderLambda(24) : callback);
    }

    @Override
    public final void startLogin(LoginCallback change) {
        DifficultyChangeTask task = new DifficultyChangeTask(this, change);
        Analytics.INSTANCE.post(task);
        ChangeDifficultyActivity.Companion.startDefault(ChangeDifficultyActivity.Companion, this.context, 28);
    }

    @Override
    public final boolean isValid() {
        UserSession.INSTANCE.getClass();
        // The user counts as unset when the level is -1 or the rank is 0; either one makes the
        // action invalid.
        return (UserSession.getUserLevel() == -1 || UserSession.getUserRank() == 0) ? false : true;
    }

    public ChangeDifficultyAction(Context context, Function0 callback) {
        // These calls are null checks: a null context or callback throws NullPointerException
        // before any field is assigned.
        context.getClass();
        callback.getClass();
        this.context = context;
        this.callback = callback;
    }
}
