/*
 * Holds twelve small coroutine blocks in one class, and label picks the block. Labels 0 and 1 add
 * or remove a callback in an ActiveSet. Labels 2 to 9 react to values a screen observes, 10
 * attaches a lifecycle observer, and 11 refreshes a player's play/pause button. Each invoke builds
 * a fresh copy through create, which puts the emitted value in value, and then runs invokeSuspend
 * once with Unit. argument keeps the fixed target for the whole life of the object. No block
 * suspends, so every path returns Unit.
 */
package unnamed;

import android.view.View;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.ReviewMixedResponse;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LambdaContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invokeSuspend and invoke, so all three switches must give each
     * number the same meaning.
     */
    public final int label;
    /**
     * The fixed target of the block: a callback for labels 0 and 1, and a screen, wrapper or
     * player for the rest.
     */
    public final Object argument;
    /**
     * Not final, because create writes the per-call input here after construction; for labels 0
     * and 1 it holds the ActiveSet instead.
     */
    public Object value;


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object obj2 = this.argument;
        switch (this.label) {
            case 2:
                LambdaContinuation lambdaContinuation3 = new LambdaContinuation((PoemStudyFragment) obj2, continuation, 2);
                lambdaContinuation3.value = obj;
                return lambdaContinuation3;
            case 3:
                LambdaContinuation lambdaContinuation4 = new LambdaContinuation((ClassicalTextFragment) obj2, continuation, 3);
                lambdaContinuation4.value = obj;
                return lambdaContinuation4;
            case 4:
                LambdaContinuation lambdaContinuation5 = new LambdaContinuation((LessonFragment) obj2, continuation, 4);
                lambdaContinuation5.value = obj;
                return lambdaContinuation5;
            case 5:
                LambdaContinuation lambdaContinuation6 = new LambdaContinuation((ExamPracticeFragment) obj2, continuation, 5);
                lambdaContinuation6.value = obj;
                return lambdaContinuation6;
            case 6:
                LambdaContinuation lambdaContinuation7 = new LambdaContinuation((CourseLessonFragment) obj2, continuation, 6);
                lambdaContinuation7.value = obj;
                return lambdaContinuation7;
            case 7:
                LambdaContinuation lambdaContinuation8 = new LambdaContinuation((CoursePageFragment) obj2, continuation, 7);
                lambdaContinuation8.value = obj;
                return lambdaContinuation8;
            case 8:
                LambdaContinuation lambdaContinuation9 = new LambdaContinuation((LoginFragment) obj2, continuation, 8);
                lambdaContinuation9.value = obj;
                return lambdaContinuation9;
            case 9:
                LambdaContinuation lambdaContinuation10 = new LambdaContinuation((ReviewFragment) obj2, continuation, 9);
                lambdaContinuation10.value = obj;
                return lambdaContinuation10;
            // Any label above 10 lands here and builds a label 11 copy, so labels beyond 11
            // collapse to 11.
            default:
                LambdaContinuation lambdaContinuation12 = new LambdaContinuation((CoursePlayerBase) obj2, continuation, 11);
                lambdaContinuation12.value = obj;
                return lambdaContinuation12;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.argument;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspend = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 2:
                PoemStudyFragment poemStudyFragment = (PoemStudyFragment) obj2;
                ResponseWrapper responseWrapper = (ResponseWrapper) this.value;
                ResultKt.throwOnFailure(obj);
                // Only Success drives the screen; Error closes it, and any other wrapper type
                // changes nothing.
                if (responseWrapper instanceof ResponseWrapper.Success) {
                    int i = PoemStudyFragment.INITIAL_STATE;
                    String videoUrl = poemStudyFragment.getStudyViewModel().appreciation.getVideoUrl();
                    // The video opens once: it needs a non-empty URL, a clear pending flag and
                    // index 0. Otherwise the screen simply shows its current index.
                    if (videoUrl != null && videoUrl.length() != 0 && !poemStudyFragment.isRefreshPending && poemStudyFragment.getStudyViewModel().mode == 0) {
                        // The flag is set before branching, so a second Success with the same data
                        // goes to applyState instead of replaying the video.
                        poemStudyFragment.isRefreshPending = true;
                        // Tablets build the items and start playback at once; other devices first
                        // show the skip view.
                        if (ScreenUtil.isTablet()) {
                            poemStudyFragment.populateItems();
                            poemStudyFragment.playVideo(videoUrl);
                        } else {
                            poemStudyFragment.showSkipView();
                        }
                    } else {
                        poemStudyFragment.applyState(poemStudyFragment.getStudyViewModel().mode);
                    }
                } else if (responseWrapper instanceof ResponseWrapper.Error) {
                    MessageToaster.show(R.string.error_network);
                    // Network errors end the hosting activity as well as showing the toast, unlike
                    // the other screens below.
                    poemStudyFragment.getActivity().finish();
                }
                return unit;
            case 3:
                String str = (String) this.value;
                ResultKt.throwOnFailure(obj);
                // Any other event string is ignored.
                if (Intrinsics.areEqual(str, "vip_pay_success")) {
                    ClassicalTextViewModel viewModel = ((ClassicalTextFragment) obj2).getViewModel();
                    int i2 = ClassicalTextViewModel.STATE_DEFAULT;
                    // Passes false to setVipPaid on this event.
                    viewModel.setVipPaid(false);
                }
                return unit;
            case 4:
                LessonFragment lessonFragment = (LessonFragment) obj2;
                ResponseWrapper responseWrapper2 = (ResponseWrapper) this.value;
                ResultKt.throwOnFailure(obj);
                if (responseWrapper2 instanceof ResponseWrapper.Success) {
                    List list = LessonFragment.QUESTION_TYPE_GROUPS;
                    String videoUrl2 = lessonFragment.getLessonViewModel().lesson.getVideoUrl();
                    // Same one-time video rule as label 2, guarded here by pendingFlag.
                    if (videoUrl2 != null && videoUrl2.length() != 0 && !lessonFragment.pendingFlag && lessonFragment.getLessonViewModel().startScore == 0) {
                        lessonFragment.pendingFlag = true;
                        if (ScreenUtil.isTablet()) {
                            lessonFragment.buildTabs();
                            lessonFragment.playVideo(videoUrl2);
                        } else {
                            // Phones jump to step 11 in place of the immediate playback tablets
                            // get.
                            lessonFragment.showStep(11);
                        }
                    } else {
                        lessonFragment.showStep(lessonFragment.getLessonViewModel().startScore);
                    }
                } else {
                    MessageToaster.show(R.string.error_network);
                }
                return unit;
            case 5:
                ResponseWrapper responseWrapper3 = (ResponseWrapper) this.value;
                ResultKt.throwOnFailure(obj);
                if (responseWrapper3 instanceof ResponseWrapper.Success) {
                    ExamPracticeFragment examPracticeFragment = (ExamPracticeFragment) obj2;
                    // On success the UI redraws at the view model's current stepIndex.
                    examPracticeFragment.updateStepUi(examPracticeFragment.getExamViewModel().examType);
                } else {
                    MessageToaster.show(R.string.error_network);
                }
                return unit;
            case 6:
                CourseLessonFragment courseLessonFragment = (CourseLessonFragment) obj2;
                ResponseWrapper responseWrapper4 = (ResponseWrapper) this.value;
                ResultKt.throwOnFailure(obj);
                if (responseWrapper4 instanceof ResponseWrapper.Success) {
                    int i4 = CourseLessonFragment.INITIAL_INDEX;
                    // If tryShowLessonVideo returns false, the screen enters the mode for the
                    // current index instead.
                    if (!courseLessonFragment.tryShowLessonVideo()) {
                        courseLessonFragment.enterMode(courseLessonFragment.getGuideViewModel().getMode());
                    }
                } else {
                    MessageToaster.show(R.string.error_network);
                }
                return unit;
            case 7:
                CoursePageFragment coursePageFragment = (CoursePageFragment) obj2;
                ResponseWrapper responseWrapper5 = (ResponseWrapper) this.value;
                ResultKt.throwOnFailure(obj);
                if (responseWrapper5 instanceof ResponseWrapper.Success) {
                    int i3 = CoursePageFragment.INITIAL_INDEX;
                    String videoUrl3 = coursePageFragment.getCourseViewModel().appreciation.getVideoUrl();
                    // Same one-time video rule, guarded by hasAnswered.
                    if (videoUrl3 != null && videoUrl3.length() != 0 && !coursePageFragment.hasAnswered && coursePageFragment.getCourseViewModel().mode == 0) {
                        coursePageFragment.hasAnswered = true;
                        if (ScreenUtil.isTablet()) {
                            coursePageFragment.buildCourseItems();
                            coursePageFragment.playVideo(videoUrl3);
                        } else {
                            // Phones show the practice step in place of immediate playback.
                            coursePageFragment.showPracticeStep();
                        }
                    } else {
                        coursePageFragment.showStep(coursePageFragment.getCourseViewModel().mode);
                    }
                } else {
                    MessageToaster.show(R.string.error_network);
                }
                return unit;
            case 8:
                Boolean bool = (Boolean) this.value;
                ResultKt.throwOnFailure(obj);
                ((LoginFragment) obj2).getBinding().loginButton.setEnabled(!bool);
                return unit;
            case 9:
                ReviewMixedResponse reviewMixedResponse = (ReviewMixedResponse) this.value;
                ResultKt.throwOnFailure(obj);
                ReviewFragment reviewFragment = (ReviewFragment) obj2;
                // Throws at once if the response is null, before any view is touched.
                reviewMixedResponse.getClass();
                int startPosition2 = ReviewFragment.START_POSITION;
                ArrayList arrayList = new ArrayList();
                // Sections go in a fixed order and are added only when they have content, so the
                // list can end up empty.
                if (!reviewMixedResponse.getQuestionKeywords().isEmpty()) {
                    arrayList.add(new ReviewSection("文言文阅读", reviewMixedResponse.getQuestionKeywords(), false, false, 12, null));
                }
                if (!reviewMixedResponse.getAppreciationKeywords().isEmpty()) {
                    arrayList.add(new ReviewSection("古诗词鉴赏", reviewMixedResponse.getAppreciationKeywords(), false, true));
                }
                // Line keywords are skipped when empty or exactly "0句". A value like "5句" is kept
                // and passed through TextFormatter.
                if (reviewMixedResponse.getLineKeywords().length() > 0 && !Intrinsics.areEqual(reviewMixedResponse.getLineKeywords(), "0句")) {
                    arrayList.add(new ReviewSection("名篇名句背诵", CollectionsKt.listOf(reviewMixedResponse.getLineKeywords()), false, false, 8, null));
                }
                // Hands the adapter state a new list each time, so an emission replaces the
                // previous items rather than adding to them.
                reviewFragment.mutableState.setItems(arrayList, null, null);
                int count = reviewMixedResponse.getSummary().getTotalCount();
                // Visibility 0 is VISIBLE and 8 is GONE: items show the summary and list, and no
                // items show the empty view.
                if (!arrayList.isEmpty()) {
                    reviewFragment.getBinding().summaryText.setVisibility(View.VISIBLE);
                    reviewFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    reviewFragment.getBinding().emptyState.root.setVisibility(View.GONE);
                    View view = reviewFragment.getBinding().divider;
                    // The divider is null-checked because the binding can lack it.
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    reviewFragment.getBinding().summaryText.setVisibility(View.GONE);
                    reviewFragment.getBinding().recyclerView.setVisibility(View.GONE);
                    reviewFragment.getBinding().emptyState.root.setVisibility(View.VISIBLE);
                    View view2 = reviewFragment.getBinding().divider;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                }
                // With nothing due, the button leads to study; otherwise it leads to practice and
                // the summary text is filled.
                if (count == 0) {
                    reviewFragment.getBinding().actionButton.setText("去学习");
                    ClickBinder2.bind(reviewFragment.getBinding().actionButton, new GoStudyListener(reviewFragment, 1));
                } else {
                    reviewFragment.getBinding().actionButton.setText("去做题");
                    ClickBinder2.bind(reviewFragment.getBinding().actionButton, new GoPracticeListener(reviewFragment, reviewMixedResponse));
                    // Worked case: 3 question keywords, 2 appreciation keywords and "5句" give 3 +
                    // 2 + 5 = 10 points. Text with no digits parses to null and counts 0.
                    int size = reviewMixedResponse.getQuestionKeywords().size();
                    int size2 = reviewMixedResponse.getAppreciationKeywords().size();
                    int intValue;
                    if (reviewMixedResponse.getLineKeywords().length() > 0) {
                        String str2 = reviewMixedResponse.getLineKeywords();
                        // keep only the digits of the line count text
                        Integer parseIntOrNull = StringsKt.toIntOrNull(new Regex("\\D").replace(str2, ""));
                        if (parseIntOrNull != null) {
                            intValue = parseIntOrNull;
                        } else {
                            intValue = 0;
                        }
                    } else {
                        intValue = 0;
                    }

                    reviewFragment.getBinding().summaryText.setText("本次" + count + "题待复习，涉及" + (size + size2 + intValue) + "个知识点");
                }

                // Fires once the day count reaches 7. Setting needsRefresh afterwards blocks
                // repeats while the flag stays true.
                if (reviewFragment.isResumed() && !reviewFragment.needsRefresh) {
                    boolean z = count > 0;
                    // has_review_today is "1" when any item is due, else "0".
                    String str4 = z ? "1" : "0";

                    AnalyticsTracker.trackEventWithParams("review_home_view", MapsKt.mapOf(new Pair("has_review_today", str4), new Pair("review_item_count", String.valueOf(count))));

                    reviewFragment.needsRefresh = true;
                }
                return unit;
            default:
                PlayerState playerState = (PlayerState) this.value;
                ResultKt.throwOnFailure(obj);
                ((CoursePlayerBase) obj2).updatePlayPauseButton(playerState);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 2:
                return ((LambdaContinuation) create((ResponseWrapper) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((LambdaContinuation) create((String) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                return ((LambdaContinuation) create((ResponseWrapper) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 5:
                return ((LambdaContinuation) create((ResponseWrapper) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6:
                return ((LambdaContinuation) create((ResponseWrapper) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 7:
                return ((LambdaContinuation) create((ResponseWrapper) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
                return ((LambdaContinuation) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 9:
                return ((LambdaContinuation) create((ReviewMixedResponse) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((LambdaContinuation) create((PlayerState) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    /**
     * Used for labels 2 to 11. value stays null until create fills it, so only copies made by
     * create may run invokeSuspend.
     */
    public LambdaContinuation(Object lifecycle, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.argument = lifecycle;
    }
}
