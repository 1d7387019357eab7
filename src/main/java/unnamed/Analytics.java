/*
 * Missing from the first commit; written from its callers. The app's event hub: UserSession.logout
 * sends "action_logout", a login "action_login" (LoginResultHandler) and ActionHandler
 * "vip_pay_failed" through INSTANCE.logEvent, as the older layer sends the same strings through
 * AppCaches; screens collect them from eventFlow (MainActivity, the course tab; the mine tab and
 * the profile screen under the name sharedEvents). Only these members are written here; the other holders that
 * callers read under this name (statusFlow, channel, weekPlanUpdates, ...) are added by their parts.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.cyraren.archaism.data.ReviewMixedResponse;

public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    /** Events are not replayed; a slow collector loses the oldest ones rather than blocking senders. */
    public static final MutableSharedFlow<String> eventFlow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    /**
     * The review count (review/count, set by ErrorCallback 20 from MainActivity's request on
     * resume; 0 on logout); MainActivity shows it as the review tab's unread badge.
     */
    public static final androidx.lifecycle.MutableLiveData<Integer> statusFlow = new androidx.lifecycle.MutableLiveData<>();

    /** The login event channel (VisitorLoginGuard, LoginActivity, the login screen). */
    public static final EventChannel<String> loginEvents = new EventChannel<>();
    /** Tasks waiting for a grade to be chosen (ChangeDifficultyAction); run by trackGrade. */
    public static final java.util.ArrayList<Runnable> pendingTasks = new java.util.ArrayList<>();

    /**
     * The review tab's current round card (review/mixed/new); null until the first reply. The
     * review tab collects it, and its round button (SwitchLambda 8) reads the current value.
     */
    public static final MutableStateFlow<ReviewMixedResponse> reviewMixed = StateFlowKt.MutableStateFlow(null);

    /**
     * The appreciation list (AppreciationHomeFragment) reloads on each value of these two:
     * studyEvents carries the AppreciationProgress an appreciation lesson reports when it is
     * finished (AppreciationViewModel), collectionEvents further list-changing events.
     */
    public static final androidx.lifecycle.MutableLiveData<Object> studyEvents = new androidx.lifecycle.MutableLiveData<>();
    public static final androidx.lifecycle.MutableLiveData<Object> collectionEvents = new androidx.lifecycle.MutableLiveData<>();

    private Analytics() {
    }

    public final void post(Runnable task) {
        pendingTasks.add(task);
    }

    /** A grade was saved (ChangeDifficultyActivity): logged, and the waiting tasks run once. */
    public final void trackGrade(int grade) {
        AnalyticsTracker.trackEvent("grade_" + grade);
        java.util.ArrayList<Runnable> tasks = new java.util.ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /**
     * Purchase page state read by PayActivity.onDestroy: pending from "vip_pay_start" (the page
     * loaded) until a "vip_pay_success" or "vip_pay_failed" marks it done, so leaving the page
     * with no outcome logs one "vip_pay_failed".
     */
    public static boolean payPending;
    public static boolean payDone;

    public final void logEvent(String event) {
        if ("vip_pay_start".equals(event)) {
            payPending = true;
            payDone = false;
        } else if ("vip_pay_success".equals(event) || "vip_pay_failed".equals(event)) {
            payDone = true;
        }
        eventFlow.tryEmit(event);
    }

    /**
     * The exam tab (HomeFragment2) reloads its list on each value of these two: currentState is
     * the current user, set again whenever the session's user is replaced (grade, login);
     * changes receives each exam's progress record (ExamProgress) when an exam is reported.
     */
    public static final MutableStateFlow<Object> currentState = StateFlowKt.MutableStateFlow(null);
    public static final EventChannel<Object> changes = new EventChannel<>();
    /** The exam screens' name for changes (ExamViewModel, ExamResultHandler post ExamProgress here). */
    public static final EventChannel<Object> events = changes;

    /**
     * The mine tab (HomeFragment) and the profile screen (ProfileFragment): sharedEvents is the
     * app event flow under the name they collect it (login, logout and payment events: the user
     * card is rebound on each, a login reloads the statistics, a logout closes the profile),
     * stateSource a signal to reload the statistics, refreshHomeFlag a pending reload request that
     * the tab clears and serves on its next resume.
     */
    public static final MutableSharedFlow<String> sharedEvents = eventFlow;
    public static final androidx.lifecycle.MutableLiveData<Object> stateSource = new androidx.lifecycle.MutableLiveData<>();
    public static final androidx.lifecycle.MutableLiveData<Boolean> refreshHomeFlag = new androidx.lifecycle.MutableLiveData<>();

    /**
     * The recitation home (MemorizationHomeFragment): updates receives the line ids whose
     * recitation progress was reported (the home reloads), refreshes a signal that the user's grade
     * changed (the home of the new grade is loaded).
     */
    public static final androidx.lifecycle.MutableLiveData<Object> updates = new androidx.lifecycle.MutableLiveData<>();
    public static final androidx.lifecycle.MutableLiveData<Object> refreshes = new androidx.lifecycle.MutableLiveData<>();

    /** CheckTask: posts true once a check and its study report both passed. */
    public static final EventChannel<Boolean> checkPassed = new EventChannel<>();

    /**
     * The classical-text lesson map (lessons/list reply, LessonsResponse), set by
     * ClassicalTextViewModel and collected by ClassicalTextFragment.
     */
    public static final androidx.lifecycle.MutableLiveData<com.cyraren.archaism.data.LessonsResponse> lessonsFlow = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Lesson progress (UserProgress) posted by the lesson screens (LessonPracticeViewModel,
     * LessonLoadCallback: locally when logged out, or after the server took it); the lesson map
     * (ClassicalTextFragment) collects it.
     */
    public static final androidx.lifecycle.MutableLiveData<com.cyraren.archaism.data.UserProgress> progressUpdates = new androidx.lifecycle.MutableLiveData<>();
    /**
     * A signal that the week's study plans changed: the week-plan intro sends TRUE once a plan is
     * confirmed (WeekPlanAction 1); the week-plan detail (WeekPlanDetailActivity, ProgressCollector
     * 5) requests its plans again on each value.
     */
    public static final androidx.lifecycle.MutableLiveData<Object> weekPlanUpdates = new androidx.lifecycle.MutableLiveData<>();
}
