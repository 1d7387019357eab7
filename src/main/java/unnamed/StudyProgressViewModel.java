/*
 * Holds study progress and weekly plans. It first publishes any locally cached response as a
 * Success in the matching StateHolder, then starts a background request. Each request is a
 * RequestCallbacks launched in viewModelScope. The cached response and a text key built from it go
 * to the error callback, and the cached response to the empty callback. The progressRequested and
 * weekPlansRequested flags let each request start at most once, since nothing in this class clears
 * them. Both paths run only while UserSession reports a login.
 */
package unnamed;

import com.cyraren.archaism.data.StudyPlanTemplate;
import com.cyraren.archaism.data.StudyProgress;
import com.cyraren.archaism.data.StudyProgressResponse;
import com.cyraren.archaism.data.WeekPlansResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class StudyProgressViewModel extends ViewModel {

    public static final StudyProgressViewModel.Companion companion = new StudyProgressViewModel.Companion(null);
    public boolean progressRequested;
    public boolean weekPlansRequested;
    public final MutableLiveData progressData = new MutableLiveData();
    public final MutableLiveData weekPlansData = new MutableLiveData();

    /**
     * Flattens a response into a colon-separated fingerprint. It holds completed and total counts
     * plus the next name for lesson and appreciation, then recitation counts, then the template's
     * id, confirmed flag, study days, content and duration, then the display plans joined with
     * "|". Missing progress gives -1 counts, missing text gives "", and a missing template gives 0
     * for id, confirmed and duration. Lesson 3 of 10 with next name "A" and everything else null
     * yields "3:10:A:-1:-1::-1:-1:0:0:::0:" followed by the plans.
     */
    public static String buildProgressKey(StudyProgressResponse response) {
        StudyProgress lessonProgress = response.getLessonProgress();
        StudyProgress appreciationProgress = response.getAppreciationProgress();
        StudyProgress recitationProgress = response.getPoemRecitationProgress();
        StudyPlanTemplate template = response.getStudyTemplate();
        String plans = CollectionsKt.joinToString((Iterable) response.getDisplayPlans(), "|", "", "", -1, "...", new JoinTransform(28));
        StringBuilder builder = (new StringBuilder()).append(lessonProgress != null ? lessonProgress.getCompletedCount() : -1).append(':').append(lessonProgress != null ? lessonProgress.getTotalCount() : -1).append(':');
        String text;
        if (lessonProgress != null) {
            text = lessonProgress.getNextLessonName();
        } else {
            text = null;
        }

        if (text == null) {
            text = "";
        }

        builder = builder.append(text).append(':').append(appreciationProgress != null ? appreciationProgress.getCompletedCount() : -1).append(':').append(appreciationProgress != null ? appreciationProgress.getTotalCount() : -1).append(':');
        if (appreciationProgress != null) {
            text = appreciationProgress.getNextAppreciationName();
        } else {
            text = null;
        }

        if (text == null) {
            text = "";
        }

        builder = builder.append(text).append(':').append(recitationProgress != null ? recitationProgress.getCompletedCount() : -1).append(':').append(recitationProgress != null ? recitationProgress.getTotalCount() : -1).append(':').append(template != null ? template.getId() : 0L).append(':').append(template != null ? template.getConfirmed() : 0).append(':');
        if (template != null) {
            text = template.getStudyDays();
        } else {
            text = null;
        }

        if (text == null) {
            text = "";
        }

        builder = builder.append(text).append(':');
        if (template != null) {
            text = template.getStudyContent();
        } else {
            text = null;
        }

        if (text == null) {
            text = "";
        }

        return builder.append(text).append(':').append(template != null ? template.getEstimatedDuration() : 0).append(':').append(plans).toString();
    }

    /**
     * Same fingerprint idea for week plans: summary (empty if null), total duration, then plans
     * joined with "|". A null summary with duration 120 starts the key as ":120:".
     */
    public static String buildWeekPlansKey(WeekPlansResponse response) {
        StringBuilder builder = new StringBuilder();
        String summary = response.getSummary();
        if (summary == null) {
            summary = "";
        }

        return builder.append(summary).append(':').append(response.getTotalDuration()).append(':').append(CollectionsKt.joinToString((Iterable) response.getWeekPlans(), "|", "", "", -1, "...", new JoinTransform(28))).toString();
    }

    public final void requestProgress() {
        UserSession.INSTANCE.getClass();
        // Nothing happens when logged out or already requested. The flag is set before launching,
        // so repeat calls never start a second request.
        if (UserSession.isLoggedIn() && !this.progressRequested) {
            companion.getClass();
            StudyProgressResponse response = StudyProgressViewModel.Companion.loadProgressResponse();
            String key;
            // The key exists only when something is cached; with an empty cache both key and
            // response reach the callbacks as null.
            if (response != null) {
                key = buildProgressKey(response);
            } else {
                key = null;
            }

            // The cached copy is published before the network call is launched, so observers get
            // data without waiting for it.
            if (response != null) {
                ResponseWrapper.Companion.getClass();
                ResponseWrapper.Success success = new ResponseWrapper.Success(response);
                this.progressData.setValue(success);
            }

            this.progressRequested = true;
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            RequestCallbacks callbacks = new RequestCallbacks();
            // onLoad holds the network call. The integer arguments select behaviour inside these
            // shared classes: progress uses 19, 10 and 15, and week plans use 20, 9 and 14.
            callbacks.onLoad = new NetworkCallCoroutine(1, null, 19);
            callbacks.onError = new SwitchedFunction(this, response, key, 10);
            callbacks.onEmpty = new CallbackDispatcher(15, this, response);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            CoreUtils.requestFlow(callbacks, null, scope, Dispatchers.getMain(), 2);
        }

    }

    public final void requestWeekPlans() {
        UserSession.INSTANCE.getClass();
        // Mirrors requestProgress, using the week-plan cache, key builder, holder and flag.
        if (UserSession.isLoggedIn() && !this.weekPlansRequested) {
            companion.getClass();
            WeekPlansResponse response = StudyProgressViewModel.Companion.loadWeekPlansResponse();
            String key;
            if (response != null) {
                key = buildWeekPlansKey(response);
            } else {
                key = null;
            }

            if (response != null) {
                ResponseWrapper.Companion.getClass();
                ResponseWrapper.Success success = new ResponseWrapper.Success(response);
                this.weekPlansData.setValue(success);
            }

            this.weekPlansRequested = true;
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            RequestCallbacks callbacks = new RequestCallbacks();
            callbacks.onLoad = new NetworkCallCoroutine(1, null, 20);
            callbacks.onError = new SwitchedFunction(this, response, key, 9);
            callbacks.onEmpty = new CallbackDispatcher(14, this, response);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            CoreUtils.requestFlow(callbacks, null, scope, Dispatchers.getMain(), 2);
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns null when logged out, otherwise whatever LocalCache holds under the progress
         * key, which may itself be null; a different stored type fails the cast.
         */
        public static StudyProgressResponse loadProgressResponse() {
            UserSession.INSTANCE.getClass();
            if (!UserSession.isLoggedIn()) {
                return null;
            }
            return (StudyProgressResponse) LocalCache.read("KEY_STUDY_PROGRESS_RESPONSE");
        }

        /**
         * Same as loadProgressResponse, but reading the week-plans cache key.
         */
        public static WeekPlansResponse loadWeekPlansResponse() {
            UserSession.INSTANCE.getClass();
            if (!UserSession.isLoggedIn()) {
                return null;
            }
            return (WeekPlansResponse) LocalCache.read("KEY_WEEK_PLANS_RESPONSE");
        }
    }
}
