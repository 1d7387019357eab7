/*
 * Reacts to lesson-screen events by mode. Mode 0 handles a tap on a LinearLayout by syncing
 * progress and then running LessonAction mode 2, its finishing branch. Any other mode writes a
 * summary response's duration and accuracy into the labels.
 */
package app.course;

import android.widget.LinearLayout;

import com.cyraren.archaism.data.LessonSummaryResponse;

import app.lesson.LessonViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class SummaryBinder implements Function1 {
    public final int mode;
    public final LessonFragment fragment;

    public SummaryBinder(LessonFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        LessonFragment lessonFragment = this.fragment;
        switch (mode) {
            case 0:
                LinearLayout linearLayout = (LinearLayout) arg;
                Intrinsics.checkNotNull(linearLayout, "it");
                LessonViewModel.syncProgressThen(lessonFragment.getViewModel(), new LessonAction(lessonFragment, 2));
                break;
            default:
                LessonSummaryResponse lessonSummaryResponse = (LessonSummaryResponse) arg;
                Intrinsics.checkNotNull(lessonSummaryResponse, "it");
                // Duration is rounded to an int before integer division by 60, and the result is
                // floored at 1: 179.6 becomes 180 and shows 3, while 45 shows 1.
                lessonFragment.binding.tvDuration.setText(String.valueOf(Math.max(1, MathKt.roundToInt(lessonSummaryResponse.getStats().getDuration()) / 60)));
                // Accuracy becomes a rounded percentage, so 0.5 shows 50.
                lessonFragment.binding.tvAccuracy.setText(String.valueOf(MathKt.roundToInt(lessonSummaryResponse.getStats().getAccuracy() * 100)));
                break;
        }
        return Unit.INSTANCE;
    }
}
