/*
 * Holds the state of a lesson-practice screen: the current lesson, its guide lessons, and the
 * position in them (lesson, page, card), seeded from the application's stored lesson and progress.
 * whenReady queues callbacks until data is available. A logged-out user gets a locally published
 * progress entry at once, while a logged-in user triggers a background request. applyLesson
 * replaces the guide lessons, clamps the saved indices into range and publishes the lesson on
 * progressChannel. Every card and question accessor reads through getCurrentGuideLesson, so they
 * need guideLessons to be non-empty first.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.data.Card;
import com.cyraren.archaism.data.GuideLesson;
import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.LessonStatsRequest;
import com.cyraren.archaism.data.LessonSummaryResponse;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.UserProgress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

public final class LessonPracticeViewModel extends ViewModel implements AppreciationActions {

    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
        new Companion(null);
    }

    /**
     * Null until assigned elsewhere; percentText treats null as a zero correct rate.
     */
    public LessonSummaryResponse summary;
    /**
     * Filled in pairs by whenReady while not loaded, and cleared together on the logged-out path.
     */
    public final ArrayList pendingCallbacks = new ArrayList();
    public final ArrayList pendingErrorCallbacks = new ArrayList();
    /**
     * loaded makes whenReady run its callback at once; syncing stops a second whenReady from
     * launching another request while one is running.
     */
    public boolean loaded;
    public boolean syncing;

    public final Lesson lesson;

    public final ArrayList<GuideLesson> guideLessons;
    public final UserProgress progress;

    public final MutableLiveData progressChannel;
    public int lessonIndex;

    public int pageIndex;
    public int cardIndex;
    /**
     * Read from progress.getLessonStep() at construction and written back as the lesson step by
     * saveProgress when logged out.
     */
    public int initialCardIndex;
    public boolean hasPendingSave;
    public int lastSavedIndex;
    public boolean isFinished;

    /** The lesson step the screen is on (0 guide, 1 questions, 2 cards, 3 card questions, 4 summary, 10 video): initialCardIndex. */
    public final int getMode() {
        return this.initialCardIndex;
    }

    public final void setMode(int mode) {
        this.initialCardIndex = mode;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultsMarker) {
        }
    }

    /**
     * Falls back to a fresh Lesson and UserProgress when the application holds none, so those
     * fields are never null. guideLessons starts empty, so the card and question accessors fail
     * until applyLesson has run.
     */
    public LessonPracticeViewModel(SavedStateHandle owner) {
        MutableLiveData progressChannel;
        Lesson lesson = ArchaismApplication.Companion.getApplication().lesson;
        if (lesson == null) {
            lesson = new Lesson();
        }
        this.lesson = lesson;
        UserProgress progress = ArchaismApplication.Companion.getApplication().userProgress;
        if (progress == null) {
            progress = new UserProgress();
        }
        this.progress = progress;

        this.guideLessons = new ArrayList();
        this.initialCardIndex = progress.getLessonStep();
        progressChannel = new MutableLiveData();

        this.progressChannel = progressChannel;
    }


    /**
     * Access granted always gives "100%". Otherwise the rate is scaled, truncated and capped:
     * 0.837 gives 83 and "83%", while 1.2 gives 120, capped to "100%".
     */
    public static final String percentText(LessonPracticeViewModel lessonPracticeViewModel) {
        if (UserSession.isAccessGranted()) {
            return "100%";
        }
        float rate = 0.0f;
        LessonSummaryResponse lessonSummaryResponse = lessonPracticeViewModel.summary;
        if (lessonSummaryResponse != null) {
            LessonStatsRequest stats = lessonSummaryResponse.getStats();
            if (stats != null) {
                rate = stats.getCorrectRate();
            }
        }
        return CoreUtils.concat(RangesKt.coerceAtMost((int) (rate * 100), 100), "", "%");
    }


    /**
     * The original text of the guide lesson with this id (launchRequest: getGuideLessonOriginal),
     * handed to onLoaded; CourseLessonFragment loads it when the page's question changes.
     */
    public final void loadOriginalText(int guideLessonId, Function1 onLoaded) {
        launchRequest(this, guideLessonId, onLoaded);
    }

    /**
     * Builds request callbacks for the given id and launches them in this view model's request
     * scope on the main dispatcher; function1 goes to the error callback.
     */
    public static void launchRequest(LessonPracticeViewModel lessonPracticeViewModel, long id, Function1 function1) {
        ActionCallback apiCall = new ActionCallback(9);
        CoroutineScope scope = ViewModelKt.getViewModelScope(lessonPracticeViewModel);
        RequestCallbacks requestCallbacks = new RequestCallbacks();
        requestCallbacks.onLoad = new ScheduledCallLambda(9, id, null);
        requestCallbacks.onError = new DetailLoader(function1, apiCall, 3);
        requestCallbacks.onEmpty = new ErrorHandler(apiCall, 19);
        Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
        CoreUtils.launch(requestCallbacks, null, scope, Dispatchers.getMain(), 2);
    }


    @Override
    public final String getSubtitle() {
        return "";
    }

    @Override
    public final void fetchCard(long cardId, ProviderFactory2 providerFactory, CardPageCallback onReady) {
        if (!((Collection) getCards()).isEmpty()) {
            Iterator it = getCards().iterator();
            int index = 0;
            while (true) {
                if (it.hasNext()) {
                    if (((Card) it.next()).getCardId() == cardId) {
                        break;
                    }
                    index++;
                } else {
                    // -1 marks "not found", so the lookup below is skipped and the request path
                    // runs.
                    index = -1;
                    break;
                }
            }
            if (index >= 0) {
                onReady.invoke(getCards().get(index));
                return;
            }
        }

        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        RequestCallbacks requestCallbacks = new RequestCallbacks();
        requestCallbacks.onLoad = new OpenCardLambda(cardId, this, null);
        requestCallbacks.onError = new FailureHandler(onReady, providerFactory, 1);
        requestCallbacks.onEmpty = new ErrorCallbackHandler(providerFactory, 1);
        Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
        CoreUtils.launch(requestCallbacks, null, scope, Dispatchers.getMain(), 2);
    }


    @Override
    public final String titleText() {
        return getCurrentGuideLesson().getName();
    }

    @Override
    public final String typeText() {
        return "古文常识";
    }

    public final List<Card> getCards() {
        return getCurrentGuideLesson().getCards();
    }

    /**
     * ArrayList.get throws if guideLessons is empty or lessonIndex is out of range, so applyLesson
     * must have filled the list first.
     */
    public final GuideLesson getCurrentGuideLesson() {
        Object obj = this.guideLessons.get(this.lessonIndex);
        return (GuideLesson) obj;
    }

    public final List<Question> getCurrentItems() {
        return getCurrentGuideLesson().getQuestions();
    }

    /**
     * Needs a valid cardIndex into the current cards; a card with null questions yields EmptyList.INSTANCE
     * instead.
     */
    public final List<Question> getCurrentCardItems() {
        List questions = ((Card) getCards().get(this.cardIndex)).getQuestions();
        return questions == null ? EmptyList.INSTANCE : questions;
    }

    public final void applyLesson(Lesson lesson) {
        this.lesson.setTimestamp(lesson.getTimestamp());
        this.guideLessons.clear();
        // The previous guide lessons are discarded, not merged.
        this.guideLessons.addAll((Collection) lesson.getGuideLesson());

        // Tag every question with the id of the guide lesson it belongs to.
        for (GuideLesson guideLesson : lesson.getGuideLesson()) {
            for (Question question : guideLesson.getQuestions()) {
                question.setLessonId(guideLesson.getId());
            }
        }


        // Saved indices are clamped into range. With 3 guide lessons, articleIndex 7 gives
        // min(2,7)=2, and -1 gives max(0,-1)=0. pageIndex must be clamped after lessonIndex,
        // because getCurrentItems reads the guide lesson that lessonIndex selects.
        this.lessonIndex = Math.max(0, Math.min(this.guideLessons.size() - 1, this.progress.getArticleIndex()));
        this.pageIndex = Math.max(0, Math.min(getCurrentItems().size() - 1, this.progress.getStepNum()));
        this.lesson.setAllCards(lesson.getAllCards());

        // Published last, so observers see the updated indices and cards.
        this.progressChannel.setValue(new ResponseWrapper.Success(lesson));
    }


    /**
     * Runs onReady now if loaded. Otherwise it queues both callbacks and, unless a sync is already
     * running, starts loading.
     */
    public final void whenReady(Function0 onError, Function0 onReady) {
        if (this.loaded) {
            onReady.invoke();
            return;
        }
        this.pendingCallbacks.add(onReady);
        this.pendingErrorCallbacks.add(onError);
        if (this.syncing) {
            return;
        }

        // loaded is set before the callbacks run, so a whenReady called from inside one runs
        // immediately. Queued error callbacks are dropped without being invoked.
        if (!UserSession.isLoggedIn()) {
            // Not logged in: publish a local progress entry and run the pending callbacks right away.
            this.loaded = true;
            MutableLiveData progressUpdates = Analytics.progressUpdates;
            UserProgress progress = new UserProgress();
            progress.setLessonId(this.lesson.getId());
            // The published entry uses lesson step 4 and is marked completed.
            progress.setLessonStep(4);
            progress.markComplete();
            progressUpdates.setValue(progress);
            for (Function0 callback : (List<Function0>) CollectionsKt.toList(this.pendingCallbacks)) {
                callback.invoke();
            }
            this.pendingCallbacks.clear();
            this.pendingErrorCallbacks.clear();
            return;
        }

        // Set before launching, so overlapping calls only queue their callbacks until the
        // request's handlers respond.
        this.syncing = true;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        RequestCallbacks requestCallbacks = new RequestCallbacks();
        requestCallbacks.onLoad = new LessonRequestLambda(this, null, 2);
        requestCallbacks.onError = new LessonLoadHandler(this, 1);
        requestCallbacks.onEmpty = new LessonLoadHandler(this, 2);
        Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
        CoreUtils.launch(requestCallbacks, null, scope, Dispatchers.getMain(), 2);
    }


    /**
     * When logged out, publishes the current position (initialCardIndex as the lesson step,
     * lessonIndex, pageIndex) on progressUpdates with no network call. When logged in, launches a
     * background request instead.
     */
    public final void saveProgress() {
        UserSession.getStudyTime();
        Lesson lesson = this.lesson;
        if (!UserSession.isLoggedIn()) {
            MutableLiveData progressUpdates = Analytics.progressUpdates;
            UserProgress progress = new UserProgress();
            progress.setLessonId(lesson.getId());
            progress.setLessonStep(this.initialCardIndex);
            progress.setArticleIndex(this.lessonIndex);
            progress.setStepNum(this.pageIndex);
            progressUpdates.setValue(progress);
            return;
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        RequestCallbacks requestCallbacks = new RequestCallbacks();
        requestCallbacks.onLoad = new LessonRequestLambda(this, null, 3);
        requestCallbacks.onError = new LessonLoadHandler(this, 4);
        requestCallbacks.onEmpty = new ErrorCallback(17);
        Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
        CoreUtils.launch(requestCallbacks, null, scope, Dispatchers.getMain(), 2);
    }
}
