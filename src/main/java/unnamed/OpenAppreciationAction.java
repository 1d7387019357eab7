/*
 * Missing from the first commit; written from its caller (AppreciationOpenLambda 1): opens a
 * locked appreciation once the member check (BundleUtils.runWithVipCheck) let it through. kind is
 * the caller's fixed value (3), kept as given.
 */
package unnamed;

import android.content.Context;

import com.cyraren.archaism.data.Appreciation;
import com.cyraren.archaism.data.AppreciationProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenAppreciationAction implements Function0 {
    public final Appreciation appreciation;
    public final AppreciationProgress progress;
    public final Context context;
    public final int kind;

    public OpenAppreciationAction(Appreciation appreciation, AppreciationProgress progress, Context context, int kind) {
        this.appreciation = appreciation;
        this.progress = progress;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LessonNavigator.openAppreciation(this.appreciation, this.progress, this.context);
        return Unit.INSTANCE;
    }
}
