/*
 * Handles clicks and loaded data on ExamSelectFragment, with index choosing the branch. Index 0
 * puts the review-list request behind a login check, and index 1 opens ExamListActivity. Any other
 * index receives an ExerciseResponse and either opens ExercisesActivity with it or shows a toast
 * when it holds no exercises. Both activity starts are skipped when getActivity returns null, that
 * is, when the fragment is not attached.
 */
package app.lesson;

import android.content.Context;
import android.content.Intent;

import com.cyraren.archaism.activity.ExamListActivity;
import com.cyraren.archaism.activity.ExercisesActivity;
import com.cyraren.archaism.data.ExerciseResponse;

import java.util.Arrays;

import app.core.ToastUtil;
import app.login.LoginGuard;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation from the practice screen: custom practice, exam list, and wrong-question review.
 */
public final class ExerciseNavHandler implements Function1 {
    public final int index;
    public final ExamSelectFragment fragment;

    public ExerciseNavHandler(ExamSelectFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        ExamSelectFragment fragment = this.fragment;
        switch (index) {
            case 0:
                // PracticeViewFactory with index 1 launches the request that loads the exercises
                // to review. It is passed to LoginGuard.requireLogin as the action, not run
                // directly.
                LoginGuard.requireLogin(fragment.K(), new PracticeViewFactory(fragment, 1));
                return unit;
            case 1:
                {
                    // An empty pair array produces an extras bundle with no entries. The intent is
                    // built the same way as in the branch below.
                    Pair[] pairs = new Pair[0];
                    Context activity = fragment.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent(activity, ExamListActivity.class);
                        intent.putExtras(h3.f_2.f(Arrays.copyOf(pairs, 0)));
                        activity.startActivity(intent);
                    }
                    return unit;
                }
            default:
                {
                    ExerciseResponse response = (ExerciseResponse) value;
                    // getExercises must not return null. An empty list shows a toast instead of
                    // starting ExercisesActivity with nothing to show.
                    if (response.getExercises().isEmpty()) {
                        ToastUtil.showToast("\u6682\u65e0\u9700\u8981\u590d\u4e60\u7684\u9519\u9898");
                    } else {
                        // The whole response is put in the extras under KEY_EXERCISE.
                        // ExercisesActivity has to read it with that exact key.
                        Pair[] pairs = {new Pair("KEY_EXERCISE", response)};
                        Context activity = fragment.getActivity();
                        if (activity != null) {
                            Intent intent = new Intent(activity, ExercisesActivity.class);
                            intent.putExtras(h3.f_2.f(Arrays.copyOf(pairs, 1)));
                            activity.startActivity(intent);
                        }
                    }
                    return unit;
                }
        }
    }
}
