/*
 * Handles, as a Kotlin Function1 for its owning view model, one kind of appreciation-lesson
 * result; the branch fixed at construction picks which. Branches cover the lesson load (success or
 * error), the answer-submission outcome (a boolean or an error), and, by default, a progress
 * upload. Both load branches stamp every question with the lesson id, shift card order, and pass
 * the response to onAppreciationLoaded. When no response is available, they post a FAILURE event
 * instead; only load errors fall back to LocalCache. Submit branches clear submitting, fire the
 * passed or failed callbacks and then empty both lists, and every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.cyraren.archaism.data.AppreciationProgress;
import com.cyraren.archaism.data.AppreciationProgressResponse;
import com.cyraren.archaism.data.AppreciationResponse;
import com.cyraren.archaism.data.AppreciationStudy;
import com.cyraren.archaism.data.Card;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.utils.net.HttpResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class AppreciationLoadCallback implements Function1 {
    /**
     * Values 0 to 3 have their own case; any other value runs the default progress branch.
     */
    public final int branch;
    public final AppreciationViewModel host;

    public AppreciationLoadCallback(AppreciationViewModel appreciationViewModel, int n) {
        this.branch = n;
        this.host = appreciationViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.branch;
        Unit unit = Unit.INSTANCE;
        AppreciationViewModel appreciationViewModel = this.host;
        switch (n) {
            // Posts a progress event carrying the lesson id, current step and step progress only
            // when the response has data. A null payload posts nothing.
            default: {
                HttpResult httpResult = (HttpResult) object;
                int flags = AppreciationViewModel.DEFAULT_INDEX;
                if ((AppreciationProgressResponse) httpResult.getData() != null) {
                    androidx.lifecycle.MutableLiveData eventChannel = Analytics.studyEvents;
                    AppreciationProgress progress = new AppreciationProgress();
                    progress.setAppreciationId(appreciationViewModel.appreciation.getId());
                    progress.setAppreciationStep(appreciationViewModel.mode);
                    progress.setStepNum(appreciationViewModel.selectedIndex);
                    eventChannel.setValue(progress);
                }
                return unit;
            }
            // Load failure: prints the error and falls back to the cached response, stamping
            // lesson ids on top-level, card and study questions as case 2 does. With no cache, a
            // FAILURE event is posted.
            case 3: {
                Throwable error = (ApiException) object;
                int flags = AppreciationViewModel.DEFAULT_INDEX;
                error.printStackTrace();
                AppreciationResponse response = (AppreciationResponse) LocalCache.get("KEY_APPRECIATION_RESPONSE");
                if (response != null) {
                    applyStamped(response);
                } else {
                    appreciationViewModel.events.setValue(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, null, 3));
                }
                return unit;
            }
            // Load success: non-null data is cached before processing, and null data falls back to
            // the cache. The view model therefore receives either a fresh or a cached response, or
            // a FAILURE event when neither exists.
            case 2: {
                HttpResult httpResult = (HttpResult) object;
                int flags = AppreciationViewModel.DEFAULT_INDEX;
                AppreciationResponse response = (AppreciationResponse) httpResult.getData();
                if (response == null) {
                    response = (AppreciationResponse) LocalCache.get("KEY_APPRECIATION_RESPONSE");
                } else {
                    LocalCache.put("KEY_APPRECIATION_RESPONSE", response);
                }
                if (response != null) {
                    applyStamped(response);
                } else {
                    appreciationViewModel.events.setValue(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, null, 3));
                }
                return unit;
            }
            // Submit error: clears submitting and fires the failed callbacks. Both lists are then
            // emptied, so callbacks registered for this submission never run on a later one.
            case 1: {
                Throwable error = (ApiException) object;
                int flags = AppreciationViewModel.DEFAULT_INDEX;
                appreciationViewModel.isSyncing = false;
                error.printStackTrace();
                ArrayList onFailed = appreciationViewModel.pendingActions;
                for (Function0 callback : (List<Function0>) CollectionsKt.toList(onFailed)) {
                    callback.invoke();
                }
                appreciationViewModel.pendingCallbacks.clear();
                onFailed.clear();
                return unit;
            }
            // A true result counts as passed only when both studyCompleted and questionsCompleted
            // hold, and passed records that. For example, study done but questions not gives
            // passed false, and the failed callbacks run. A false result also runs the failed
            // callbacks, and every path empties both lists.
            case 0: {
                boolean succeeded = (Boolean) object;
                appreciationViewModel.isSyncing = false;
                ArrayList onPassed = appreciationViewModel.pendingCallbacks;
                ArrayList onFailed = appreciationViewModel.pendingActions;
                if (succeeded) {
                    boolean allDone = appreciationViewModel.isLoadingCards && appreciationViewModel.isLoadingStudy;
                    appreciationViewModel.hasCompleted = allDone;
                    if (allDone) {
                        androidx.lifecycle.MutableLiveData eventChannel = Analytics.studyEvents;
                        AppreciationProgress progress = new AppreciationProgress();
                        progress.setAppreciationId(appreciationViewModel.appreciation.getId());
                        // Completion is recorded as step 7 with markComplete, and the
                        // lesson-complete event is tracked under "poetry" with the lesson id as a
                        // string.
                        progress.setAppreciationStep(7);
                        progress.markComplete();
                        eventChannel.setValue(progress);
                        AnalyticsTracker.trackLessonComplete("poetry", String.valueOf(appreciationViewModel.appreciation.getId()));
                        // Invokes each callback from the list returned by
                        // CollectionHelpers.toList, then clears both lists.
                        for (Function0 callback : (List<Function0>) CollectionsKt.toList(onPassed)) {
                            callback.invoke();
                        }
                        onPassed.clear();
                        onFailed.clear();
                    } else {
                        for (Function0 callback : (List<Function0>) CollectionsKt.toList(onFailed)) {
                            callback.invoke();
                        }
                        onPassed.clear();
                        onFailed.clear();
                    }
                } else {
                    for (Function0 callback : (List<Function0>) CollectionsKt.toList(onFailed)) {
                        callback.invoke();
                    }
                    onPassed.clear();
                    onFailed.clear();
                }
                return unit;
            }
        }
    }

    /**
     * Both load branches: every question gets the lesson id, card order is raised by 100 (an
     * order of 3 becomes 103), and the response goes to the view model.
     */
    private void applyStamped(AppreciationResponse response) {
        ArrayList questions = response.getQuestions();
        for (int i = 0; i < questions.size(); i++) {
            ((Question) questions.get(i)).setLessonId(this.host.appreciation.getId());
        }
        ArrayList cards = response.getCards();
        for (int i = 0; i < cards.size(); i++) {
            Card card = (Card) cards.get(i);
            card.setType(card.getType() + 100);
            List cardQuestions = card.getQuestions();
            if (cardQuestions != null) {
                for (Question question : (List<Question>) cardQuestions) {
                    question.setLessonId(this.host.appreciation.getId());
                }
            }
        }
        // Study questions get the lesson id too, so questions at all three levels
        // share it.
        ArrayList studies = response.getStudies();
        for (int i = 0; i < studies.size(); i++) {
            ArrayList studyQuestions = ((AppreciationStudy) studies.get(i)).getQuestions();
            for (int k = 0; studyQuestions != null && k < studyQuestions.size(); k++) {
                ((Question) studyQuestions.get(k)).setLessonId(this.host.appreciation.getId());
            }
        }
        this.host.applyResponse(response);
    }
}
