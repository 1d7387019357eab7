/*
 * Zero-argument callbacks chosen by kind. Only the kinds of the privacy dialog are written here:
 * 3 is the do-nothing default that PrivacyDialog's default-argument constructor puts in place of
 * an omitted callback, and 21 builds the shared SpanLinkMovementMethod behind its lazy instance.
 * Kind 2 opens AppSettings' MMKV store. Kinds 13 (ApiCallHelper's default, which every caller
 * fills) and 20 (MistakeListController.Companion.create$default, which nothing calls) have no case.
 */
package unnamed;

import com.cyraren.archaism.widget.SpanLinkMovementMethod;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                // AppSettings' store: the default MMKV store (the older layer's AppSettings opens
                // the same default store through SingletonFactory).
                return MMKV.defaultMMKV();
            case 3:
                return Unit.INSTANCE;
            case 21:
                return new SpanLinkMovementMethod();
            case 14:
                // StudyHistoryActivity's fragment (historyFragment$delegate).
                return new StudyHistoryFragment();
            case 15:
                // StudyHistorySummaryActivity's fragment (summaryFragment$delegate).
                return new StudyHistorySummaryFragment();
            case 5:
                // RecitationHomeActivity's fragment, the recitation home.
                return new MemorizationHomeFragment();
            case 8:
                // SettingsActivity's fragment, the profile and settings page.
                return new ProfileFragment();
            case 26:
                // AppreciationViewModel.ensureLoggedIn's success callback of the appreciation
                // pages (AppreciationBinder 5/8, CoursePageFragment.loadContent): the sync has
                // already broadcast the completion, nothing more to do.
            case 9:
                // LessonPracticeViewModel.launchRequest's own callback (view_original): nothing more to do.
            case 28:
                // LessonCourseView's summary request failed: the summary page stays as it is.
            case 29:
                // ExamViewModel.submitWhenReady's own failure callback (queued beside the caller's
                // success callback): nothing more to do when the exam record sync fails.
            case 25:
                // AppreciationViewModel.fetchCard's failure: the original text is not shown, as
                // LessonPracticeViewModel's view_original does on failure (9).
                return Unit.INSTANCE;
            case 19:
                // MistakeListController's default major questions (the summaries that give none):
                // no question is matched to a mistake's lesson.
                return kotlin.collections.CollectionsKt.emptyList();
            default:
                throw new IllegalStateException("ActionCallback kind " + this.kind + " not written yet");
        }
    }
}
