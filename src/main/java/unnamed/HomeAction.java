/*
 * Missing from the first commit; written from its caller (HomeClickHandler, run behind the login
 * gate). Codes: 1 the user card's info area opens the study plan settings, 3 the study-days entry
 * opens the study history, 2 the unmastered entry opens the error notebook.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cyraren.archaism.activity.ErrorNotebookActivity;
import com.cyraren.archaism.activity.StudyHistoryActivity;
import com.cyraren.archaism.activity.StudyPlanSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeAction implements Function0 {
    public final HomeFragment fragment;
    public final int code;

    public HomeAction(HomeFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        Context context = this.fragment.getContext();
        if (context != null) {
            Class target;
            switch (this.code) {
                case 1:
                    target = StudyPlanSettingsActivity.class;
                    break;
                case 3:
                    target = StudyHistoryActivity.class;
                    break;
                default:
                    target = ErrorNotebookActivity.class;
                    break;
            }
            context.startActivity(new Intent(context, target));
        }
        return Unit.INSTANCE;
    }
}
