/*
 * Missing from the first commit; written from its callers (StudyPlanSettingsActivity.generatePlan
 * through CoreUtils.launchWith, and StudyPlanErrorLambda once the grade was saved). Fills the
 * RequestCallbacks of the plan template request (study_plan/template): the chosen days (the
 * activity's selectedStages) and contents, the grade code and the study mode. The template goes to
 * StudyPlanSettingsCallback 4 (on to the week-plan intro), a failure to StudyPlanSettingsCallback
 * 5, and the loading dialog is dismissed after either (StudyPlanSettingsLambda 3).
 */
package unnamed;

import com.cyraren.archaism.activity.StudyPlanSettingsActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StudyPlanGenerateBlock implements Function1 {
    public final StudyPlanSettingsActivity activity;
    public final Set contents;
    public final int gradeCode;
    public final int studyMode;

    public StudyPlanGenerateBlock(StudyPlanSettingsActivity activity, Set contents, int gradeCode, int studyMode) {
        this.activity = activity;
        this.contents = contents;
        this.gradeCode = gradeCode;
        this.studyMode = studyMode;
    }

    @Override
    public final Object invoke(Object value) {
        RequestCallbacks callbacks = (RequestCallbacks) value;
        callbacks.onLoad = new LoadStudyPlanSuggestionsJob(this.activity, this.contents, this.gradeCode, this.studyMode);
        callbacks.onError = new StudyPlanSettingsCallback(this.activity, 4);
        callbacks.onEmpty = new StudyPlanSettingsCallback(this.activity, 5);
        callbacks.retryPolicy = new StudyPlanSettingsLambda(this.activity, 3);
        return Unit.INSTANCE;
    }
}
