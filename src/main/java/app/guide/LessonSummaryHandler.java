/*
 * Function1 callbacks used by GuideSummaryView, selected by kind. Kind 0 takes a LessonResponse,
 * checks that it is non-null and calls bindCoreWords. Kind 1 handles a click on a LinearLayout by
 * syncing lesson progress and then running SentenceCountHandler kind 2. Kind 2 writes the
 * summary's duration and accuracy into the view.
 */
package app.guide;

import android.widget.LinearLayout;

import app.lesson.LessonProgressViewModel;

import com.cyraren.archaism.data.LessonResponse;
import com.cyraren.archaism.data.LessonSummaryResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LessonSummaryHandler implements Function1 {
    public final int kind;
    public final GuideSummaryView owner;

    public LessonSummaryHandler(GuideSummaryView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((LessonResponse) o, "it");
                owner.bindCoreWords();
                return Unit.INSTANCE;
            }
            case 1: {
                LinearLayout btn = (LinearLayout) o;
                Intrinsics.checkNotNullParameter(btn, "it");
                GuideSummaryView v = owner;
                LessonProgressViewModel viewModel = v.getViewModelGuide();
                SentenceCountHandler onSuccess = new SentenceCountHandler(v, 2);
                LessonProgressViewModel.syncProgressThen(viewModel, onSuccess);
                return Unit.INSTANCE;
            }
            default: {
                LessonSummaryResponse it = (LessonSummaryResponse) o;
                Intrinsics.checkNotNullParameter(it, "it");
                GuideSummaryView v = owner;
                // Duration is shown in whole minutes with a floor of 1: if x2.b_2.t returns 150
                // the text is 2, and any value below 120 shows 1.
                v.binding.duration.setText(String.valueOf(Math.max(1, x2.b_2.t(it.getStats().getDuration()) / 60)));
                // Accuracy is multiplied by 100 before x2.b_2.t, the same scaling
                // SentenceCountHandler uses for its local figure.
                v.binding.accuracy.setText(String.valueOf(x2.b_2.t(it.getStats().getAccuracy() * 100.0f)));
                return Unit.INSTANCE;
            }
        }
    }
}
