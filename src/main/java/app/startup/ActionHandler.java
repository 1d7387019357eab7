/*
 * Packs many small callbacks into one Function1. The kind fixed at construction picks a branch of
 * invoke, and target is the object that branch acts on. Each branch casts target and p to its own
 * types, so a kind paired with the wrong objects fails at the first cast. Side-effect branches
 * return Unit. Kinds 8 and 15 return a Boolean, kind 16 returns its delegate's result, and the
 * default returns a String. The branches cover Koin setup, screen click handlers, exam and
 * exercise results, error callbacks, list refresh and collection formatting.
 */
package app.startup;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import b.p_2;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.activity.DebugActivity;
import com.cyraren.archaism.activity.SettingsActivity;
import com.cyraren.archaism.activity.SplashActivity;
import com.cyraren.archaism.activity.WebViewActivity;
import com.cyraren.archaism.data.ExamProgress;
import com.cyraren.archaism.data.OrganizeCheckResponse;
import com.cyraren.archaism.widget.CustomButton;
import com.cyraren.archaism.widget.PinchImageView;
import com.cyraren.archaism.widget.ShadowConstraintLayout;

import androidx.fragment.app.Fragment;

import app.course.BaseCourseView;
import app.course.CourseStructureView;
import app.course.StepChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;


import app.exercise.ui.ActionRunnable;
import app.exercise.ui.ExerciseStateListener;
import app.exercise.ui.ExerciseView;
import app.exercise.ui.OrganizeTextView;

import app.privacy.ConfirmDialog2;


import m1.e0_2;

import app.lesson.ExamResult;
import app.lesson.ExamViewModel2;
import app.lesson.PracticeFragment;

import app.core.AppCaches;

import app.core2.NetworkConfig;

import app.factory.PreviewPageHolder;

import app.ui.base.BaseActivity;

import app.support.ExceptionFactory;

import app.review.ReviewResult;

import app.errors.AppException;

import app.list.ListDataSource;

import app.adapter.ItemListAdapter;

import ui.exam.summary.ExamStepView;
import ui.exam.summary.ExamSummaryView;


import app.collections.r_2;

import kotlin.Unit;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.ext.KClassExtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch. Kinds 0 to 16 have their own case, and any other value falls to the
     * default, which needs an AbstractCollection target.
     */
    public final int kind;
    /**
     * Never reassigned; its runtime type must match the cast in the chosen branch.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Most branches throw on a null p through the Intrinsics checks. Kind 3 never reads p, and the
     * default prints a null p as text.
     */
    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Kind 0 is the startKoin block: p is the KoinApplication receiver and target is
                // the application set as the Android context.
                ArchaismApplication app = (ArchaismApplication) target;
                KoinApplication startKoin = (KoinApplication) p;
                ArchaismApplication archaismApplication = ArchaismApplication.instance;
                Intrinsics.checkNotNullParameter(startKoin, "$this$startKoin");
                // The context module is declared for the same application and loaded before the
                // network modules.
                KoinExtKt.androidContext(startKoin, app);
                startKoin.modules(NetworkConfig.globalInstance);
                return unit;
            }
            // Kinds 1 and 2 only null-check p, then call onBackPressed on the debug activity (kind
            // 1) or on holder.activity (kind 2).
            case 1: {
                DebugActivity debugActivity = (DebugActivity) ((p_2) target);
                ImageView it = (ImageView) p;
                int defaultValue = DebugActivity.defaultValue;
                Intrinsics.checkNotNullParameter(it, "it");
                debugActivity.onBackPressed();
                return unit;
            }
            case 2: {
                PreviewPageHolder holder = (PreviewPageHolder) target;
                PinchImageView it2 = (PinchImageView) p;
                Intrinsics.checkNotNullParameter(it2, "it");
                holder.activity.onBackPressed();
                return unit;
            }
            // Kind 3 ignores p and does not even check it for null.
            case 3: {
                ((WebViewActivity) target).finish();
                return unit;
            }
            // Kinds 4 and 6 notify the step listener; when no listener is set, the call does
            // nothing.
            case 4: {
                BaseCourseView baseCourseView = (CourseStructureView) target;
                Intrinsics.checkNotNullParameter((CustomButton) p, "it");
                StepChangeListener stepListener = baseCourseView.getStepChangeListener();
                if (stepListener != null) {
                    stepListener.onStepsFinished();
                }
                return unit;
            }
            // Kind 5 fills a Koin module with target as a root-scope singleton. An Application can
            // be looked up both as Application and as Context, while any other context only as
            // Context.
            case 5: {
                Context context = (Context) target;
                Module module = (Module) p;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                if (context instanceof Application) {
                    Function2<Scope, ParametersHolder, Object> definition = (scope, parameters) -> (Application) context;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    KClass primaryType = Reflection.getOrCreateKotlinClass(Application.class);
                    Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, Kind.Singleton, emptyList);
                    SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
                    module.indexPrimaryType(singleInstanceFactory);
                    // Also expose the same definition under Context.
                    KClass clazz = Reflection.getOrCreateKotlinClass(Context.class);
                    Collection secondaryTypes = beanDefinition.getSecondaryTypes();
                    Intrinsics.checkNotNullParameter(secondaryTypes, "<this>");
                    // A new list replaces the existing collection rather than adding to it. That
                    // collection is the EmptyList passed to the constructor above, so size 0 gives
                    // capacity 1 and the result is [Context].
                    ArrayList list = new ArrayList<>(secondaryTypes.size() + 1);
                    list.addAll(secondaryTypes);
                    list.add(clazz);
                    beanDefinition.setSecondaryTypes(list);
                    // The key is Context's full name, then "::", then the root qualifier. It maps
                    // to the same SingleInstanceFactory, so both lookups share one instance.
                    String mapping = KClassExtKt.getFullName(clazz) + "::" + scopeQualifier;
                    Intrinsics.checkNotNullParameter(mapping, "mapping");
                    module.getMappings().put(mapping, singleInstanceFactory);
                } else {
                    Function2<Scope, ParametersHolder, Object> definition = (scope, parameters) -> context;
                    EmptyList emptyList2 = EmptyList.INSTANCE;
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Context.class), null, definition, Kind.Singleton, emptyList2)));
                }
                return unit;
            }
            case 6: {
                BaseCourseView baseCourseView2 = (ExamStepView) target;
                Intrinsics.checkNotNullParameter((TextView) p, "it");
                StepChangeListener stepListener2 = baseCourseView2.getStepChangeListener();
                if (stepListener2 != null) {
                    stepListener2.onStepsFinished();
                }
                return unit;
            }
            case 7: {
                ExamSummaryView examSummaryView = (ExamSummaryView) target;
                Intrinsics.checkNotNullParameter((TextView) p, "it");
                // Kind 7 totals every result score as a double. Scores 3 and 4.5 give 7.5, no
                // results give 0.0, and the total is narrowed to float below.
                double totalScore = 0.0;
                for (ExamResult result : examSummaryView.getViewModelExercise().results.values()) {
                    totalScore += (double) result.score;
                }
                ExamViewModel2 viewModelExam = examSummaryView.getViewModelExam();
                // getClass() here only throws NullPointerException if the view model is null.
                viewModelExam.getClass();
                MutableLiveData ps = AppCaches.observableC;
                ExamProgress examProgress = new ExamProgress();
                examProgress.setExamId(viewModelExam.initialExam.getId());
                examProgress.setExamStep(2);
                examProgress.setExamScore((float) totalScore);
                examProgress.markComplete();
                // MutableLiveData.setValue must run on the main thread. It delivers the progress
                // to active observers before the object returned by K() is finished.
                ps.setValue(examProgress);
                examSummaryView.getFragment().K().finish();
                return unit;
            }
            case 8: {
                ShadowConstraintLayout shadowConstraintLayout = (ShadowConstraintLayout) target;
                View it3 = (View) p;
                int defaultValue = ShadowConstraintLayout.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Kind 8 is a predicate: it returns false only for the layout's shadowView and
                // true for every other view.
                return !it3.equals(shadowConstraintLayout.shadowView);
            }
            case 9: {
                ExerciseView organizeTextView = (OrganizeTextView) target;
                OrganizeCheckResponse response = (OrganizeCheckResponse) p;
                Intrinsics.checkNotNullParameter(response, "it");
                // correct ^ 1 inverts the flag, so a correct answer passes 0 as the first
                // ReviewResult argument and a wrong one passes 1. A null correct answer throws
                // before the view or the listener is touched.
                int correct = response.isCorrect() ? 1 : 0;
                String correctAnswer = response.getCorrectAnswer();
                ReviewResult reviewResult = new ReviewResult(correct ^ 1, 0);
                Intrinsics.checkNotNullParameter(correctAnswer, "<set-?>");
                reviewResult.answer = correctAnswer;
                organizeTextView.setReviewResult(reviewResult);
                ExerciseStateListener listener = organizeTextView.getStateChangeListener();
                if (listener != null) {
                    listener.onStateChanged(3);
                }
                return unit;
            }
            // Kind 10 closes the dialog first, then starts SplashActivity with the given flags,
            // then finishes the current activity.
            case 10: {
                BaseActivity baseActivity = (BaseActivity) target;
                ((ConfirmDialog2) p).dismiss();
                Intent intent = new Intent(baseActivity, SplashActivity.class);
                intent.setFlags(335577088);
                baseActivity.startActivity(intent);
                baseActivity.finish();
                return unit;
            }
            case 11: {
                Fragment practiceFragment = (PracticeFragment) target;
                Intrinsics.checkNotNullParameter((ConstraintLayout) p, "it");
                Pair[] pairs = new Pair[0];
                // Kind 11 passes extras built from an empty Pair array; if getActivity_2 returns
                // null, nothing is started.
                Context activity = practiceFragment.getActivity_2();
                if (activity != null) {
                    Intent intent2 = new Intent(activity, SettingsActivity.class);
                    intent2.putExtras(h3.f_2.f(Arrays.copyOf(pairs, 0)));
                    activity.startActivity(intent2);
                }
                return unit;
            }
            case 12: {
                ActionRunnable actionRunnable = (ActionRunnable) target;
                // Kinds 12 and 13 are identical: print the exception's stack trace, then run the
                // captured action regardless.
                Throwable it4 = (AppException) p;
                Intrinsics.checkNotNullParameter(it4, "it");
                it4.printStackTrace();
                actionRunnable.invoke();
                return unit;
            }
            case 13: {
                ActionRunnable actionRunnable2 = (ActionRunnable) target;
                Throwable it5 = (AppException) p;
                Intrinsics.checkNotNullParameter(it5, "it");
                it5.printStackTrace();
                actionRunnable2.invoke();
                return unit;
            }
            case 14: {
                // With 2 header items, 5 items and 1 footer item, the position is 2 + 5 + 1 - 1 =
                // 7 and the count is 1. If all three lists are empty, the position is -1.
                ListDataSource listDataSource = (ListDataSource) target;
                e0_2 invalidateList = (ItemListAdapter) p;
                Intrinsics.checkNotNullParameter(invalidateList, "$this$invalidateList");
                // Refresh the last item across all sections.
                invalidateList.a_6.d((listDataSource.footerItems.size() + (listDataSource.headerItems.size() + ((List) listDataSource.items).size())) - 1, 1);
                return unit;
            }
            case 15: {
                Function2 function2 = (Function2) target;
                r_2 pair = (r_2) p;
                Intrinsics.checkNotNullParameter(pair, "it");
                // booleanValue() throws NullPointerException when the function returns null;
                // otherwise the same boxed Boolean is returned.
                Boolean result = (Boolean) function2.invoke(pair.a, pair.b);
                result.booleanValue();
                return result;
            }
            case 16: {
                // p is cast to Integer and passed to the target's b, and that result is returned
                // unchanged.
                return ((t9.g_2) target).b((Integer) p);
            }
            default: {
                AbstractCollection collection = (AbstractCollection) target;
                // An element that is the collection itself prints as a marker instead of recursing
                // into the collection's own toString; a null element becomes "null".
                return p == collection ? "(this Collection)" : String.valueOf(p);
            }
        }
    }
}
