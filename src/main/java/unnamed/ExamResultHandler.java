/*
 * Handles the boolean outcome of an exam submission on its view model. It always clears the
 * submitting flag. On success it turns on offline mode, publishes a finished ExamProgress carrying
 * the given progress value, records an exam_complete analytics event and runs the offlineQueue
 * actions. On failure it runs the offlineTaskQueue actions instead, and both queues are emptied in
 * either case.
 */
package unnamed;

import com.cyraren.archaism.data.Exam;
import com.cyraren.archaism.data.ExamProgress;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

public final class ExamResultHandler implements Function1 {
    public final float progressValue;
    public final ExamViewModel viewModel;

    public ExamResultHandler(ExamViewModel examViewModel, float f) {
        this.viewModel = examViewModel;
        this.progressValue = f;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean succeeded = (Boolean) obj;
        ExamViewModel viewModel = this.viewModel;
        // Cleared first, so the flag is reset whatever the outcome.
        viewModel.isSubmitting = false;
        ArrayList offlineQueue = viewModel.pendingActions;
        ArrayList offlineTaskQueue = viewModel.pendingTasks;
        Exam exam = viewModel.exam;
        if (succeeded) {
            viewModel.isOffline = true;
            EventChannel progressEvents = Analytics.events;
            ExamProgress progress = new ExamProgress();
            progress.setExamId(exam.getId());
            progress.setExamStep(2);
            progress.setExamScore(this.progressValue);
            progress.markComplete();
            progressEvents.post(progress);
            Pair idPair = new Pair("exam_id", String.valueOf(exam.getId()));
            String examType = AnalyticsTracker.getExamType(exam);
            AnalyticsTracker.trackEventWithParams("exam_complete", MapsKt.mapOf(idPair, new Pair("exam_type", examType)));
            for (Function0 action : (List<Function0>) CollectionsKt.toList(offlineQueue)) {
                action.invoke();
            }
        } else {
            for (Function0 action : (List<Function0>) CollectionsKt.toList(offlineTaskQueue)) {
                action.invoke();
            }
        }
        // Clearing both queues after either branch means a queued action runs at most once here,
        // and the queue not chosen is dropped.
        offlineQueue.clear();
        offlineTaskQueue.clear();
        return Unit.INSTANCE;
    }
}
