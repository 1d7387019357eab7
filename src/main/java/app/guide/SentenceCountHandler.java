/*
 * Function0 callbacks for GuideSummaryView, selected by kind. Kind 0 assembles a Pipeline in the
 * view model's scope; its inbound step reports success to LessonSummaryHandler kind 2 and errors
 * to a SingletonFactory, and the pipeline is passed to a4.a_2.v with the main dispatcher. Kind 1
 * computes duration and accuracy locally from the current lesson's records. The default kind calls
 * finish on what owner.getFragment().K() returns.
 */
package app.guide;
import androidx.lifecycle.ViewModelKt;

import app.core.QuestionStats;
import app.ui.binding.SwitchFunction;
import app.core2.Pipeline;
import app.lesson.LessonProgressViewModel;
import app.lesson.LessonSyncCoroutine;
import app.lesson.ResultCallbackHandler;
import app.lesson.SingletonFactory;

import com.cyraren.archaism.databinding.GuideSummaryBinding;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;


public final class SentenceCountHandler implements Function0 {
    public final int kind;
    public final GuideSummaryView owner;

    public SentenceCountHandler(GuideSummaryView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                GuideSummaryView v = owner;
                LessonSummaryHandler onSuccess = new LessonSummaryHandler(v, 2);
                SingletonFactory onError = new SingletonFactory(12);
                LessonProgressViewModel viewModel = v.getViewModelGuide();
                kotlinx.coroutines.CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(viewModel);
                Pipeline pipeline = new Pipeline();
                pipeline.dispatcher = new LessonSyncCoroutine(viewModel, null, 1);
                // The same onError instance is used by both the inbound step and the outbound
                // handler.
                pipeline.inbound = new SwitchFunction(viewModel, onSuccess, onError, 19);
                pipeline.outbound = new ResultCallbackHandler(onError, 11);
                CoroutineDispatcher coroutineDispatcher0 = Dispatchers.getDefault();
                MainCoroutineDispatcher coroutineDispatcher1;
                coroutineDispatcher1 = Dispatchers.getMain();
                a4.a_2.v(pipeline, null, coroutineScope, coroutineDispatcher1, 2);
                return Unit.INSTANCE;
            }
            case 1: {
                LinkedHashMap cache = QuestionStats.cache;
                long seconds = QuestionStats.getTotalScore(owner.getViewModelGuide().currentLesson.getRecords());
                GuideSummaryBinding b = owner.binding;

                // Integer division with a floor of 1: 59 shows 1 and 130 shows 2.
                b.duration.setText(String.valueOf(Math.max(1L, seconds / 60)));

                // Accuracy comes from the same records and is scaled by 100 before x2.b_2.t.
                b.accuracy.setText(String.valueOf(x2.b_2.t(QuestionStats.getAccuracy(owner.getViewModelGuide().currentLesson.getRecords()) * 100)));
                return Unit.INSTANCE;
            }
            default: {
                owner.getFragment().K().finish();
                return Unit.INSTANCE;
            }
        }
    }
}
