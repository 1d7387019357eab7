/*
 * Either closes a practice summary screen or fills it, depending on mode: mode 0 treats its
 * argument as a tapped TextView and finishes the host activity, and any other mode binds an
 * ExerciseSummaryResponse. Binding sets the score to the total count, sizes five vertical bars
 * against the largest category count, and fills five accuracy rows. Bars and rows follow the same
 * fixed category order, and every category lookup takes the first matching entry or none.
 */
package app.exercise.ui;

import android.widget.TextView;

import com.cyraren.archaism.data.ExerciseCategory;
import com.cyraren.archaism.data.ExerciseSummaryResponse;
import com.cyraren.archaism.widget.VerticalProgressBar;

import databinding.PracticeAccuracyBinding;
import databinding.PracticeProgressBinding;
import databinding.SummaryBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SummaryBinder implements Function1 {
    public final int mode;
    public final SummaryView fragment;

    public SummaryBinder(SummaryView fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        SummaryView summary = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                // Closes the whole activity rather than only this screen.
                summary.getFragment().requireActivity().finish();
                return unit;
            default:
                ExerciseSummaryResponse exerciseSummaryResponse = (ExerciseSummaryResponse) obj;
                Intrinsics.checkNotNullParameter(exerciseSummaryResponse, "it");
                SummaryBinding summaryBinding = summary.binding;
                // The score shows getTotalCount as plain text, not a percentage.
                summaryBinding.score.setText(String.valueOf(exerciseSummaryResponse.getTotalCount()));
                // Only counts are compared here; which category holds the maximum does not matter.
                Iterator iterator = exerciseSummaryResponse.getCategories().iterator();
                // An empty category list gives a maximum of 0.
                // The maximum is taken over every category in the response, including ones that
                // have no bar.
                int globalMax = iterator.hasNext() ? ((ExerciseCategory) iterator.next()).getCount() : 0;
                while (iterator.hasNext()) {
                    int count = ((ExerciseCategory) iterator.next()).getCount();
                    if (globalMax < count) {
                        globalMax = count;
                    }
                }
                PracticeProgressBinding progressBinding = summaryBinding.progress;
                PracticeAccuracyBinding accuracyBinding = summaryBinding.accuracy;
                // Exactly five bars exist, so any other category in the response is not drawn.
                VerticalProgressBar[] barArray = {progressBinding.bar1, progressBinding.bar2, progressBinding.bar3, progressBinding.bar4, progressBinding.bar5};
                ArrayList bars = CollectionsKt.arrayListOf(barArray);
                int size = bars.size();
                int index = 0;
                int position = 0;
                // index runs from 0 to 4 alongside position and picks each bar's category through
                // the mapping noted below.
                while (position < size) {
                    Object bar = bars.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // Guards the running index against int overflow.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VerticalProgressBar progressBar = (VerticalProgressBar) bar;
                    // bars are ordered by category 6, 2, 3, 4, 5
                    int category = index != 0 ? index != 1 ? index != 2 ? index != 3 ? 5 : 4 : 3 : 2 : 6;
                    // Linear search for the first entry with this category; a duplicate later in
                    // the list is ignored.
                    ExerciseCategory categoryData = null;
                    ArrayList categories = exerciseSummaryResponse.getCategories();
                    int categoryCount = categories.size();
                    int j = 0;
                    while (j < categoryCount) {
                        Object element = categories.get(j);
                        j++;
                        if (((ExerciseCategory) element).getCategory() == category) {
                            categoryData = (ExerciseCategory) element;
                            break;
                        }
                    }
                    // A category absent from the response is drawn as a count of 0.
                    int count = categoryData != null ? categoryData.getCount() : 0;
                    // Progress is a percentage of the largest count: with counts 10 and 40 the
                    // bars get 25.0 and 100.0. Math.max(1, ...) keeps the divisor at least 1, so
                    // an empty or all-zero response gives 0 instead of a division by zero.
                    progressBar.setProgress(count * 100.0f / Math.max(1, globalMax));
                    // A bar with a count of 0 or less is hidden (8 is GONE) and keeps whatever
                    // label it had; otherwise it is shown (0 is VISIBLE) and labelled with the
                    // count.
                    if (count > 0) {
                        progressBar.setCustomText(String.valueOf(count));
                        progressBar.setVisibility(0);
                    } else {
                        progressBar.setVisibility(8);
                    }
                    index = nextIndex;
                }
                // The accuracy rows follow the bar order 6, 2, 3, 4, 5, and each row gets the
                // first matching category, or null when the response has none.
                Iterator it3 = exerciseSummaryResponse.getCategories().iterator();
                Object found3;
                while (true) {
                    if (!it3.hasNext()) {
                        found3 = null;
                        break;
                    }
                    found3 = it3.next();
                    // Only the first category-6 entry is used; with two such entries the second is
                    // ignored.
                    if (((ExerciseCategory) found3).getCategory() == 6) {
                        break;
                    }
                }
                ExerciseCategory progressData = (ExerciseCategory) found3;
                SummaryView.bindAccuracy(accuracyBinding.progress1, accuracyBinding.text1, progressData);
                // Same search as above for category 2, feeding the second row.
                Iterator it4 = exerciseSummaryResponse.getCategories().iterator();
                Object found4;
                while (true) {
                    if (!it4.hasNext()) {
                        found4 = null;
                        break;
                    }
                    found4 = it4.next();
                    if (((ExerciseCategory) found4).getCategory() == 2) {
                        break;
                    }
                }
                ExerciseCategory progressData2 = (ExerciseCategory) found4;
                SummaryView.bindAccuracy(accuracyBinding.progress2, accuracyBinding.text2, progressData2);
                // Same search for category 3, feeding the third row.
                Iterator it5 = exerciseSummaryResponse.getCategories().iterator();
                Object found5;
                while (true) {
                    if (!it5.hasNext()) {
                        found5 = null;
                        break;
                    }
                    found5 = it5.next();
                    if (((ExerciseCategory) found5).getCategory() == 3) {
                        break;
                    }
                }
                ExerciseCategory progressData3 = (ExerciseCategory) found5;
                SummaryView.bindAccuracy(accuracyBinding.progress3, accuracyBinding.text3, progressData3);
                // Same search for category 4, feeding the fourth row.
                Iterator it6 = exerciseSummaryResponse.getCategories().iterator();
                Object found6;
                while (true) {
                    if (!it6.hasNext()) {
                        found6 = null;
                        break;
                    }
                    found6 = it6.next();
                    if (((ExerciseCategory) found6).getCategory() == 4) {
                        break;
                    }
                }
                ExerciseCategory progressData4 = (ExerciseCategory) found6;
                SummaryView.bindAccuracy(accuracyBinding.progress4, accuracyBinding.text4, progressData4);
                // Same search for category 5, feeding the last row; after it the function returns
                // Unit like the close branch.
                Iterator it7 = exerciseSummaryResponse.getCategories().iterator();
                Object found7;
                while (true) {
                    if (!it7.hasNext()) {
                        found7 = null;
                        break;
                    }
                    found7 = it7.next();
                    if (((ExerciseCategory) found7).getCategory() == 5) {
                        break;
                    }
                }
                ExerciseCategory progressData5 = (ExerciseCategory) found7;
                SummaryView.bindAccuracy(accuracyBinding.progress5, accuracyBinding.text5, progressData5);
                return unit;
        }
    }
}
