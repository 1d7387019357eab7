/*
 * Picker callback for ExamListFragment, given the chosen position and the clicked view.
 * $r8$classId picks the filter: 0 region, 1 city, any other value level. Each branch writes the
 * item's text, a space and a right-pointing triangle into the matching label. It then stores the
 * item's tag on ExamSelectViewModel and calls loadExams. The list in f$1 must have an entry at the
 * given position, or get throws IndexOutOfBoundsException.
 */
package app.lesson;

import android.view.View;

import java.util.ArrayList;

import app.privacy.SheetItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class SelectionListener implements Function2 {
    public final int $r8$classId;
    public final ExamListFragment f$0;
    public final ArrayList f$1;

    public SelectionListener(ExamListFragment examListFragment, ArrayList arrayList, int classId) {
        this.$r8$classId = classId;
        this.f$0 = examListFragment;
        this.f$1 = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The position is unboxed before any branch runs, so a null Integer throws a
        // NullPointerException here.
        int position = ((Integer) obj).intValue();
        int classId = this.$r8$classId;
        ArrayList arrayList = this.f$1;
        ExamListFragment examListFragment = this.f$0;
        View view = (View) obj2;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                examListFragment.getBinding().regionText.setText(((SheetItem) arrayList.get(position)).text + " \u25b6");
                ExamSelectViewModel viewModel = examListFragment.getViewModel();
                Object obj3 = ((SheetItem) arrayList.get(position)).tag;
                // A tag that is not an Integer, including null, sets the filter to null rather
                // than failing. A tag of 12 sets selectedRegion to 12, while a String tag clears
                // it.
                viewModel.selectedRegion = obj3 instanceof Integer ? (Integer) obj3 : null;
                // loadExams runs after the view model field is set, so the reload sees the new
                // filter.
                examListFragment.loadExams();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                examListFragment.getBinding().cityText.setText(((SheetItem) arrayList.get(position)).text + " \u25b6");
                ExamSelectViewModel viewModel2 = examListFragment.getViewModel();
                Object obj4 = ((SheetItem) arrayList.get(position)).tag;
                viewModel2.selectedCity = obj4 instanceof Integer ? (Integer) obj4 : null;
                examListFragment.loadExams();
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                examListFragment.getBinding().levelText.setText(((SheetItem) arrayList.get(position)).text + " \u25b6");
                ExamSelectViewModel viewModel3 = examListFragment.getViewModel();
                Object obj5 = ((SheetItem) arrayList.get(position)).tag;
                viewModel3.selectedLevel = obj5 instanceof Integer ? (Integer) obj5 : null;
                examListFragment.loadExams();
                break;
        }
        return Unit.INSTANCE;
    }
}
