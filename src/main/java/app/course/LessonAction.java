/*
 * Runs one of three lesson-screen actions chosen by mode. Mode 0 launches a pipeline in the view
 * model's scope; its inbound SwitchFunction receives a SummaryBinder in mode 1, which fills the
 * duration and accuracy labels from a LessonSummaryResponse. Mode 1 fills the same labels from the
 * locally held score stats. Every other mode calls finish on what getFragment().K() returns;
 * SummaryBinder uses mode 2 for this after syncing progress.
 */
package app.course;
import androidx.lifecycle.ViewModelKt;

import com.cyraren.archaism.databinding.LessonBinding;

import app.core.QuestionStats;
import app.core2.Pipeline;
import app.coroutines.CoroutineDispatchers;
import app.dispatch.DefaultDispatcher;
import app.lesson.LessonViewModel;
import app.lesson.ProgressSubmitter;
import app.lesson.ResultCallbackHandler;
import app.lesson.SingletonFactory;
import app.scheduling.DispatcherHolder;
import app.scope.CoroutineScope;
import app.ui.binding.SwitchFunction;
import app.util.ExceptionFactory;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public final class LessonAction implements Function0 {
    public final int mode;
    public final LessonFragment fragment;

    public LessonAction(LessonFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object result = Unit.INSTANCE;
        switch (mode) {
            case 0:
                LessonFragment lessonFragment = this.fragment;
                LessonViewModel viewModel = lessonFragment.getViewModel();
                SummaryBinder summaryBinder = new SummaryBinder(lessonFragment, 1);
                SingletonFactory factory = new SingletonFactory(6);
                viewModel.getClass();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                // All three pipeline slots are filled before launch takes the pipeline. The same
                // factory goes to both the inbound and outbound steps.
                Pipeline callback = new Pipeline();
                callback.dispatcher = new ProgressSubmitter(viewModel, null, 0);
                callback.inbound = new SwitchFunction(viewModel, summaryBinder, factory, 16);
                callback.outbound = new ResultCallbackHandler(factory, 1);
                DispatcherHolder dispatcher = CoroutineDispatchers.DEFAULT;
                ExceptionFactory.launch(callback, null, scope, DefaultDispatcher.INSTANCE, 2);
                break;
            case 1:
                LessonFragment lessonFragment2 = this.fragment;
                LinkedHashMap statsByType = QuestionStats.STATS_BY_TYPE;
                long totalScore = QuestionStats.getTotalScore(lessonFragment2.getViewModel().lessonData.getScoreStats());
                LessonBinding lessonBinding = lessonFragment2.binding;
                // Long division floors, then Math.max keeps the shown value at 1 or more: a total
                // of 150 shows 2, and a total of 30 shows 1.
                lessonBinding.tvDuration.setText(String.valueOf(Math.max(1L, totalScore / 60)));
                // Accuracy is scaled to a percentage and rounded: 0.876 shows 88.
                lessonBinding.tvAccuracy.setText(String.valueOf(MathKt.roundToInt(QuestionStats.getAccuracy(lessonFragment2.getViewModel().lessonData.getScoreStats()) * 100)));
                break;
            default:
                LessonFragment lessonFragment3 = this.fragment;
                lessonFragment3.getFragment().K().finish();
                break;
        }
        return result;
    }
}
