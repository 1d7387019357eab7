/*
 * Handles two actions for a LessonFragment, chosen by kind. Kind 0 scrolls the fragment's scroll
 * view so that the current item is brought toward the vertical middle. Any other kind asks the
 * fragment's view model to fetch the lesson list again.
 */
package app.lesson;

import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements Function1 {
    public final int kind;
    public final LessonFragment host;

    public ClickHandler(LessonFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ImageView) param1, "it");
                View view = this.host.currentItemView;
                // When there is no current item view, the click does nothing and still returns
                // Unit.
                if (view != null) {
                    LessonFragment lessonFragment = this.host;
                    // Scroll so that the current item ends up in the middle of the scroll view
                    int top = (int)view.getY() - lessonFragment.getBinding().scrollView.getHeight() / 2;
                    // Math.max keeps items near the top from producing a negative scroll target.
                    // For example, an item at y 300 in a view 1000 high gives 300 - 500 = -200, so
                    // the scroll goes to 0.
                    lessonFragment.getBinding().scrollView.smoothScrollTo(0, Math.max(top, 0));
                }

                return Unit.INSTANCE;
            default:
                ((Integer)param1).intValue();
                // The Integer argument is only unboxed and otherwise ignored; unboxing a null
                // argument would throw before the reload starts.
                this.host.getViewModel().fetchLessons();
                return Unit.INSTANCE;
        }
    }
}
