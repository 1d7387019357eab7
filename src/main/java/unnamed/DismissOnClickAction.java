/*
 * Click callback that calls dismiss on the object held in dialog and returns Unit for every type
 * value. The type only decides which class's static field is read first, and the clicked TextView
 * is only checked, never used.
 */
package unnamed;

import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DismissOnClickAction implements Function1 {
    public final int type;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    /**
     * Types 0 to 5 each have their own case; any other value falls to the default branch, which
     * also dismisses.
     */
    public DismissOnClickAction(com.google.android.material.bottomsheet.BottomSheetDialog eVar, int i) {
        this.type = i;
        this.dialog = eVar;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        com.google.android.material.bottomsheet.BottomSheetDialog eVar = this.dialog;
        // The cast comes before the switch, so a non-TextView argument throws ClassCastException
        // in every branch, and getClass then rejects null.
        TextView textView = (TextView) obj;
        switch (i) {
            case 0:
                textView.getClass();
                eVar.dismiss();
                return unit;
            case 1:
                int i3 = PoemStudyFragment.initMarker;
                textView.getClass();
                eVar.dismiss();
                return unit;
            case 2:
                List list = LessonFragment.QUESTION_TYPE_GROUPS;
                textView.getClass();
                eVar.dismiss();
                return unit;
            case 3:
                int i4 = CourseLessonFragment.initMarker;
                textView.getClass();
                eVar.dismiss();
                return unit;
            case 4:
                int i5 = CoursePageFragment.initMarker;
                textView.getClass();
                eVar.dismiss();
                return unit;
            case 5:
                textView.getClass();
                eVar.dismiss();
                return unit;
            default:
                int i7 = PoemLessonFragment.initMarker;
                textView.getClass();
                eVar.dismiss();
                return unit;
        }
    }
}
