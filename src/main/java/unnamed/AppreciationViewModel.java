/*
 * Holds the state of one appreciation lesson. It starts from the appreciation and progress cached
 * on the application instance, or from empty objects, and fetches cards, summaries and study data
 * through requests launched in its view-model scope. Every request has one shape: a RequestBuilder
 * with a block and two handler slots, handed to StringBuilders.launch, where each lambda's or
 * handler's numeric argument picks its variant. applyResponse installs a loaded response, clamps
 * mode and selectedIndex, and posts a Success event, and the index getters read from that
 * response.
 */
package unnamed;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.data.Appreciation;
import com.cyraren.archaism.data.AppreciationProgress;
import com.cyraren.archaism.data.AppreciationResponse;
import com.cyraren.archaism.data.AppreciationStudy;
import com.cyraren.archaism.data.AppreciationSummaryResponse;
import com.cyraren.archaism.data.Card;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class AppreciationViewModel extends ViewModel implements AppreciationActions {
    public static final int DEFAULT_INDEX;
    public static final int INIT_TOKEN = 0;
    public AppreciationSummaryResponse summary;
    public Appreciation appreciation;
    public final AppreciationProgress progress;
    public AppreciationResponse response;
    public int cardIndex;
    public int selectedIndex;
    public int studyIndex;
    public int cardItemIndex;
    public int studyItemIndex;
    public int mode;
    /**
     * Set when a login sync starts. While it is true, further ensureLoggedIn calls only queue
     * their callbacks.
     */
    public boolean isSyncing;
    public boolean isLoadingCards;
    public boolean isLoadingStudy;
    public boolean hasCompleted;
    /**
     * Each ensureLoggedIn call that gets past the completion and login checks adds its second
     * argument here and its first to pendingCallbacks, in call order.
     */
    public final ArrayList pendingActions = new ArrayList();
    public final ArrayList pendingCallbacks = new ArrayList();
    public final MutableLiveData events;

    static {
        DEFAULT_INDEX = 0;
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public AppreciationViewModel(SavedStateHandle lifecycleOwner) {
        Appreciation currentAppreciation = ArchaismApplication.Companion.getInstance().appreciation;
        this.appreciation = currentAppreciation == null ? new Appreciation() : currentAppreciation;
        AppreciationProgress appreciationProgress = ArchaismApplication.Companion.getInstance().appreciationProgress;
        this.progress = appreciationProgress == null ? new AppreciationProgress() : appreciationProgress;
        this.response = new AppreciationResponse();
        this.mode = this.progress.getAppreciationStep();
        this.events = new MutableLiveData();
    }

    @Override
    public final void fetchCard(long j, ProviderFactory2 scheduler, CardPageCallback onSuccess) {
        // Serves from cards already loaded when possible. The first card whose id equals j wins,
        // and when there are no cards or no match the card is requested.
        if (!this.response.getCards().isEmpty()) {
            ArrayList cards = this.response.getCards();
            int index = -1;
            for (int i = 0; i < cards.size(); i++) {
                if (((Card) cards.get(i)).getCardId() == j) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                onSuccess.invoke(this.response.getCards().get(index));
                return;
            }
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        RequestCallbacks rOut = new RequestCallbacks();
        rOut.onLoad = new ScheduledCallLambda(6, j, null);
        rOut.onError = new FailureHandler(onSuccess, scheduler, 0);
        rOut.onEmpty = new ErrorCallbackHandler(scheduler, 0);
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        CoreUtils.launch(rOut, null, scope, Dispatchers.getMain(), 2);
    }

    public final void loadSummary(Function0 onError, Function1 onSuccess) {
        AppreciationSummaryResponse appreciationSummaryResponse = this.summary;
        // A summary already held is handed back at once, synchronously; otherwise it is fetched.
        // reloadSummary, by contrast, always fetches.
        if (appreciationSummaryResponse != null) {
            onSuccess.invoke(appreciationSummaryResponse);
            return;
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        RequestCallbacks rOut = new RequestCallbacks();
        rOut.onLoad = new AppreciationSyncLambda(this, null, 0);
        rOut.onError = new SwitchedFunction(this, onSuccess, onError, 3);
        rOut.onEmpty = new ErrorHandler(onError, 5);
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        CoreUtils.launch(rOut, null, scope, Dispatchers.getMain(), 2);
    }

    public final void ensureLoggedIn(Function0 onSuccess, Function0 onCancel) {
        // Once the lesson is completed, every later call goes straight to onCancel and nothing is
        // queued.
        if (this.hasCompleted) {
            onCancel.invoke();
            return;
        }
        // Without a login the lesson is closed locally: a progress at step 7, marked complete for
        // this appreciation, is broadcast, and then onCancel runs.
        if (!UserSession.isLoggedIn()) {
            this.hasCompleted = true;
            MutableLiveData progressUpdates = Analytics.studyEvents;
            AppreciationProgress appreciationProgress = new AppreciationProgress();
            appreciationProgress.setAppreciationId(this.appreciation.getId());
            appreciationProgress.setAppreciationStep(7);
            appreciationProgress.markComplete();
            progressUpdates.setValue(appreciationProgress);
            onCancel.invoke();
            return;
        }
        this.pendingActions.add(onCancel);
        this.pendingCallbacks.add(onSuccess);
        // While a sync is in flight no second request is launched, and the callbacks just queued
        // wait in the lists.
        if (this.isSyncing) {
            return;
        }
        this.isSyncing = true;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        RequestCallbacks rOut = new RequestCallbacks();
        rOut.onLoad = new AppreciationSyncLambda(this, null, 2);
        rOut.onError = new AppreciationLoadCallback(this, 0);
        rOut.onEmpty = new AppreciationLoadCallback(this, 1);
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        CoreUtils.launch(rOut, null, scope, Dispatchers.getMain(), 2);
    }

    @Override
    public final String titleText() {
        String author = this.appreciation.getAuthor();
        // An empty author gives an empty title. Otherwise, for example, title "A", dynasty "B" and
        // author "C" give "A  —  B·C".
        if (author.length() == 0) {
            return "";
        }
        return this.appreciation.getTitle() + "  —  " + this.appreciation.getDynasty() + "·" + author;
    }

    @Override
    public final String getSubtitle() {
        return "";
    }

    @Override
    public final String typeText() {
        return "诗词知识";
    }

    public final void reloadSummary() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        RequestCallbacks rOut = new RequestCallbacks();
        rOut.onLoad = new AppreciationSyncLambda(this, null, 1);
        rOut.onError = new AppreciationLoadCallback(this, 2);
        rOut.onEmpty = new AppreciationLoadCallback(this, 3);
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        CoreUtils.launch(rOut, null, scope, Dispatchers.getMain(), 2);
    }

    public final void syncProgress() {
        UserSession.getAppreciationStudyTime();
        this.appreciation.getClass();
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        RequestCallbacks rOut = new RequestCallbacks();
        rOut.onLoad = new AppreciationSyncLambda(this, null, 3);
        rOut.onError = new AppreciationLoadCallback(this, 4);
        rOut.onEmpty = new ErrorCallback(11);
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        CoreUtils.launch(rOut, null, scope, Dispatchers.getMain(), 2);
    }

    public final void applyResponse(AppreciationResponse response) {
        Appreciation appreciation;
        appreciation = response.getAppreciation() != null ? response.getAppreciation() : this.appreciation;
        // Type 1 appreciations allow only modes 0 and 1, and all others allow modes 0 to 6. A
        // saved mode beyond that range restarts at 0; for example, mode 4 with type 1 becomes 0.
        if (appreciation != null && appreciation.getType() == 1) {
            if (this.mode > 1) {
                this.mode = 0;
            }
        } else if (this.mode > 6) {
            this.mode = 0;
        }
        this.response = response;
        Appreciation appreciation2 = response.getAppreciation();
        // The current appreciation is replaced only when the response carries one.
        if (appreciation2 != null) {
            this.appreciation = appreciation2;
        }
        // Clamps the saved step into the question list. With 5 questions a step of 9 gives 4; with
        // none, min yields -1 and max lifts it to 0.
        this.selectedIndex = Math.max(0, Math.min(this.response.getQuestions().size() - 1, this.progress.getStepNum()));
        this.events.setValue(new ResponseWrapper.Success(response));
    }

    public final List getCardItems() {
        // cardIndex must be a valid card position or get throws. A card with null questions gives
        // an empty list.
        List questions = ((Card) this.response.getCards().get(this.cardIndex)).getQuestions();
        return questions == null ? EmptyList.INSTANCE : questions;
    }

    public final AppreciationStudy getCurrentStudy() {
        // studyIndex must be a valid position in the loaded studies.
        return (AppreciationStudy) this.response.getStudies().get(this.studyIndex);
    }

    public final ArrayList getStudyItems() {
        return getCurrentStudy().getQuestions();
    }

    public static final String formatCorrectRate(AppreciationViewModel appreciationViewModel) {
        UserSession.INSTANCE.getClass();
        // Granted access or user level 0 always shows "100%".
        if (UserSession.isAccessGranted() || UserSession.getUserLevel() == 0) {
            return "100%";
        }
        AppreciationSummaryResponse appreciationSummaryResponse = appreciationViewModel.summary;
        // Otherwise the rate is scaled to a percentage and truncated by the int cast, so 0.857
        // gives 85, and then passed with 100 to RangeUtils.clamp. A missing summary counts as 0.
        return RangesKt.coerceAtMost((int) ((appreciationSummaryResponse != null ? appreciationSummaryResponse.getCorrectRate() : 0.0f) * 100.0f), 100) + "%";
    }

    public static void fetchCard(AppreciationViewModel appreciationViewModel, long j, Function1 function1) {
        ActionCallback action = new ActionCallback(25);
        appreciationViewModel.getClass();
        CoroutineScope scope = ViewModelKt.getViewModelScope(appreciationViewModel);
        RequestCallbacks rOut = new RequestCallbacks();
        // Unlike requestCard, this never checks the loaded cards. It uses variant 5 of
        // ScheduledCallLambda, with ActionCallback(25) passed to both handlers.
        rOut.onLoad = new ScheduledCallLambda(5, j, null);
        rOut.onError = new DetailLoader(function1, action, 0);
        rOut.onEmpty = new ErrorHandler(action, 6);
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        CoreUtils.launch(rOut, null, scope, Dispatchers.getMain(), 2);
    }

    // The names the lesson screens (PoemStudyFragment, CoursePageFragment) read the state under:
    // lesson = appreciation, content = response, checkIndex/pageIndex = selectedIndex (the
    // response's questions), exerciseIndex = cardItemIndex (the current card's questions),
    // extendIndex = studyIndex (the extended poems = studies), poemIndex = studyItemIndex (the
    // current study's questions), currentProgress = mode.
    public final Appreciation getLesson() {
        return this.appreciation;
    }

    public final AppreciationResponse getContent() {
        return this.response;
    }

    public final int getCheckIndex() {
        return this.selectedIndex;
    }

    public final void setCheckIndex(int index) {
        this.selectedIndex = index;
    }

    public final int getPageIndex() {
        return this.selectedIndex;
    }

    public final void setPageIndex(int index) {
        this.selectedIndex = index;
    }

    public final int getExerciseIndex() {
        return this.cardItemIndex;
    }

    public final void setExerciseIndex(int index) {
        this.cardItemIndex = index;
    }

    public final int getExtendIndex() {
        return this.studyIndex;
    }

    public final void setExtendIndex(int index) {
        this.studyIndex = index;
    }

    public final int getPoemIndex() {
        return this.studyItemIndex;
    }

    public final void setPoemIndex(int index) {
        this.studyItemIndex = index;
    }

    public final int getCurrentProgress() {
        return this.mode;
    }

    public final void setCurrentProgress(int step) {
        this.mode = step;
    }

    /** Questions of the current card (step 3). */
    public final List getExercises() {
        return getCardItems();
    }

    /** Questions of the current extended poem (step 6). */
    public final ArrayList getPoemQuestions() {
        return getStudyItems();
    }

    /** Loads the lesson (appreciation detail); applyResponse installs it. */
    public final void resume() {
        reloadSummary();
    }

    /** Saves the step and question position after each step change. */
    public final void reset() {
        syncProgress();
    }

    /** The summary for step 7. */
    public final void loadCourse(Function0 onError, Function1 onSuccess) {
        loadSummary(onError, onSuccess);
    }

    /** The poem (appreciation) by id, always requested. */
    public final void loadPoem(long id, Function1 onResult) {
        fetchCard(this, id, onResult);
    }

    /** Completion: onSuccess after the completion is reported, onCancel otherwise. */
    public final void requestSkip(Function0 onSuccess, Function0 onCancel) {
        ensureLoggedIn(onSuccess, onCancel);
    }

    /**
     * The summary step's completion (PoemStudyFragment.onSkipRequested): the summary is loaded as
     * for step 7, and onSuccess receives it (AppreciationBinder kind 5 reads an
     * AppreciationSummaryResponse); onError runs when it cannot be loaded.
     */
    public final void requestSkip(Function0 onError, Function1 onSuccess) {
        loadSummary(onError, onSuccess);
    }

    public final String getCourseTitle() {
        return titleText();
    }

    public static void runAfterLogin(AppreciationViewModel appreciationViewModel, Function0 action) {
        // The given action fills the onCancel slot. It runs at once when the lesson is completed
        // or the user is logged out, and is otherwise queued in pendingActions.
        appreciationViewModel.ensureLoggedIn(new ActionCallback(26), action);
    }
}
