/*
 * Missing from the first commit; written from its caller (StudyPlanSettingsActivity.generatePlan,
 * logged in: the RequestCallbacks slot that receives the reply of users/update_account). Once the
 * grade, grade code and study mode are saved on the server, the plan template is requested with
 * the same choice the logged-out path sends: only content 0 for the plan without choice
 * (isSpecialPlan), else the selected contents.
 */
package unnamed;

import com.cyraren.archaism.activity.StudyPlanSettingsActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public final class StudyPlanErrorLambda implements Function1 {
    public final StudyPlanSettingsActivity activity;
    public final int gradeCode;
    public final int studyMode;

    public StudyPlanErrorLambda(StudyPlanSettingsActivity activity, int gradeCode, int studyMode) {
        this.activity = activity;
        this.gradeCode = gradeCode;
        this.studyMode = studyMode;
    }

    @Override
    public final Object invoke(Object result) {
        Set contents = StudyPlanSettingsActivity.isSpecialPlan() ? SetsKt.setOf(Integer.valueOf(0)) : CollectionsKt.toSet(this.activity.selectedContents);
        CoreUtils.launchWith(this.activity, new StudyPlanGenerateBlock(this.activity, contents, this.gradeCode, this.studyMode));
        return Unit.INSTANCE;
    }
}
