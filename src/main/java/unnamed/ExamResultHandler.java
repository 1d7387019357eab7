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
        ArrayList offlineQueue = viewModel.offlineQueue;
        ArrayList offlineTaskQueue = viewModel.offlineTaskQueue;
        Exam exam = viewModel.exam;
        if (succeeded) {
            viewModel.offlineMode = true;
            EventChannel progressEvents = ProgressStore.progressEvents;
            ExamProgress progress = new ExamProgress();
            progress.setExamId(exam.getId());
            progress.setState(2);
            progress.setProgress(this.progressValue);
            progress.markUpdated();
            progressEvents.post(progress);
            KeyValue idPair = new KeyValue("exam_id", String.valueOf(exam.getId()));
            String examType = AnalyticsTracker.getExamType(exam);
            AnalyticsTracker.trackEventWithParams("exam_complete", MapBuilders.mapOf(idPair, new KeyValue("exam_type", examType)));
            for (Action action : (List<Action>) CollectionsKt.toList(offlineQueue)) {
                action.invoke();
            }
        } else {
            for (Action action : (List<Action>) CollectionsKt.toList(offlineTaskQueue)) {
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
