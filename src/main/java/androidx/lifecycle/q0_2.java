package androidx.lifecycle;

import android.app.Application;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.AboutActivity;
import com.cyraren.archaism.activity.CourseActivity;
import com.cyraren.archaism.activity.DebugActivity;
import com.cyraren.archaism.activity.ExamActivity;
import com.cyraren.archaism.activity.ExamListActivity;
import com.cyraren.archaism.activity.ExercisesActivity;
import com.cyraren.archaism.activity.GuideActivity;
import com.cyraren.archaism.activity.InviteActivity;
import com.cyraren.archaism.activity.LoginActivity;
import com.cyraren.archaism.activity.PreviewImageActivity;
import com.cyraren.archaism.activity.SettingsActivity;
import com.cyraren.archaism.activity.WebViewActivity;
import com.cyraren.archaism.widget.BottomCropImageView;
import com.cyraren.archaism.widget.FixWebView;
import com.cyraren.archaism.widget.PullBackLayout;
import com.cyraren.archaism.widget.ShadowConstraintLayout;
import com.cyraren.archaism.widget.SmoothCurveView;
import com.cyraren.archaism.widget.TouchableSpanTextView;
import com.cyraren.archaism.widget.VerticalProgressBar;

import app.ui.binding.AdapterHolder;
import app.ui.binding.CardClickHandler;
import app.ui.binding.CourseCardView;
import app.course.BaseCourseView;
import app.course.CourseSegmentView;
import unnamed.AboutActivityBinding;
import j7.CourseBinding;
import j7.DebugBinding;
import j7.DeleteAccountDialogBinding;
import j7.DifficultyDialogBinding;
import j7.ExamBinding;
import j7.ExamListBinding;
import j7.ExercisesBinding;
import j7.GuideBinding;
import binding.InviteBinding;
import app.lesson.InviteCodeBinding;
import j7.LoginBinding;
import j7.PracticeAccuracyBinding;
import j7.PracticeCountBinding;
import j7.PreviewImageBinding;
import databinding.ReviewFragmentBinding;
import j7.SettingsBinding;
import j7.SettingsFragmentBinding;
import j7.StatisticsFragmentBinding;
import j7.StudyDurationBinding;
import j7.StudyFragmentBinding;
import j7.UserInfoBinding;
import j7.VipDialogBinding;
import unnamed.WebViewBinding;
import app.exercise.ui.BlankFillingView;
import app.exercise.ui.EssayExerciseView;
import app.exercise.ui.ExerciseView;
import app.privacy.ConfirmDialog;
import app.privacy.PlanSelectDialog;
import app.privacy.VipPayDialog;
import app.lesson.InviteCodeFragment;
import app.lesson.LessonFragment;
import app.lesson.MainFragment;
import app.lesson.PracticeFragment;
import app.lesson.SimpleFragment;
import app.core.KeyboardPopup;
import app.ui.adapters.MultiTypeItemBinder;

import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * Shared function object: {@link #a} selects what {@link #invoke()} does, {@link #b} is the captured receiver.
 */
public final class q0_2 implements Function0 {

    /**
     * a selects the branch of invoke. Values 0 to 28 each have their own case, and every other
     * value, negatives included, falls to the default case.
     */
    public final int a;
    /**
     * b is the only input to every branch. Each branch casts it to the type it expects, so a
     * mismatched (a, b) pair fails with ClassCastException when invoke runs, not when the object
     * is built.
     */
    public final Object b;

    /**
     * Nothing is checked here. The pairing of kind and target is tested only by the casts inside
     * invoke.
     */
    public q0_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Most branches build a new object on every call, so two calls never share a binding or a
     * holder. Case 15 is the exception: it hands back b itself. The inflating branches throw
     * NullPointerException naming the first required view they cannot find.
     */
    @Override
    public final Object invoke() {
        int idx = this.a;
        // These five IDs are fallback values for the missing-view message. The branches assign an
        // ID only in some else arms, so when a lookup fails in an arm that assigns nothing, the
        // preset value is what gets reported. That covers back in cases 2, 4 and 13, container in
        // case 22 and the default case, vip_title in cases 23 and 27, and name in case 27 and in
        // the user block of case 28. Changing a preset or moving a lookup into another arm changes
        // which ID the exception names.
        int view = com.cyraren.archaism.R.id.vip_title;
        int resid = com.cyraren.archaism.R.id.name;
        int resid2 = com.cyraren.archaism.R.id.container;
        int resid3 = com.cyraren.archaism.R.id.back;
        int resid4 = com.cyraren.archaism.R.id.title;
        Object obj = this.b;
        List list;
        switch (idx) {
            case 0:
                Object viewResult = SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) obj);
                return viewResult;
            case 1:
                ArchaismApplication key = (ArchaismApplication) obj;
                ArchaismApplication archaismApplication = ArchaismApplication.instance;
                // Application.getProcessName() exists only from API 28. Older releases take the
                // reflective path below, so that path never runs on 28 or later.
                if (Build.VERSION.SDK_INT >= 28) {
                    String processName = Application.getProcessName();
                    Intrinsics.checkNotNull(processName);
                    return processName;
                }
                // The package name is the starting result. It is returned unchanged if the
                // reflective lookup fails or yields something other than a String, so a caller
                // cannot tell a fallback from a real answer.
                Object currentProcessName = key.getPackageName();
                Intrinsics.checkNotNullExpressionValue(currentProcessName, "getPackageName(...)");
                try {
                    // Passing false for initialize means this lookup does not run the class's
                    // static initializer. The framework class is loaded through the loader that
                    // loaded Application.
                    Class cls = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
                    if (cls != null) {
                        Method declaredMethod = cls.getDeclaredMethod("currentProcessName", new Class[0]);
                        if (declaredMethod != null) {
                            // setAccessible lets the invoke succeed even when the member is not
                            // public.
                            declaredMethod.setAccessible(true);
                            // The method is static, so the receiver passed to invoke is null.
                            Object invoke = declaredMethod.invoke(null, new Object[0]);
                            if (invoke instanceof String) {
                                currentProcessName = (String) invoke;
                            }
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return currentProcessName;
            case 2:
                AboutActivity aboutActivity = (AboutActivity) obj;
                int i = AboutActivity.defaultValue;
                // Inflating with a null parent and attachToRoot false returns a detached tree. The
                // XML root's layout_* attributes take effect only once the view is added to a
                // parent.
                View viewInflate = aboutActivity.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.activity_about, null, false);
                // Lookups run in a fixed order and stop at the first null. When several views are
                // missing, that order decides which ID the exception names.
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, com.cyraren.archaism.R.id.app_name);
                if (textView != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, com.cyraren.archaism.R.id.back);
                    if (imageView != null) {
                        // The root is cast only after app_name and back are found. A root that is
                        // not a ConstraintLayout fails with ClassCastException rather than the
                        // missing-view message.
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, com.cyraren.archaism.R.id.delete_account);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, com.cyraren.archaism.R.id.desc);
                            if (textView3 != null) {
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, com.cyraren.archaism.R.id.privacy_policy);
                                if (textView4 != null) {
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, com.cyraren.archaism.R.id.user_agreement);
                                    if (textView5 != null) {
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, com.cyraren.archaism.R.id.version);
                                        if (textView6 != null) {
                                            return new AboutActivityBinding(constraintLayout, textView, imageView, textView2, textView3, textView4, textView5, textView6);
                                        }
                                        resid3 = com.cyraren.archaism.R.id.version;
                                    } else {
                                        resid3 = com.cyraren.archaism.R.id.user_agreement;
                                    }
                                } else {
                                    resid3 = com.cyraren.archaism.R.id.privacy_policy;
                                }
                            } else {
                                resid3 = com.cyraren.archaism.R.id.desc;
                            }
                        } else {
                            resid3 = com.cyraren.archaism.R.id.delete_account;
                        }
                    }
                } else {
                    resid3 = com.cyraren.archaism.R.id.app_name;
                }
                // getResourceName returns a name of the form package:id/entry. For example, a
                // layout without the version view yields "Missing required view with ID: "
                // followed by that package and id/version. getResourceName throws
                // Resources.NotFoundException if the ID is unknown to these resources.
                String resourceName = viewInflate.getResources().getResourceName(resid3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 3:
                CourseActivity courseActivity = (CourseActivity) obj;
                int i2 = CourseActivity.defaultValue;
                // This layout has no required children; only the root is used, and it must be a
                // FrameLayout or the cast fails.
                View viewInflate2 = courseActivity.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.activity_course, null, false);
                if (viewInflate2 != null) {
                    return new CourseBinding((FrameLayout) viewInflate2);
                }
                // The inflated root is the only thing checked on this path, and a null root is
                // reported under the name rootView.
                throw new NullPointerException("rootView");
            case 4:
                DebugActivity debugActivity = (DebugActivity) obj;
                int i3 = DebugActivity.defaultValue;
                View viewInflate3 = debugActivity.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.activity_debug, null, false);
                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(viewInflate3, com.cyraren.archaism.R.id.auto_input_answer);
                if (switchCompat != null) {
                    SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(viewInflate3, com.cyraren.archaism.R.id.auto_input_captcha);
                    if (switchCompat2 != null) {
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate3, com.cyraren.archaism.R.id.back);
                        if (imageView2 != null) {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate3;
                            SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(viewInflate3, com.cyraren.archaism.R.id.debug_vip);
                            if (switchCompat3 != null) {
                                // title is required even though the binding does not keep it, so
                                // removing it from the layout still makes this branch throw.
                                if (((TextView) ViewBindings.findChildViewById(viewInflate3, com.cyraren.archaism.R.id.title)) != null) {
                                    return new DebugBinding(constraintLayout2, switchCompat, switchCompat2, imageView2, switchCompat3);
                                }
                                resid3 = com.cyraren.archaism.R.id.title;
                            } else {
                                resid3 = com.cyraren.archaism.R.id.debug_vip;
                            }
                        }
                    } else {
                        resid3 = com.cyraren.archaism.R.id.auto_input_captcha;
                    }
                } else {
                    resid3 = com.cyraren.archaism.R.id.auto_input_answer;
                }
                String resourceName2 = viewInflate3.getResources().getResourceName(resid3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            case 5:
                ExamActivity examActivity = (ExamActivity) obj;
                int i4 = ExamActivity.defaultValue;
                // Same single-root rule as case 3: the root must be a FrameLayout.
                View viewInflate4 = examActivity.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.activity_exam, null, false);
                if (viewInflate4 != null) {
                    return new ExamBinding((FrameLayout) viewInflate4);
                }
                throw new NullPointerException("rootView");
            case 6:
                ExamListActivity examListActivity = (ExamListActivity) obj;
                int i5 = ExamListActivity.defaultValue;
                // Same single-root rule as case 3: the root must be a FrameLayout.
                View viewInflate5 = examListActivity.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.activity_exam_list, null, false);
                if (viewInflate5 != null) {
                    return new ExamListBinding((FrameLayout) viewInflate5);
                }
                throw new NullPointerException("rootView");
            case 7:
                ExercisesActivity exercisesActivity = (ExercisesActivity) obj;
                int i6 = ExercisesActivity.defaultValue;
                // Same single-root rule as case 3: the root must be a FrameLayout.
                View viewInflate6 = exercisesActivity.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.activity_exercises, null, false);
                if (viewInflate6 != null) {
                    return new ExercisesBinding((FrameLayout) viewInflate6);
                }
                throw new NullPointerException("rootView");
            case 8:
                GuideActivity guideActivity = (GuideActivity) obj;
                int i7 = GuideActivity.defaultValue;
                // Same single-root rule as case 3: the root must be a FrameLayout.
                View viewInflate7 = guideActivity.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.activity_guide, null, false);
                if (viewInflate7 != null) {
                    return new GuideBinding((FrameLayout) viewInflate7);
                }
                throw new NullPointerException("rootView");
            case 9:
                InviteActivity inviteActivity = (InviteActivity) obj;
                int i8 = InviteActivity.defaultValue;
                // Same single-root rule as case 3: the root must be a FrameLayout.
                View viewInflate8 = inviteActivity.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.activity_invite, null, false);
                if (viewInflate8 != null) {
                    return new InviteBinding((FrameLayout) viewInflate8);
                }
                throw new NullPointerException("rootView");
            case 10:
                LoginActivity loginActivity = (LoginActivity) obj;
                int i9 = LoginActivity.defaultValue;
                // Same single-root rule as case 3: the root must be a FrameLayout.
                View viewInflate9 = loginActivity.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.activity_login, null, false);
                if (viewInflate9 != null) {
                    return new LoginBinding((FrameLayout) viewInflate9);
                }
                throw new NullPointerException("rootView");
            case 11:
                PreviewImageActivity previewImageActivity = (PreviewImageActivity) obj;
                int i10 = PreviewImageActivity.defaultValue;
                View viewInflate10 = previewImageActivity.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.activity_preview_image, null, false);
                // background is looked up as a plain View, so any view type with that ID satisfies
                // it.
                View viewG = ViewBindings.findChildViewById(viewInflate10, com.cyraren.archaism.R.id.background);
                if (viewG != null) {
                    TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate10, com.cyraren.archaism.R.id.indicator);
                    if (textView7 != null) {
                        PullBackLayout pullBackLayout = (PullBackLayout) viewInflate10;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(viewInflate10, com.cyraren.archaism.R.id.viewPager);
                        if (viewPager != null) {
                            // The root is passed twice, once as the binding's root and once as a
                            // named field, so both parameters receive the same PullBackLayout.
                            return new PreviewImageBinding(pullBackLayout, viewG, textView7, pullBackLayout, viewPager);
                        }
                        resid3 = com.cyraren.archaism.R.id.viewPager;
                    } else {
                        resid3 = com.cyraren.archaism.R.id.indicator;
                    }
                } else {
                    resid3 = com.cyraren.archaism.R.id.background;
                }
                String resourceName3 = viewInflate10.getResources().getResourceName(resid3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
            case 12:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                int i11 = SettingsActivity.defaultValue;
                // Same single-root rule as case 3: the root must be a FrameLayout.
                View viewInflate11 = settingsActivity.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.activity_settings, null, false);
                if (viewInflate11 != null) {
                    return new SettingsBinding((FrameLayout) viewInflate11);
                }
                throw new NullPointerException("rootView");
            case 13:
                WebViewActivity webViewActivity = (WebViewActivity) obj;
                int i12 = WebViewActivity.initialState;
                View viewInflate12 = webViewActivity.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.activity_webview, null, false);
                // If back is missing, resid3 keeps its preset R.id.back and that is the ID
                // reported.
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate12, com.cyraren.archaism.R.id.back);
                if (imageView3 != null) {
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) viewInflate12;
                    TextView textView8 = (TextView) ViewBindings.findChildViewById(viewInflate12, com.cyraren.archaism.R.id.title);
                    if (textView8 != null) {
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate12, com.cyraren.archaism.R.id.web_progress);
                        if (progressBar != null) {
                            FixWebView fixWebView = (FixWebView) ViewBindings.findChildViewById(viewInflate12, com.cyraren.archaism.R.id.web_view);
                            if (fixWebView != null) {
                                return new WebViewBinding(constraintLayout3, imageView3, textView8, progressBar, fixWebView);
                            }
                            resid3 = com.cyraren.archaism.R.id.web_view;
                        } else {
                            resid3 = com.cyraren.archaism.R.id.web_progress;
                        }
                    } else {
                        resid3 = com.cyraren.archaism.R.id.title;
                    }
                }
                String resourceName4 = viewInflate12.getResources().getResourceName(resid3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
            case 14:
                // This branch runs the wrapped function and returns its result as a List. Only
                // SSLPeerUnverifiedException is replaced by EmptyList.INSTANCE. Any other exception
                // propagates to the caller, and a result that is not a List fails the cast with
                // ClassCastException.
                Function0 function0 = (Function0) obj;
                try {
                    // invoke() may throw this without declaring it; lets the catch below compile
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) function0.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // The fallback is returned in place of the failed result; the exception itself
                    // is dropped without logging.
                    list = EmptyList.INSTANCE;
                }
                return list;
            case 15:
                // The captured object is returned as is; no copy is made in this branch, and b
                // must already be a List.
                return (List) obj;
            case 16:
                return new AdapterHolder((CardClickHandler) obj);
            case 17:
                BaseCourseView baseCourseView = (CourseCardView) obj;
                // The cast is to CourseCardView even though the variable is typed BaseCourseView,
                // so b must be a CourseCardView or a subclass of it.
                return new MultiTypeItemBinder(baseCourseView.getViewModelAudioPlay());
            case 18:
                CourseSegmentView courseSegmentView = (CourseSegmentView) obj;
                return new MultiTypeItemBinder(courseSegmentView, 2);
            case 19:
                // b must be a BlankFillingView. getFragment comes from ExerciseView, and each call
                // builds a new popup.
                ExerciseView exerciseView = (BlankFillingView) obj;
                return new KeyboardPopup(exerciseView.getFragment());
            case 20:
                // b must be an EssayExerciseView. getFragment comes from ExerciseView, and each
                // call builds a new popup.
                ExerciseView exerciseView2 = (EssayExerciseView) obj;
                return new KeyboardPopup(exerciseView2.getFragment());
            case 21:
                PlanSelectDialog planSelectDialog = (PlanSelectDialog) obj;
                View viewInflate13 = planSelectDialog.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.dialog_change_difficulty, null, false);
                TextView textView9 = (TextView) ViewBindings.findChildViewById(viewInflate13, com.cyraren.archaism.R.id.dialog_ok);
                if (textView9 != null) {
                    // dialog_title is required but not kept in the binding.
                    if (((TextView) ViewBindings.findChildViewById(viewInflate13, com.cyraren.archaism.R.id.dialog_title)) != null) {
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate13, com.cyraren.archaism.R.id.hard);
                        if (linearLayout != null) {
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate13, com.cyraren.archaism.R.id.medium);
                            if (linearLayout2 != null) {
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(viewInflate13, com.cyraren.archaism.R.id.simple);
                                if (linearLayout3 != null) {
                                    return new DifficultyDialogBinding((ConstraintLayout) viewInflate13, textView9, linearLayout, linearLayout2, linearLayout3);
                                }
                                resid3 = com.cyraren.archaism.R.id.simple;
                            } else {
                                resid3 = com.cyraren.archaism.R.id.medium;
                            }
                        } else {
                            resid3 = com.cyraren.archaism.R.id.hard;
                        }
                    } else {
                        resid3 = com.cyraren.archaism.R.id.dialog_title;
                    }
                } else {
                    resid3 = com.cyraren.archaism.R.id.dialog_ok;
                }
                String resourceName5 = viewInflate13.getResources().getResourceName(resid3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
            case 22:
                ConfirmDialog confirmDialog = (ConfirmDialog) obj;
                View viewInflate14 = confirmDialog.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.dialog_delete_account, null, false);
                TextView textView10 = (TextView) ViewBindings.findChildViewById(viewInflate14, com.cyraren.archaism.R.id.agree);
                if (textView10 != null) {
                    // buttons, container, description, leaf and title must all exist, yet only
                    // agree and deny are kept. A missing container leaves resid2 at its preset
                    // value.
                    if (((LinearLayout) ViewBindings.findChildViewById(viewInflate14, com.cyraren.archaism.R.id.buttons)) != null) {
                        if (((ScrollView) ViewBindings.findChildViewById(viewInflate14, com.cyraren.archaism.R.id.container)) != null) {
                            TextView textView11 = (TextView) ViewBindings.findChildViewById(viewInflate14, com.cyraren.archaism.R.id.deny);
                            if (textView11 != null) {
                                if (((TextView) ViewBindings.findChildViewById(viewInflate14, com.cyraren.archaism.R.id.description)) != null) {
                                    if (((ImageView) ViewBindings.findChildViewById(viewInflate14, com.cyraren.archaism.R.id.leaf)) != null) {
                                        if (((TextView) ViewBindings.findChildViewById(viewInflate14, com.cyraren.archaism.R.id.title)) != null) {
                                            return new DeleteAccountDialogBinding((ConstraintLayout) viewInflate14, textView10, textView11);
                                        }
                                        resid2 = com.cyraren.archaism.R.id.title;
                                    } else {
                                        resid2 = com.cyraren.archaism.R.id.leaf;
                                    }
                                } else {
                                    resid2 = com.cyraren.archaism.R.id.description;
                                }
                            } else {
                                resid2 = com.cyraren.archaism.R.id.deny;
                            }
                        }
                    } else {
                        resid2 = com.cyraren.archaism.R.id.buttons;
                    }
                } else {
                    resid2 = com.cyraren.archaism.R.id.agree;
                }
                String resourceName6 = viewInflate14.getResources().getResourceName(resid2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName6));
            case 23:
                VipPayDialog vipPayDialog = (VipPayDialog) obj;
                View viewInflate15 = vipPayDialog.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.dialog_vip, null, false);
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate15, com.cyraren.archaism.R.id.alipay);
                if (relativeLayout != null) {
                    TextView textView12 = (TextView) ViewBindings.findChildViewById(viewInflate15, com.cyraren.archaism.R.id.pay);
                    if (textView12 != null) {
                        TouchableSpanTextView touchableSpanTextView = (TouchableSpanTextView) ViewBindings.findChildViewById(viewInflate15, com.cyraren.archaism.R.id.pay_tip);
                        if (touchableSpanTextView != null) {
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate15, com.cyraren.archaism.R.id.price_list);
                            if (recyclerView != null) {
                                // vip_detail and vip_title are required but not kept. A missing
                                // vip_title leaves view at its preset R.id.vip_title.
                                if (((TextView) ViewBindings.findChildViewById(viewInflate15, com.cyraren.archaism.R.id.vip_detail)) != null) {
                                    if (((TextView) ViewBindings.findChildViewById(viewInflate15, com.cyraren.archaism.R.id.vip_title)) != null) {
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate15, com.cyraren.archaism.R.id.wechat);
                                        if (relativeLayout2 != null) {
                                            return new VipDialogBinding((ConstraintLayout) viewInflate15, relativeLayout, textView12, touchableSpanTextView, recyclerView, relativeLayout2);
                                        }
                                        view = com.cyraren.archaism.R.id.wechat;
                                    }
                                } else {
                                    view = com.cyraren.archaism.R.id.vip_detail;
                                }
                            } else {
                                view = com.cyraren.archaism.R.id.price_list;
                            }
                        } else {
                            view = com.cyraren.archaism.R.id.pay_tip;
                        }
                    } else {
                        view = com.cyraren.archaism.R.id.pay;
                    }
                } else {
                    view = com.cyraren.archaism.R.id.alipay;
                }
                String resourceName7 = viewInflate15.getResources().getResourceName(view);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName7));
            case 25:
                InviteCodeFragment inviteCodeFragment = (InviteCodeFragment) obj;
                View viewInflate16 = inviteCodeFragment.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.fragment_invite, null, false);
                // bg must be a BottomCropImageView; it is checked for presence and type but not
                // kept.
                if (((BottomCropImageView) ViewBindings.findChildViewById(viewInflate16, com.cyraren.archaism.R.id.bg)) != null) {
                    TextView textView13 = (TextView) ViewBindings.findChildViewById(viewInflate16, com.cyraren.archaism.R.id.get_vip);
                    if (textView13 != null) {
                        if (((TextView) ViewBindings.findChildViewById(viewInflate16, com.cyraren.archaism.R.id.info)) != null) {
                            EditText editText = (EditText) ViewBindings.findChildViewById(viewInflate16, com.cyraren.archaism.R.id.invite_edit);
                            if (editText != null) {
                                if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate16, com.cyraren.archaism.R.id.invite_layout)) != null) {
                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(viewInflate16, com.cyraren.archaism.R.id.skip);
                                    if (textView14 != null) {
                                        if (((TextView) ViewBindings.findChildViewById(viewInflate16, com.cyraren.archaism.R.id.title)) != null) {
                                            return new InviteCodeBinding((ConstraintLayout) viewInflate16, textView13, editText, textView14);
                                        }
                                        // resid4 still holds its preset R.id.title, so this
                                        // reports title.
                                        view = resid4;
                                    } else {
                                        view = com.cyraren.archaism.R.id.skip;
                                    }
                                } else {
                                    view = com.cyraren.archaism.R.id.invite_layout;
                                }
                            } else {
                                view = com.cyraren.archaism.R.id.invite_edit;
                            }
                        } else {
                            view = com.cyraren.archaism.R.id.info;
                        }
                    } else {
                        view = com.cyraren.archaism.R.id.get_vip;
                    }
                } else {
                    view = com.cyraren.archaism.R.id.bg;
                }
                String resourceName8 = viewInflate16.getResources().getResourceName(view);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName8));
            case 26:
                View viewInflate17 = ((SimpleFragment) obj).getLayoutInflater().inflate(com.cyraren.archaism.R.layout.fragment_review, null, false);
                if (viewInflate17 != null) {
                    return new ReviewFragmentBinding((ConstraintLayout) viewInflate17);
                }
                throw new NullPointerException("rootView");
            case 27:
                View viewInflate18 = ((MainFragment) obj).getLayoutInflater().inflate(com.cyraren.archaism.R.layout.fragment_settings, null, false);
                // Besides the views passed to the binding, this also requires invite_info,
                // invite_title, other_panel, vip_detail, vip_info, vip_layout, vip_panel and
                // vip_title. A missing vip_title falls through with view still at its preset
                // value.
                TextView textView15 = (TextView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.about);
                if (textView15 != null) {
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.back);
                    if (imageView4 != null) {
                        TextView textView16 = (TextView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.change);
                        if (textView16 != null) {
                            TextView textView17 = (TextView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.clear_cache);
                            if (textView17 != null) {
                                TextView textView18 = (TextView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.difficulty);
                                if (textView18 != null) {
                                    TextView textView19 = (TextView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.invite_code);
                                    if (textView19 != null) {
                                        TextView textView20 = (TextView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.invite_count);
                                        if (textView20 != null) {
                                            if (((TextView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.invite_info)) != null) {
                                                if (((TextView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.invite_title)) != null) {
                                                    TextView textView21 = (TextView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.logout);
                                                    if (textView21 != null) {
                                                        TextView textView22 = (TextView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.name);
                                                        if (textView22 != null) {
                                                            if (((ShadowConstraintLayout) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.other_panel)) != null) {
                                                                TextView textView23 = (TextView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.slogan);
                                                                if (textView23 != null) {
                                                                    if (((TextView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.vip_detail)) != null) {
                                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.vip_icon);
                                                                        if (imageView5 != null) {
                                                                            if (((TextView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.vip_info)) != null) {
                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.vip_layout)) != null) {
                                                                                    TextView textView24 = (TextView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.vip_open);
                                                                                    if (textView24 != null) {
                                                                                        if (((ShadowConstraintLayout) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.vip_panel)) != null) {
                                                                                            if (((TextView) ViewBindings.findChildViewById(viewInflate18, com.cyraren.archaism.R.id.vip_title)) != null) {
                                                                                                return new SettingsFragmentBinding((ConstraintLayout) viewInflate18, textView15, imageView4, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, imageView5, textView24);
                                                                                            }
                                                                                        } else {
                                                                                            view = com.cyraren.archaism.R.id.vip_panel;
                                                                                        }
                                                                                    } else {
                                                                                        view = com.cyraren.archaism.R.id.vip_open;
                                                                                    }
                                                                                } else {
                                                                                    view = com.cyraren.archaism.R.id.vip_layout;
                                                                                }
                                                                            } else {
                                                                                view = com.cyraren.archaism.R.id.vip_info;
                                                                            }
                                                                        } else {
                                                                            view = com.cyraren.archaism.R.id.vip_icon;
                                                                        }
                                                                    } else {
                                                                        view = com.cyraren.archaism.R.id.vip_detail;
                                                                    }
                                                                } else {
                                                                    view = com.cyraren.archaism.R.id.slogan;
                                                                }
                                                            } else {
                                                                view = com.cyraren.archaism.R.id.other_panel;
                                                            }
                                                        } else {
                                                            // resid still holds its preset R.id.name.
                                                            view = resid;
                                                        }
                                                    } else {
                                                        view = com.cyraren.archaism.R.id.logout;
                                                    }
                                                } else {
                                                    view = com.cyraren.archaism.R.id.invite_title;
                                                }
                                            } else {
                                                view = com.cyraren.archaism.R.id.invite_info;
                                            }
                                        } else {
                                            view = com.cyraren.archaism.R.id.invite_count;
                                        }
                                    } else {
                                        view = com.cyraren.archaism.R.id.invite_code;
                                    }
                                } else {
                                    view = com.cyraren.archaism.R.id.difficulty;
                                }
                            } else {
                                view = com.cyraren.archaism.R.id.clear_cache;
                            }
                        } else {
                            view = com.cyraren.archaism.R.id.change;
                        }
                    } else {
                        view = com.cyraren.archaism.R.id.back;
                    }
                } else {
                    view = com.cyraren.archaism.R.id.about;
                }
                String resourceName9 = viewInflate18.getResources().getResourceName(view);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName9));
            case 28:
                View viewInflate19 = ((PracticeFragment) obj).getLayoutInflater().inflate(com.cyraren.archaism.R.layout.fragment_statistics, null, false);
                // practice_accuracy is an included sub-layout, and its children are looked up
                // inside viewG2 rather than the whole tree. This scoping lets problem1..problem5
                // reuse the same IDs as the bars in practice_count without one lookup finding the
                // other's view.
                View viewG2 = ViewBindings.findChildViewById(viewInflate19, com.cyraren.archaism.R.id.practice_accuracy);
                if (viewG2 != null) {
                    // A child missing inside an include is reported with the include's own
                    // resources (see the throw after this block). A missing include itself is
                    // reported through the root view.
                    CircleProgressBar circleProgressBar = (CircleProgressBar) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.problem1);
                    if (circleProgressBar != null) {
                        if (((TextView) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.problem1_name)) != null) {
                            TextView textView25 = (TextView) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.problem1_ratio);
                            if (textView25 != null) {
                                CircleProgressBar circleProgressBar2 = (CircleProgressBar) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.problem2);
                                if (circleProgressBar2 != null) {
                                    if (((TextView) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.problem2_name)) != null) {
                                        TextView textView26 = (TextView) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.problem2_ratio);
                                        if (textView26 != null) {
                                            CircleProgressBar circleProgressBar3 = (CircleProgressBar) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.problem3);
                                            if (circleProgressBar3 != null) {
                                                if (((TextView) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.problem3_name)) != null) {
                                                    TextView textView27 = (TextView) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.problem3_ratio);
                                                    if (textView27 != null) {
                                                        CircleProgressBar circleProgressBar4 = (CircleProgressBar) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.problem4);
                                                        if (circleProgressBar4 != null) {
                                                            if (((TextView) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.problem4_name)) != null) {
                                                                TextView textView28 = (TextView) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.problem4_ratio);
                                                                if (textView28 != null) {
                                                                    CircleProgressBar circleProgressBar5 = (CircleProgressBar) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.problem5);
                                                                    if (circleProgressBar5 != null) {
                                                                        if (((TextView) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.problem5_name)) != null) {
                                                                            TextView textView29 = (TextView) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.problem5_ratio);
                                                                            if (textView29 != null) {
                                                                                if (((TextView) ViewBindings.findChildViewById(viewG2, com.cyraren.archaism.R.id.title)) != null) {
                                                                                    // Each sub-binding is built before the next include
                                                                                    // is checked. If a later include is missing, the
                                                                                    // bindings already built are dropped along with the
                                                                                    // thrown exception.
                                                                                    PracticeAccuracyBinding practiceAccuracyBinding = new PracticeAccuracyBinding((ConstraintLayout) viewG2, circleProgressBar, textView25, circleProgressBar2, textView26, circleProgressBar3, textView27, circleProgressBar4, textView28, circleProgressBar5, textView29, 1);
                                                                                    // This lookup starts again from the root, not from
                                                                                    // viewG2. problem1..problem5 here resolve to
                                                                                    // VerticalProgressBar, while the same IDs under
                                                                                    // practice_accuracy resolve to CircleProgressBar.
                                                                                    // Searching from the wrong parent would hand back
                                                                                    // the other include's view and fail the cast.
                                                                                    View viewG3 = ViewBindings.findChildViewById(viewInflate19, com.cyraren.archaism.R.id.practice_count);
                                                                                    if (viewG3 != null) {
                                                                                        TextView textView30 = (TextView) ViewBindings.findChildViewById(viewG3, com.cyraren.archaism.R.id.count);
                                                                                        if (textView30 != null) {
                                                                                            VerticalProgressBar verticalProgressBar = (VerticalProgressBar) ViewBindings.findChildViewById(viewG3, com.cyraren.archaism.R.id.problem1);
                                                                                            if (verticalProgressBar != null) {
                                                                                                VerticalProgressBar verticalProgressBar2 = (VerticalProgressBar) ViewBindings.findChildViewById(viewG3, com.cyraren.archaism.R.id.problem2);
                                                                                                if (verticalProgressBar2 != null) {
                                                                                                    VerticalProgressBar verticalProgressBar3 = (VerticalProgressBar) ViewBindings.findChildViewById(viewG3, com.cyraren.archaism.R.id.problem3);
                                                                                                    if (verticalProgressBar3 != null) {
                                                                                                        VerticalProgressBar verticalProgressBar4 = (VerticalProgressBar) ViewBindings.findChildViewById(viewG3, com.cyraren.archaism.R.id.problem4);
                                                                                                        if (verticalProgressBar4 != null) {
                                                                                                            VerticalProgressBar verticalProgressBar5 = (VerticalProgressBar) ViewBindings.findChildViewById(viewG3, com.cyraren.archaism.R.id.problem5);
                                                                                                            if (verticalProgressBar5 != null) {
                                                                                                                if (((TextView) ViewBindings.findChildViewById(viewG3, com.cyraren.archaism.R.id.unit)) != null) {
                                                                                                                    PracticeCountBinding practiceCountBinding = new PracticeCountBinding((ConstraintLayout) viewG3, textView30, verticalProgressBar, verticalProgressBar2, verticalProgressBar3, verticalProgressBar4, verticalProgressBar5);
                                                                                                                    // study_duration must hold seven bars, day1 to day7,
                                                                                                                    // plus hour, last_7day and minute, which are
                                                                                                                    // required but not kept.
                                                                                                                    View viewG4 = ViewBindings.findChildViewById(viewInflate19, com.cyraren.archaism.R.id.study_duration);
                                                                                                                    if (viewG4 != null) {
                                                                                                                        VerticalProgressBar verticalProgressBar6 = (VerticalProgressBar) ViewBindings.findChildViewById(viewG4, com.cyraren.archaism.R.id.day1);
                                                                                                                        if (verticalProgressBar6 != null) {
                                                                                                                            VerticalProgressBar verticalProgressBar7 = (VerticalProgressBar) ViewBindings.findChildViewById(viewG4, com.cyraren.archaism.R.id.day2);
                                                                                                                            if (verticalProgressBar7 != null) {
                                                                                                                                VerticalProgressBar verticalProgressBar8 = (VerticalProgressBar) ViewBindings.findChildViewById(viewG4, com.cyraren.archaism.R.id.day3);
                                                                                                                                if (verticalProgressBar8 != null) {
                                                                                                                                    VerticalProgressBar verticalProgressBar9 = (VerticalProgressBar) ViewBindings.findChildViewById(viewG4, com.cyraren.archaism.R.id.day4);
                                                                                                                                    if (verticalProgressBar9 != null) {
                                                                                                                                        VerticalProgressBar verticalProgressBar10 = (VerticalProgressBar) ViewBindings.findChildViewById(viewG4, com.cyraren.archaism.R.id.day5);
                                                                                                                                        if (verticalProgressBar10 != null) {
                                                                                                                                            VerticalProgressBar verticalProgressBar11 = (VerticalProgressBar) ViewBindings.findChildViewById(viewG4, com.cyraren.archaism.R.id.day6);
                                                                                                                                            if (verticalProgressBar11 != null) {
                                                                                                                                                VerticalProgressBar verticalProgressBar12 = (VerticalProgressBar) ViewBindings.findChildViewById(viewG4, com.cyraren.archaism.R.id.day7);
                                                                                                                                                if (verticalProgressBar12 != null) {
                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(viewG4, com.cyraren.archaism.R.id.hour)) != null) {
                                                                                                                                                        TextView textView31 = (TextView) ViewBindings.findChildViewById(viewG4, com.cyraren.archaism.R.id.hours);
                                                                                                                                                        if (textView31 != null) {
                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(viewG4, com.cyraren.archaism.R.id.last_7day)) != null) {
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(viewG4, com.cyraren.archaism.R.id.minute)) != null) {
                                                                                                                                                                    TextView textView32 = (TextView) ViewBindings.findChildViewById(viewG4, com.cyraren.archaism.R.id.minutes);
                                                                                                                                                                    if (textView32 != null) {
                                                                                                                                                                        StudyDurationBinding studyDurationBinding = new StudyDurationBinding((ConstraintLayout) viewG4, verticalProgressBar6, verticalProgressBar7, verticalProgressBar8, verticalProgressBar9, verticalProgressBar10, verticalProgressBar11, verticalProgressBar12, textView31, textView32);
                                                                                                                                                                        // name inside this include is scoped to viewG5. If
                                                                                                                                                                        // it is missing, resid still holds the preset
                                                                                                                                                                        // R.id.name, so the message names it without an
                                                                                                                                                                        // explicit assignment.
                                                                                                                                                                        View viewG5 = ViewBindings.findChildViewById(viewInflate19, com.cyraren.archaism.R.id.user);
                                                                                                                                                                        if (viewG5 != null) {
                                                                                                                                                                            if (((ImageView) ViewBindings.findChildViewById(viewG5, com.cyraren.archaism.R.id.avatar)) != null) {
                                                                                                                                                                                TextView textView33 = (TextView) ViewBindings.findChildViewById(viewG5, com.cyraren.archaism.R.id.grade);
                                                                                                                                                                                if (textView33 != null) {
                                                                                                                                                                                    TextView textView34 = (TextView) ViewBindings.findChildViewById(viewG5, com.cyraren.archaism.R.id.name);
                                                                                                                                                                                    if (textView34 != null) {
                                                                                                                                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) viewG5;
                                                                                                                                                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(viewG5, com.cyraren.archaism.R.id.vip);
                                                                                                                                                                                        if (imageView6 != null) {
                                                                                                                                                                                            UserInfoBinding userInfoBinding = new UserInfoBinding(constraintLayout4, textView33, textView34, imageView6);
                                                                                                                                                                                            // The root of the statistics layout must be a
                                                                                                                                                                                            // ScrollView, and this cast runs only after every
                                                                                                                                                                                            // include has been bound.
                                                                                                                                                                                            return new StatisticsFragmentBinding((ScrollView) viewInflate19, practiceAccuracyBinding, practiceCountBinding, studyDurationBinding, userInfoBinding);
                                                                                                                                                                                        }
                                                                                                                                                                                        resid = com.cyraren.archaism.R.id.vip;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    resid = com.cyraren.archaism.R.id.grade;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                resid = com.cyraren.archaism.R.id.avatar;
                                                                                                                                                                            }
                                                                                                                                                                            String resourceName10 = viewG5.getResources().getResourceName(resid);
                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName10));
                                                                                                                                                                        }
                                                                                                                                                                        // This is reached only when the user include itself
                                                                                                                                                                        // is absent from the statistics layout.
                                                                                                                                                                        view = com.cyraren.archaism.R.id.user;
                                                                                                                                                                        String resourceName15 = viewInflate19.getResources().getResourceName(view);
                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName15));
                                                                                                                                                                    } else {
                                                                                                                                                                        view = com.cyraren.archaism.R.id.minutes;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    view = com.cyraren.archaism.R.id.minute;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                view = com.cyraren.archaism.R.id.last_7day;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            view = com.cyraren.archaism.R.id.hours;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        view = com.cyraren.archaism.R.id.hour;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    view = com.cyraren.archaism.R.id.day7;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                view = com.cyraren.archaism.R.id.day6;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            view = com.cyraren.archaism.R.id.day5;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        view = com.cyraren.archaism.R.id.day4;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    view = com.cyraren.archaism.R.id.day3;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                view = com.cyraren.archaism.R.id.day2;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            view = com.cyraren.archaism.R.id.day1;
                                                                                                                        }
                                                                                                                        String resourceName11 = viewG4.getResources().getResourceName(view);
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName11));
                                                                                                                    }
                                                                                                                    view = com.cyraren.archaism.R.id.study_duration;
                                                                                                                    String resourceName16 = viewInflate19.getResources().getResourceName(view);
                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName16));
                                                                                                                }
                                                                                                                view = com.cyraren.archaism.R.id.unit;
                                                                                                            } else {
                                                                                                                view = com.cyraren.archaism.R.id.problem5;
                                                                                                            }
                                                                                                        } else {
                                                                                                            view = com.cyraren.archaism.R.id.problem4;
                                                                                                        }
                                                                                                    } else {
                                                                                                        view = com.cyraren.archaism.R.id.problem3;
                                                                                                    }
                                                                                                } else {
                                                                                                    view = com.cyraren.archaism.R.id.problem2;
                                                                                                }
                                                                                            } else {
                                                                                                view = com.cyraren.archaism.R.id.problem1;
                                                                                            }
                                                                                        } else {
                                                                                            view = R.id.count;
                                                                                        }
                                                                                        String resourceName12 = viewG3.getResources().getResourceName(view);
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName12));
                                                                                    }
                                                                                    view = com.cyraren.archaism.R.id.practice_count;
                                                                                    String resourceName17 = viewInflate19.getResources().getResourceName(view);
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName17));
                                                                                }
                                                                                view = com.cyraren.archaism.R.id.title;
                                                                            } else {
                                                                                view = com.cyraren.archaism.R.id.problem5_ratio;
                                                                            }
                                                                        } else {
                                                                            view = com.cyraren.archaism.R.id.problem5_name;
                                                                        }
                                                                    } else {
                                                                        view = com.cyraren.archaism.R.id.problem5;
                                                                    }
                                                                } else {
                                                                    view = com.cyraren.archaism.R.id.problem4_ratio;
                                                                }
                                                            } else {
                                                                view = com.cyraren.archaism.R.id.problem4_name;
                                                            }
                                                        } else {
                                                            view = com.cyraren.archaism.R.id.problem4;
                                                        }
                                                    } else {
                                                        view = com.cyraren.archaism.R.id.problem3_ratio;
                                                    }
                                                } else {
                                                    view = com.cyraren.archaism.R.id.problem3_name;
                                                }
                                            } else {
                                                view = com.cyraren.archaism.R.id.problem3;
                                            }
                                        } else {
                                            view = com.cyraren.archaism.R.id.problem2_ratio;
                                        }
                                    } else {
                                        view = com.cyraren.archaism.R.id.problem2_name;
                                    }
                                } else {
                                    view = com.cyraren.archaism.R.id.problem2;
                                }
                            } else {
                                view = com.cyraren.archaism.R.id.problem1_ratio;
                            }
                        } else {
                            view = R.id.problem1_name;
                        }
                    } else {
                        view = com.cyraren.archaism.R.id.problem1;
                    }
                    String resourceName13 = viewG2.getResources().getResourceName(view);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName13));
                }
                view = com.cyraren.archaism.R.id.practice_accuracy;
                String resourceName18 = viewInflate19.getResources().getResourceName(view);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName18));
            // Any a outside 0 to 28 lands here, so b must be a LessonFragment or this cast fails.
            default:
                View viewInflate20 = ((LessonFragment) obj).m().inflate(com.cyraren.archaism.R.layout.fragment_study, null, false);
                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(viewInflate20, com.cyraren.archaism.R.id.arrow);
                if (imageView7 != null) {
                    // container must be a SmoothCurveView. If it is missing, resid2 keeps its
                    // preset R.id.container and that is the ID reported.
                    SmoothCurveView smoothCurveView = (SmoothCurveView) ViewBindings.findChildViewById(viewInflate20, com.cyraren.archaism.R.id.container);
                    if (smoothCurveView != null) {
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(viewInflate20, com.cyraren.archaism.R.id.scroll);
                        if (scrollView != null) {
                            TextView textView35 = (TextView) ViewBindings.findChildViewById(viewInflate20, com.cyraren.archaism.R.id.title);
                            if (textView35 != null) {
                                return new StudyFragmentBinding((ConstraintLayout) viewInflate20, imageView7, smoothCurveView, scrollView, textView35);
                            }
                            resid2 = com.cyraren.archaism.R.id.title;
                        } else {
                            resid2 = com.cyraren.archaism.R.id.scroll;
                        }
                    }
                } else {
                    resid2 = com.cyraren.archaism.R.id.arrow;
                }
                String resourceName14 = viewInflate20.getResources().getResourceName(resid2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName14));
        }
    }
}
