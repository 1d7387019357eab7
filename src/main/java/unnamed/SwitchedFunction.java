/*
 * Packs eleven callback bodies into one Function1. The constructor stores up to three captured
 * values and a branch number, and invoke casts those values and its own argument to the types that
 * branch expects. Branches 0 to 2 take an ItemRegistry and set up its RecyclerView with a layout
 * manager, a listener and one ItemBuilder per row type. Branches 3 to 8 take an HttpResult, record
 * its data on the captured object and then call either the captured success function or the
 * failure callback. Branch 9 and the default branch finish a week-plans or study-progress request:
 * they cache fresh data in Preferences and push a Success or failure wrapper into the view model's
 * EventChannel.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyraren.archaism.data.AppreciationSummaryResponse;
import com.cyraren.archaism.data.CardBanner;
import com.cyraren.archaism.databinding.ItemCardBannerListBinding;
import com.cyraren.archaism.data.CardContent;
import com.cyraren.archaism.data.ExamSummaryResponse;
import com.cyraren.archaism.data.LessonSummaryResponse;
import com.cyraren.archaism.data.PoemSummaryResponse;
import com.cyraren.archaism.data.PoeticLine;
import com.cyraren.archaism.data.PoeticLineListResponse;
import com.cyraren.archaism.data.StudyProgressResponse;
import com.cyraren.archaism.data.WeekPlansResponse;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;
import com.cyraren.archaism.utils.net.HttpResult;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;

/* Runs one of several lambda bodies, chosen by branch, over the three captured values. */
public final class SwitchedFunction implements Function1 {
    /**
     * Picks the body that invoke runs. The default case catches every value other than 0 to 9, so
     * 10 or -1 runs the study-progress body.
     */
    public final int branch;
    /**
     * What each captured value means depends on branch. A value whose type does not match its
     * branch fails with ClassCastException inside invoke, not in the constructor.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;

    /**
     * The branch number comes last in the argument list, after the three captured values, even
     * though it is stored first.
     */
    public SwitchedFunction(Object first, Object second, Object third, int branch) {
        this.branch = branch;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int branch = this.branch;
        // Every branch returns this Unit, because a Function1 must return an object even when the
        // work is all side effects.
        Unit unit = Unit.INSTANCE;
        Object third = this.capturedThird;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        switch (branch) {
            case 0:
                // Branch 0: the binding supplies the Context, the adapter supplies the click
                // listener, and the config is handed on to the banner binder.
                ItemCardBannerListBinding recyclerBinding = (ItemCardBannerListBinding) first;
                ClickListenerAdapter clickAdapter = (ClickListenerAdapter) second;
                CardListConfig cardListConfig = (CardListConfig) third;
                ItemRegistry registry = (ItemRegistry) obj;

                // Calling getClass acts as a null check. A null registry throws
                // NullPointerException here, before the RecyclerView is touched, and every later
                // branch repeats this step on its argument.
                registry.getClass();
                // The Context comes from the binding's root view, and requireNonNull makes a
                // missing Context fail at this line.
                LinearLayoutManager manager = new LinearLayoutManagerEx(Objects.requireNonNull(recyclerBinding.root.getContext()), null, 0, 0, 14, null);
                manager.setOrientation(0);

                // setLayoutManager replaces any manager the RecyclerView already had.
                registry.recyclerView.setLayoutManager(manager);
                registry.setListener(clickAdapter.listener);

                ItemCardBannerInflater inflater = ItemCardBannerInflater.INFLATER;
                // The builder is created with the fully qualified name of CardBanner.
                String bannerName = CardBanner.class.getName();
                ItemBuilder bannerBuilder = new ItemBuilder(registry, bannerName);
                // The BannerBinder captures all three values, so the banner row can reach the
                // config, the click adapter and the binding.
                CoreUtils.configure(bannerBuilder, new BannerBinder(cardListConfig, clickAdapter, recyclerBinding));
                // Registration comes last, so the registry receives a builder that is already
                // fully configured.
                registry.register(new ItemFilterRequest(inflater, null, 2, null), bannerBuilder);

                return unit;
            case 1:
                // Branch 1: the caller builds and configures the layout manager, the fragment
                // supplies the listener and the view model suppliers, and the third value is the
                // click handler for CardListConfig rows.
                LinearLayoutManagerEx layoutManager = (LinearLayoutManagerEx) first;
                BaseCardView fragment = (BaseCardView) second;
                Function1 clickHandler = (Function1) third;
                ItemRegistry registry2 = (ItemRegistry) obj;
                int spanCount = BaseCardView.DEFAULT_SPAN_COUNT;
                registry2.getClass();
                // The layout manager passed in is installed unchanged, unlike branches 0 and 2,
                // which build their own.
                registry2.recyclerView.setLayoutManager(layoutManager);
                registry2.setListener(fragment.listener);

                // All fourteen blocks in this branch follow one order. Each creates an ItemBuilder
                // from a class name, sets its creation and click callbacks, sets its bind
                // listener, runs a singleton configurator on it and then registers it under an
                // inflater or spec. Each block gets its own factory instance.
                ItemCardMiziTitleInflater titleInflater = ItemCardMiziTitleInflater.INSTANCE;
                LazyScreenFactory cardFactory = new LazyScreenFactory(22);
                String bannerName2 = BannerCardEntry.class.getName();
                DiscardingFunction axCallback = DiscardingFunction.INSTANCE;
                ItemBuilder cardBuilder = new ItemBuilder(registry2, bannerName2);
                cardBuilder.setCallbacks(new ProviderFunction(cardFactory), ValueChangeAction.INSTANCE);
                cardBuilder.setOnBind(SessionResetFunction.INSTANCE);
                // The configurator runs after the callbacks and bind listener are set and before
                // registration, so anything it changes is in place when the registry receives the
                // builder.
                axCallback.invoke(cardBuilder);
                registry2.register(new ItemFilterRequest(titleInflater, null, 2, null), cardBuilder);

                ExamSpec examSpec = ExamSpec.INSTANCE;
                LazyScreenFactory examFactory = new LazyScreenFactory(25);
                // The exam-named locals build the builder for CardGuideTitle rows.
                String examName = CardGuideTitle.class.getName();
                DiscardingFunction examBinder = DiscardingFunction.INSTANCE;
                ItemBuilder examBuilder = new ItemBuilder(registry2, examName);
                examBuilder.setCallbacks(new ProviderFunction(examFactory), ValueChangeAction.INSTANCE);
                examBuilder.setOnBind(SessionResetFunction.INSTANCE);
                examBinder.invoke(examBuilder);
                registry2.register(new ItemFilterRequest(examSpec, null, 2, null), examBuilder);

                ProgressSpec progressSpec = ProgressSpec.INSTANCE;
                LazyScreenFactory progressFactory = new LazyScreenFactory(26);
                String progressName = ProgressCardEntry.class.getName();
                DiscardingFunction progressBinder = DiscardingFunction.INSTANCE;
                ItemBuilder progressBuilder = new ItemBuilder(registry2, progressName);
                progressBuilder.setCallbacks(new ProviderFunction(progressFactory), ValueChangeAction.INSTANCE);
                progressBuilder.setOnBind(SessionResetFunction.INSTANCE);
                progressBinder.invoke(progressBuilder);
                registry2.register(new ItemFilterRequest(progressSpec, null, 2, null), progressBuilder);

                PoemSpec poemSpec = PoemSpec.INSTANCE;
                LazyScreenFactory poemFactory = new LazyScreenFactory(27);
                String poemName = PoemCardEntry.class.getName();
                DiscardingFunction poemBinder = DiscardingFunction.INSTANCE;
                ItemBuilder poemBuilder = new ItemBuilder(registry2, poemName);
                poemBuilder.setCallbacks(new ProviderFunction(poemFactory), ValueChangeAction.INSTANCE);
                poemBuilder.setOnBind(ResetAction.INSTANCE);
                poemBinder.invoke(poemBuilder);
                registry2.register(new ItemFilterRequest(poemSpec, null, 2, null), poemBuilder);

                LessonSpec lessonSpec = LessonSpec.INSTANCE;
                LazyScreenFactory lessonFactory = new LazyScreenFactory(28);
                // The lesson-named locals build the builder for CardFan rows.
                String lessonName = CardFan.class.getName();
                DiscardingFunction discardingFunction = DiscardingFunction.INSTANCE;
                ItemBuilder lessonBuilder = new ItemBuilder(registry2, lessonName);
                lessonBuilder.setCallbacks(new ProviderFunction(lessonFactory), ValueChangeAction.INSTANCE);
                lessonBuilder.setOnBind(SessionResetFunction.INSTANCE);
                discardingFunction.invoke(lessonBuilder);
                registry2.register(new ItemFilterRequest(lessonSpec, null, 2, null), lessonBuilder);

                WeekSpec weekSpec = WeekSpec.INSTANCE;
                LazyScreenFactory weekFactory = new LazyScreenFactory(19);
                String weekName = WeekCardEntry.class.getName();
                DiscardFunction discardFunction = DiscardFunction.INSTANCE;
                ItemBuilder weekBuilder = new ItemBuilder(registry2, weekName);
                weekBuilder.setCallbacks(new ProviderFunction(weekFactory), ValueChangeAction.INSTANCE);
                weekBuilder.setOnBind(SessionResetFunction.INSTANCE);
                discardFunction.invoke(weekBuilder);
                registry2.register(new ItemFilterRequest(weekSpec, null, 2, null), weekBuilder);

                StudySpec studySpec = StudySpec.INSTANCE;
                LazyScreenFactory studyFactory = new LazyScreenFactory(20);
                String studyName = StudyCardEntry.class.getName();
                UnitLambda unitLambda = UnitLambda.INSTANCE;
                ItemBuilder studyBuilder = new ItemBuilder(registry2, studyName);
                studyBuilder.setCallbacks(new ProviderFunction(studyFactory), ValueChangeAction.INSTANCE);
                studyBuilder.setOnBind(SessionResetFunction.INSTANCE);
                unitLambda.invoke(studyBuilder);
                registry2.register(new ItemFilterRequest(studySpec, null, 2, null), studyBuilder);

                AppreciationSpec appreciationSpec = AppreciationSpec.INSTANCE;
                LazyScreenFactory appreciationFactory = new LazyScreenFactory(21);
                String appreciationName = AppreciationCardEntry.class.getName();
                DiscardingFunction appreciationBinder = DiscardingFunction.INSTANCE;
                ItemBuilder appreciationBuilder = new ItemBuilder(registry2, appreciationName);
                appreciationBuilder.setCallbacks(new ProviderFunction(appreciationFactory), ValueChangeAction.INSTANCE);
                appreciationBuilder.setOnBind(SessionResetFunction.INSTANCE);
                appreciationBinder.invoke(appreciationBuilder);
                registry2.register(new ItemFilterRequest(appreciationSpec, null, 2, null), appreciationBuilder);

                CardSpec cardSpec = CardSpec.INSTANCE;
                // This is the only block whose creation callback captures the caller's
                // clickHandler, through CardLambda.
                CardLambda cardLambda = new CardLambda(9, clickHandler);
                String cardListName = CardListConfig.class.getName();
                DiscardingFunction cardBinder = DiscardingFunction.INSTANCE;
                ItemBuilder cardListBuilder = new ItemBuilder(registry2, cardListName);
                cardListBuilder.setCallbacks(new ProviderFunction(cardLambda), ValueChangeAction.INSTANCE);
                cardListBuilder.setOnBind(SessionResetFunction.INSTANCE);
                cardBinder.invoke(cardListBuilder);
                registry2.register(new ItemFilterRequest(cardSpec, null, 2, null), cardListBuilder);

                ContentSpec contentSpec = ContentSpec.INSTANCE;
                // The content, review and score blocks take their creation callback from the
                // fragment through ViewModelSupplier rather than from a LazyScreenFactory.
                ViewModelSupplier contentSupplier = new ViewModelSupplier(fragment, 0);
                String contentName = CardContent.class.getName();
                ItemBuilder contentBuilder = new ItemBuilder(registry2, contentName);
                contentBuilder.setCallbacks(new ProviderFunction(contentSupplier), ValueChangeAction.INSTANCE);
                contentBuilder.setOnBind(SessionResetFunction.INSTANCE);
                // The same SwitchLambda instance is passed to Scheduler.schedule and also stored
                // as the builder's onDispose. Because it captures the fragment, the fragment stays
                // referenced for as long as either of them holds it.
                SwitchLambda switchLambda = new SwitchLambda(1, fragment);
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(switchLambda, 3);
                contentBuilder.onBind = switchLambda;
                registry2.register(new ItemFilterRequest(contentSpec, null, 2, null), contentBuilder);

                ReviewSpec reviewSpec = ReviewSpec.INSTANCE;
                ViewModelSupplier reviewSupplier = new ViewModelSupplier(fragment, 2);
                String reviewName = ReviewCardEntry.class.getName();
                IgnoringFunction ignoringFunction = IgnoringFunction.INSTANCE;
                ItemBuilder reviewBuilder = new ItemBuilder(registry2, reviewName);
                reviewBuilder.setCallbacks(new ProviderFunction(reviewSupplier), SelectionListener.instance);
                reviewBuilder.setOnBind(ResultCallback3.INSTANCE);
                ignoringFunction.invoke(reviewBuilder);
                registry2.register(new ItemFilterRequest(reviewSpec, null, 2, null), reviewBuilder);

                ScoreSpec scoreSpec = ScoreSpec.INSTANCE;
                ViewModelSupplier scoreSupplier = new ViewModelSupplier(fragment, 3);
                // The score-named locals build the builder for CardMorePoemDetail rows, and their
                // creation callback is a SubscriptionLambda.
                String scoreName = CardMorePoemDetail.class.getName();
                DiscardingFunction scoreBinder = DiscardingFunction.INSTANCE;
                ItemBuilder scoreBuilder = new ItemBuilder(registry2, scoreName);
                scoreBuilder.setCallbacks(new SubscriptionLambda(scoreSupplier), SliderValueHandler.INSTANCE);
                scoreBuilder.setOnBind(PendingTaskRunner.INSTANCE);
                scoreBinder.invoke(scoreBuilder);
                registry2.register(new ItemFilterRequest(scoreSpec, null, 2, null), scoreBuilder);

                NoteSpec noteSpec = NoteSpec.INSTANCE;
                LazyScreenFactory noteFactory = new LazyScreenFactory(23);
                String noteName = NoteCardEntry.class.getName();
                DiscardingFunction noteBinder = DiscardingFunction.INSTANCE;
                ItemBuilder noteBuilder = new ItemBuilder(registry2, noteName);
                noteBuilder.setCallbacks(new ProviderFunction(noteFactory), ValueChangeAction.INSTANCE);
                noteBuilder.setOnBind(SessionResetFunction.INSTANCE);
                noteBinder.invoke(noteBuilder);
                registry2.register(new ItemFilterRequest(noteSpec, null, 2, null), noteBuilder);

                // The last block pairs TextEntry rows with EmptySpaceBindingInflater2 as their
                // spec.
                EmptySpaceBindingInflater2 emptySpaceInflater = EmptySpaceBindingInflater2.INSTANCE;
                LazyScreenFactory textFactory = new LazyScreenFactory(24);
                String textName = TextEntry.class.getName();
                DiscardingFunction textBinder = DiscardingFunction.INSTANCE;
                ItemBuilder textBuilder = new ItemBuilder(registry2, textName);
                textBuilder.setCallbacks(new ChainedInvoker(textFactory), ValueChangeAction.INSTANCE);
                textBuilder.setOnBind(SessionResetFunction.INSTANCE);
                textBinder.invoke(textBuilder);
                registry2.register(new ItemFilterRequest(emptySpaceInflater, null, 2, null), textBuilder);

                return unit;
            case 2:
                // Branch 2: the controller's view model supplies the Context through its rootView,
                // the second value becomes the registry listener, and the third is called with the
                // registry.
                PlayerLayoutController layoutContainer = (PlayerLayoutController) first;
                Clearable listBinding = (Clearable) second;
                Function1 onLayout = (Function1) third;
                ItemRegistry registry3 = (ItemRegistry) obj;
                PlayerLayoutController.Companion companion = PlayerLayoutController.Companion;
                registry3.getClass();

                LinearLayoutManagerEx layoutManager2 = new LinearLayoutManagerEx(Objects.requireNonNull(layoutContainer.viewModel.rootView.getContext()), null, 0, 0, 14, null);
                registry3.recyclerView.setLayoutManager(layoutManager2);
                registry3.setListener(listBinding);
                // onLayout runs after the layout manager and listener are in place but before the
                // TextEntry builder is registered, so anything it registers comes first.
                onLayout.invoke(registry3);

                EmptySpaceBindingInflater inflater2 = EmptySpaceBindingInflater.INSTANCE;
                ProviderFactory2 factory = new ProviderFactory2(24);
                String textName2 = TextEntry.class.getName();
                DiscardingFunction listBinder = DiscardingFunction.INSTANCE;
                ItemBuilder builder = new ItemBuilder(registry3, textName2);
                builder.setCallbacks(new ProviderFunction(factory), ValueChangeAction.INSTANCE);
                builder.setOnBind(SessionResetFunction.INSTANCE);
                listBinder.invoke(builder);
                registry3.register(new ItemFilterRequest(inflater2, null, 2, null), builder);

                return unit;
            case 3:
                // Branch 3: a non-null payload is stored on the view model and passed to the
                // success function; a null payload calls the failure callback with no arguments.
                AppreciationViewModel viewModel = (AppreciationViewModel) first;
                Function1 onSuccess = (Function1) second;
                Function0 onNull = (Function0) third;
                HttpResult result = (HttpResult) obj;
                int defaultIndex = AppreciationViewModel.DEFAULT_INDEX;
                result.getClass();
                // A null getData is the only failure case handled here. A payload of another type
                // throws ClassCastException.
                AppreciationSummaryResponse successData = (AppreciationSummaryResponse) result.getData();
                if (successData != null) {
                    // The summary is stored before onSuccess runs, so the success function already
                    // sees the updated view model.
                    viewModel.summary = successData;
                    onSuccess.invoke(successData);
                } else {
                    onNull.invoke();
                }
                return unit;
            case 4:
                // Branches 4 to 7 repeat branch 3 with a different view model and response type.
                // Branches 4 and 6 both expect a LessonSummaryResponse.
                LessonViewModel lessonViewModel = (LessonViewModel) first;
                Function1 onSuccessB = (Function1) second;
                Function0 onNullB = (Function0) third;
                HttpResult resultB = (HttpResult) obj;
                int defaultMode = LessonViewModel.DEFAULT_MODE;
                resultB.getClass();
                LessonSummaryResponse successDataB = (LessonSummaryResponse) resultB.getData();
                if (successDataB != null) {
                    lessonViewModel.summary = successDataB;
                    onSuccessB.invoke(successDataB);
                } else {
                    onNullB.invoke();
                }
                return unit;
            case 5:
                ExamViewModel examViewModel = (ExamViewModel) first;
                Function1 onSuccessC = (Function1) second;
                Function0 onNullC = (Function0) third;
                HttpResult resultC = (HttpResult) obj;
                int initialState = ExamViewModel.INITIAL_STATE;
                resultC.getClass();
                ExamSummaryResponse successDataC = (ExamSummaryResponse) resultC.getData();
                if (successDataC != null) {
                    examViewModel.summary = successDataC;
                    onSuccessC.invoke(successDataC);
                } else {
                    onNullC.invoke();
                }
                return unit;
            case 6:
                LessonPracticeViewModel practiceViewModel = (LessonPracticeViewModel) first;
                Function1 onSuccessD = (Function1) second;
                Function0 onNullD = (Function0) third;
                HttpResult resultD = (HttpResult) obj;
                int initialIndex = LessonPracticeViewModel.INITIAL_INDEX;
                resultD.getClass();
                LessonSummaryResponse successDataD = (LessonSummaryResponse) resultD.getData();
                if (successDataD != null) {
                    practiceViewModel.summary = successDataD;
                    onSuccessD.invoke(successDataD);
                } else {
                    onNullD.invoke();
                }
                return unit;
            case 7:
                PoemViewModel2 poemViewModel = (PoemViewModel2) first;
                Function1 onSuccessE = (Function1) second;
                Function0 onNullE = (Function0) third;
                HttpResult resultE = (HttpResult) obj;
                int defaultIndex2 = PoemViewModel2.DEFAULT_INDEX;
                resultE.getClass();
                PoemSummaryResponse successDataE = (PoemSummaryResponse) resultE.getData();
                if (successDataE != null) {
                    poemViewModel.summary = successDataE;
                    onSuccessE.invoke(successDataE);
                } else {
                    onNullE.invoke();
                }
                return unit;
            case 8:
                // Branch 8 stores no summary. Instead it records a srcId from the returned list
                // and still hands the whole response to the success function.
                PoemLineState lineState = (PoemLineState) first;
                Function1 onSuccessF = (Function1) second;
                Function0 onNullF = (Function0) third;
                HttpResult resultF = (HttpResult) obj;
                int defaultValue = PoemLineState.PAGE_SIZE;
                resultF.getClass();
                PoeticLineListResponse response = (PoeticLineListResponse) resultF.getData();
                if (response != null) {
                    // With an empty list lastSrcId keeps its previous value. For a list [a, b],
                    // lastSrcId becomes the srcId of the line that CollectionUtil2.first returns.
                    if (!response.getList().isEmpty()) {
                        lineState.lastSrcId = ((PoeticLine) CollectionsKt.first(response.getList())).getSrcId();
                    }
                    onSuccessF.invoke(response);
                } else {
                    onNullF.invoke();
                }
                return unit;
            case 9:
                // Branch 9: the second value is an earlier WeekPlansResponse used as a fallback,
                // and the third is the key compared against the key built from the chosen
                // response.
                StudyProgressViewModel weekViewModel = (StudyProgressViewModel) first;
                WeekPlansResponse passedWeekResponse = (WeekPlansResponse) second;
                String userKey = (String) third;
                HttpResult result4 = (HttpResult) obj;
                StudyProgressViewModel.Companion companion5 = StudyProgressViewModel.companion;
                result4.getClass();
                // The flag is cleared before the result is examined, so success, fallback and
                // failure all allow a new request. It stays cleared even if a later cast throws.
                weekViewModel.weekPlansRequested = false;
                MutableLiveData dataChannel = weekViewModel.weekPlansData;
                WeekPlansResponse apiResponse = (WeekPlansResponse) result4.getData();
                WeekPlansResponse finalResponse = apiResponse;
                // Only fresh data is written to Preferences. A fallback response is never written
                // back.
                if (apiResponse != null) {
                    LocalCache.put("KEY_WEEK_PLANS_RESPONSE", apiResponse);
                } else {
                    finalResponse = passedWeekResponse;
                }
                // The response chosen is the fresh one if present, otherwise the fallback. Failure
                // is sent only when both are null.
                if (finalResponse != null) {
                    boolean keysEqual = StudyProgressViewModel.buildWeekPlansKey(finalResponse).equals(userKey);
                    // When the key built from the response equals userKey, nothing is sent at all,
                    // so observers get no event for that completion.
                    if (!keysEqual) {
                        ResponseWrapper.Companion wrapper = ResponseWrapper.Companion;
                        ResponseWrapper.Success successWrapper = new ResponseWrapper.Success(finalResponse);
                        dataChannel.setValue(successWrapper);
                    }
                } else {
                    ResponseWrapper.Companion wrapper = ResponseWrapper.Companion;
                    dataChannel.setValue(ResponseWrapper.Companion.error$default(wrapper, null, 3));
                }
                return unit;
            default:
                // The default body repeats branch 9 for StudyProgressResponse. It reuses
                // passedProgressResponse to hold whichever response was chosen.
                StudyProgressViewModel progressViewModel = (StudyProgressViewModel) first;
                StudyProgressResponse passedProgressResponse = (StudyProgressResponse) second;
                String progressKey = (String) third;
                HttpResult result5 = (HttpResult) obj;
                StudyProgressViewModel.Companion companion6 = StudyProgressViewModel.companion;
                result5.getClass();
                // Cleared first for the same reason as weekPlansRequested in branch 9.
                progressViewModel.progressRequested = false;
                MutableLiveData progressDataChannel = progressViewModel.progressData;
                StudyProgressResponse apiProgressResponse = (StudyProgressResponse) result5.getData();
                if (apiProgressResponse != null) {
                    // Fresh progress is cached and replaces the fallback before the key
                    // comparison.
                    LocalCache.put("KEY_STUDY_PROGRESS_RESPONSE", apiProgressResponse);
                    passedProgressResponse = apiProgressResponse;
                }
                if (passedProgressResponse != null) {
                    boolean progressKeysEqual = StudyProgressViewModel.buildProgressKey(passedProgressResponse).equals(progressKey);
                    // An equal key suppresses the Success event. A failure goes out only when
                    // neither a fresh nor a fallback response exists.
                    if (!progressKeysEqual) {
                        ResponseWrapper.Companion wrapperB = ResponseWrapper.Companion;
                        ResponseWrapper.Success successWrapperB = new ResponseWrapper.Success(passedProgressResponse);
                        progressDataChannel.setValue(successWrapperB);
                    }
                } else {
                    ResponseWrapper.Companion wrapperB = ResponseWrapper.Companion;
                    progressDataChannel.setValue(ResponseWrapper.Companion.error$default(wrapperB, null, 3));
                }
                return unit;
        }
    }
}
