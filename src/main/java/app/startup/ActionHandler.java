package app.startup;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c0_2;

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

import d1.x_2;

import app.course.BaseCourseView;
import app.course.CourseStructureView;
import app.course.StepChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import k9.l_2;

import app.exercise.ui.ActionRunnable;
import app.exercise.ui.ExerciseStateListener;
import app.exercise.ui.ExerciseView;
import app.exercise.ui.OrganizeTextView;

import app.privacy.ConfirmDialog2;

import l9.i;
import l9.t_2;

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

import x8.h_2;
import x8.o_2;

import app.collections.r_2;

import u9.e_2;

public final class ActionHandler implements l_2 {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        Object target = this.target;
        o_2 unit = o_2.a;
        switch (kind) {
            case 0: {
                ArchaismApplication app = (ArchaismApplication) target;
                ib.a_2 startKoin = (ib.a_2) p;
                ArchaismApplication archaismApplication = ArchaismApplication.instance;
                i.e(startKoin, "$this$startKoin");
                a8.g_2 _koinApp = startKoin.a;
                ((v3.c_2) _koinApp.b).getClass();
                nb.a_2 level = nb.a_2.NONE;
                nb.a_2 info = nb.a_2.INFO;
                if (level.compareTo(info) <= 0) {
                    ((v3.c_2) _koinApp.b).C(info, "[init] declare Android Context");
                }
                // The context module is built with kind 5 for the same application and loaded
                // before the network modules.
                ActionHandler actionHandler = new ActionHandler(5, app);
                ob.a_2 moduleDeclaration = new ob.a_2();
                actionHandler.invoke(moduleDeclaration);
                _koinApp.v(mb.c_2.l(moduleDeclaration), true);
                List modules = mb.c_2.l(NetworkConfig.globalInstance);
                boolean createEagerInstances = startKoin.b;
                if (level.compareTo(info) <= 0) {
                    int marker = u9.d_2.b;
                    long timeInNanos = System.nanoTime() - u9.d_2.a;
                    _koinApp.v(modules, createEagerInstances);
                    long calcDurationInMillis = e_2.a(timeInNanos);
                    StringBuilder builder = ExceptionFactory.newBuilder(((ConcurrentHashMap) ((b2.l_2) _koinApp.e).c).size(), "Started ", " definitions in ");
                    int durationMarker = u9.a_2.c;
                    // The duration is turned into microseconds and divided by 1000.0, so 2500
                    // microseconds prints as 2.5 ms.
                    String msg = builder.append(u9.a_2.c(calcDurationInMillis, u9.c_2.MICROSECONDS) / 1000.0).append(" ms").toString();
                    i.e(msg, "msg");
                } else {
                    _koinApp.v(modules, createEagerInstances);
                }
                return unit;
            }
            case 1: {
                DebugActivity debugActivity = (DebugActivity) ((p_2) target);
                ImageView it = (ImageView) p;
                int defaultValue = DebugActivity.defaultValue;
                i.e(it, "it");
                debugActivity.onBackPressed();
                return unit;
            }
            case 2: {
                PreviewPageHolder holder = (PreviewPageHolder) target;
                PinchImageView it2 = (PinchImageView) p;
                i.e(it2, "it");
                holder.activity.onBackPressed();
                return unit;
            }
            case 3: {
                ((WebViewActivity) target).finish();
                return unit;
            }
            case 4: {
                BaseCourseView baseCourseView = (CourseStructureView) target;
                i.e((CustomButton) p, "it");
                StepChangeListener stepListener = baseCourseView.getStepChangeListener();
                if (stepListener != null) {
                    stepListener.onStepsFinished();
                }
                return unit;
            }
            case 5: {
                Context context = (Context) target;
                ob.a_2 module = (ob.a_2) p;
                i.e(module, "$this$module");
                // An Application context is registered once under Application and then also mapped
                // under Context to the same factory, so both lookups get one shared singleton.
                if (context instanceof Application) {
                    hb.a_2 definition = new hb.a_2(context, 0);
                    y8.o_2 emptyList = y8.o_2.a;
                    l9.e_2 primaryType = t_2.a(Application.class);
                    qb.a_2 scopeQualifier = rb.a_2.c;
                    kb.a_2 beanDefinition = new kb.a_2(scopeQualifier, primaryType, null, definition, kb.b_2.Singleton, emptyList);
                    mb.d_2 singleInstanceFactory = new mb.d_2(beanDefinition);
                    module.a(singleInstanceFactory);
                    // Also expose the same definition under Context.
                    l9.e_2 clazz = t_2.a(Context.class);
                    Collection secondaryTypes = beanDefinition.f;
                    i.e(secondaryTypes, "<this>");
                    // The capacity is one larger than the existing secondary types, leaving room
                    // for Context.
                    ArrayList list = new ArrayList<>(secondaryTypes.size() + 1);
                    list.addAll(secondaryTypes);
                    list.add(clazz);
                    beanDefinition.f = list;
                    String mapping = ub.a_2.a(clazz) + "::" + scopeQualifier;
                    i.e(mapping, "mapping");
                    module.c.put(mapping, singleInstanceFactory);
                } else {
                    // A context that is not an Application is registered under Context only.
                    hb.a_2 definition = new hb.a_2(context, 1);
                    y8.o_2 emptyList2 = y8.o_2.a;
                    module.a(new mb.d_2(new kb.a_2(rb.a_2.c, t_2.a(Context.class), null, definition, kb.b_2.Singleton, emptyList2)));
                }
                return unit;
            }
            case 6: {
                BaseCourseView baseCourseView2 = (ExamStepView) target;
                i.e((TextView) p, "it");
                StepChangeListener stepListener2 = baseCourseView2.getStepChangeListener();
                if (stepListener2 != null) {
                    stepListener2.onStepsFinished();
                }
                return unit;
            }
            case 7: {
                ExamSummaryView examSummaryView = (ExamSummaryView) target;
                i.e((TextView) p, "it");
                // With no results the stored score is 0; results scoring 3 and 4.5 are stored as
                // 7.5, narrowed to float.
                double totalScore = 0.0;
                for (ExamResult result : examSummaryView.getViewModelExercise().results.values()) {
                    totalScore += (double) result.score;
                }
                ExamViewModel2 viewModelExam = examSummaryView.getViewModelExam();
                viewModelExam.getClass();
                c0_2 ps = AppCaches.observableC;
                ExamProgress examProgress = new ExamProgress();
                examProgress.setExamId(viewModelExam.initialExam.getId());
                examProgress.setExamStep(2);
                examProgress.setExamScore((float) totalScore);
                examProgress.markComplete();
                // The progress is published before the activity finishes.
                ps.h(examProgress);
                examSummaryView.getFragment().K().finish();
                return unit;
            }
            case 8: {
                ShadowConstraintLayout shadowConstraintLayout = (ShadowConstraintLayout) target;
                View it3 = (View) p;
                int defaultValue = ShadowConstraintLayout.DEFAULT_VALUE;
                i.e(it3, "it");
                // Returns true for every view except the shadow view itself.
                return !it3.equals(shadowConstraintLayout.shadowView);
            }
            case 9: {
                ExerciseView organizeTextView = (OrganizeTextView) target;
                OrganizeCheckResponse response = (OrganizeCheckResponse) p;
                i.e(response, "it");
                // The XOR turns a correct answer (1) into 0 and a wrong one (0) into 1.
                int correct = response.isCorrect() ? 1 : 0;
                String correctAnswer = response.getCorrectAnswer();
                ReviewResult reviewResult = new ReviewResult(correct ^ 1, 0);
                i.e(correctAnswer, "<set-?>");
                reviewResult.answer = correctAnswer;
                // The review result is set before the listener runs, so state 3 observers already
                // see it.
                organizeTextView.setReviewResult(reviewResult);
                ExerciseStateListener listener = organizeTextView.getStateChangeListener();
                if (listener != null) {
                    listener.onStateChanged(3);
                }
                return unit;
            }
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
                x_2 practiceFragment = (PracticeFragment) target;
                i.e((ConstraintLayout) p, "it");
                h_2[] pairs = new h_2[0];
                Context activity = practiceFragment.getActivity_2();
                // When the fragment has no activity, nothing is launched.
                if (activity != null) {
                    Intent intent2 = new Intent(activity, SettingsActivity.class);
                    // The pairs array is empty, so the extras bundle carries no entries.
                    intent2.putExtras(h3.f_2.f(Arrays.copyOf(pairs, 0)));
                    activity.startActivity(intent2);
                }
                return unit;
            }
            case 12: {
                ActionRunnable actionRunnable = (ActionRunnable) target;
                Throwable it4 = (AppException) p;
                i.e(it4, "it");
                // Kinds 12 and 13 behave the same: they print the error, then run the action
                // anyway.
                it4.printStackTrace();
                actionRunnable.invoke();
                return unit;
            }
            case 13: {
                ActionRunnable actionRunnable2 = (ActionRunnable) target;
                Throwable it5 = (AppException) p;
                i.e(it5, "it");
                it5.printStackTrace();
                actionRunnable2.invoke();
                return unit;
            }
            case 14: {
                ListDataSource listDataSource = (ListDataSource) target;
                e0_2 invalidateList = (ItemListAdapter) p;
                i.e(invalidateList, "$this$invalidateList");
                // Refresh the last item across all sections.
                invalidateList.a_6.d((listDataSource.footerItems.size() + (listDataSource.headerItems.size() + ((List) listDataSource.items).size())) - 1, 1);
                return unit;
            }
            case 15: {
                k9.p_2 function2 = (k9.p_2) target;
                r_2 pair = (r_2) p;
                i.e(pair, "it");
                Boolean result = (Boolean) function2.invoke(pair.a, pair.b);
                // Unboxing throws NullPointerException if the function returned null instead of a
                // Boolean.
                result.booleanValue();
                return result;
            }
            case 16: {
                return ((t9.g_2) target).b((Integer) p);
            }
            default: {
                y8.a_2 collection = (y8.a_2) target;
                // A collection that contains itself prints a marker instead of recursing into its
                // own toString.
                return p == collection ? "(this Collection)" : String.valueOf(p);
            }
        }
    }
}
