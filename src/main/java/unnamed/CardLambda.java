/*
 * Builds one of many objects from a single stored target, with the branch fixed by the kind given
 * at construction. Most branches inflate a layout from the target's inflater and assemble a
 * binding. They pass each child ID to ViewBindings.findChildViewById in a fixed order and stop at the first required ID for
 * which it returns null; that ID's resource name goes into a message for qk4.p, and null is
 * returned. Other branches create an inner object bound to the target, wrap a callback, build a
 * keyboard popup, resolve the process name, rebind a card view, copy a certificate list, or return
 * a List target as it is. Nothing is cached, so every call to invoke inflates or creates a fresh
 * object.
 */
package unnamed;

import j7.ExercisesBinding;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.garlavik.ezcrash.CrashActivity;

import com.google.android.material.button.MaterialButton;
import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.AboutActivity;
import com.cyraren.archaism.activity.AppreciationActivity;
import com.cyraren.archaism.activity.AppreciationListActivity;
import com.cyraren.archaism.activity.ClassicalChineseActivity;
import com.cyraren.archaism.activity.CourseActivity;
import com.cyraren.archaism.activity.DebugActivity;
import com.cyraren.archaism.activity.ErrorNotebookActivity;
import com.cyraren.archaism.activity.ExamActivity;
import com.cyraren.archaism.activity.ExamListActivity;
import com.cyraren.archaism.activity.ExercisesActivity;
import com.cyraren.archaism.activity.FreeDownloadsActivity;
import com.cyraren.archaism.activity.GuideActivity;
import com.cyraren.archaism.appreciation.AppreciationPoetryLearnPane;
import com.cyraren.archaism.data.Card;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;
import com.cyraren.archaism.widget.BottomCropImageView;
import com.cyraren.archaism.widget.PadSplitPaneLayout;
import com.cyraren.archaism.widget.RoundedImageView;
import com.cyraren.archaism.widget.ShadowConstraintLayout;
import com.cyraren.archaism.widget.TouchableSpanTextView;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared lambda body; {@code kind} selects which factory or action runs on {@code target}.
 */
public final class CardLambda implements Function0 {
    /**
     * Selects the branch of invoke and never changes after construction. Values 0 to 28 each pick
     * their own case; every other value falls to the default, which treats the target as a List.
     */
    public final int kind;
    /**
     * The only input to invoke; each branch casts it to the type that branch expects. A target of
     * the wrong type for the kind throws ClassCastException at that cast, for example kind 3 with
     * anything other than an AppreciationActivity.
     */
    public final Object target;

    /**
     * Stores both values without checking them against each other, so a kind and target that do
     * not match only fail later, when invoke casts the target.
     */
    public CardLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the case chosen by kind and returns what it built, or null from a binding case whose
     * required child is absent. Each call repeats the full work, so two calls inflate two separate
     * view trees or create two separate objects.
     */
    @Override
    public final Object invoke() {
        // Starts at R.id.desc, so in the cases that report through missingId a null desc lookup
        // needs no assignment of its own: control falls through with the starting value already
        // naming desc.
        int missingId = R.id.desc;
        // Starts at R.id.title for the same reason: in cases 16, 17 and 26 the title lookup comes
        // last and has no else, so a missing title is reported through this starting value.
        int titleMissingId = R.id.title;
        // Never assigned below, so every path that reaches qk4.p and then returns hands back null.
        Object result = null;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                {
                    Activity activity = (AboutActivity) obj;
                    int initialValue = AboutActivity.INITIAL_VALUE;
                    // Inflated with a null parent and without attaching, so the tree is not placed
                    // in any container here. The children are checked in a fixed order, and the
                    // first one whose lookup returns null ends the bind.
                    View rootView = activity.getLayoutInflater().inflate(R.layout.activity_about, null, false);
                    TextView appName = (TextView) ViewBindings.findChildViewById(rootView, R.id.app_name);
                    if (appName != null) {
                        ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
                        if (back != null) {
                            // The root is cast only after app_name and back are found. A root of
                            // another class would throw ClassCastException here instead of
                            // producing the missing-view message.
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            TextView deleteAccount = (TextView) ViewBindings.findChildViewById(rootView, R.id.delete_account);
                            if (deleteAccount != null) {
                                TextView desc = (TextView) ViewBindings.findChildViewById(rootView, R.id.desc);
                                if (desc != null) {
                                    TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, R.id.privacy_policy);
                                    if (privacyPolicy != null) {
                                        TextView userAgreement = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_agreement);
                                        if (userAgreement != null) {
                                            // Set before the version lookup, so a null result
                                            // leaves missingId already naming version. Trace: with
                                            // all children present except version, every earlier
                                            // check passes, missingId holds R.id.version, and that
                                            // name goes into the message.
                                            missingId = R.id.version;
                                            TextView version = (TextView) ViewBindings.findChildViewById(rootView, R.id.version);
                                            if (version != null) {
                                                return new AboutActivityBinding(root, appName, back, deleteAccount,
                                                        desc, privacyPolicy, userAgreement, version);
                                            }
                                        } else {
                                            missingId = R.id.user_agreement;
                                        }
                                    } else {
                                        // Trace: with app_name, back, delete_account and desc
                                        // found but privacy_policy absent, this else records
                                        // R.id.privacy_policy and control drops to the shared
                                        // message below.
                                        missingId = R.id.privacy_policy;
                                    }
                                }
                            } else {
                                missingId = R.id.delete_account;
                            }
                        } else {
                            missingId = R.id.back;
                        }
                    } else {
                        missingId = R.id.app_name;
                    }
                    // getResourceName turns the recorded integer ID into its full resource name
                    // for the text passed to qk4.p. The method then returns null, because result
                    // is never set.
                    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                    return result;
                }
            case 1:
                {
                    // Inflates the fragment layout detached. background, main_content, title_bar
                    // and top_bar must be present, but only the overlay, delete_account and desc
                    // views go into the returned binding.
                    View rootView = ((AboutFragment) obj).getLayoutInflater().inflate(R.layout.fragment_about, null, false);
                    int checkedId = R.id.background;
                    if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.background) != null) {
                        // checkedId moves on before the overlay lookup. The else at the overlay
                        // level therefore reports background_overlay, while the outer else still
                        // sees the value it held before, R.id.background.
                        checkedId = R.id.background_overlay;
                        View backgroundOverlay = ViewBindings.findChildViewById(rootView, R.id.background_overlay);
                        if (backgroundOverlay != null) {
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            TextView deleteAccount = (TextView) ViewBindings.findChildViewById(rootView, R.id.delete_account);
                            if (deleteAccount != null) {
                                TextView desc = (TextView) ViewBindings.findChildViewById(rootView, R.id.desc);
                                if (desc != null) {
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_content) != null) {
                                        View titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
                                        if (titleBar != null) {
                                            // The title bar child is passed to
                                            // TitleBarBinding.bind and the returned value is not
                                            // kept. In this case only the title bar's presence
                                            // decides whether the bind continues.
                                            TitleBarBinding.bind(titleBar);
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top_bar) != null) {
                                                return new AboutFragmentBinding(root, backgroundOverlay, deleteAccount, desc);
                                            }
                                            missingId = R.id.top_bar;
                                        } else {
                                            missingId = R.id.title_bar;
                                        }
                                    } else {
                                        missingId = R.id.main_content;
                                    }
                                }
                            } else {
                                // A missing desc has no else here: it falls through with missingId
                                // still at its starting R.id.desc.
                                missingId = R.id.delete_account;
                            }
                        } else {
                            missingId = checkedId;
                        }
                    } else {
                        missingId = checkedId;
                    }
                    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                    return result;
                }
            case 2:
                {
                    // checkedId is advanced before each lookup, so the single message after the
                    // nested checks names whichever ID failed first. For example, if
                    // dialog_message exists and dialog_ok does not, checkedId is R.id.dialog_ok.
                    Dialog dialog = (AgreeLoginDialog) obj;
                    int defaultFlag = AgreeLoginDialog.DEFAULT_FLAG;
                    View rootView = dialog.getLayoutInflater().inflate(R.layout.dialog_agree_login, null, false);
                    int checkedId = R.id.dialog_message;
                    TouchableSpanTextView dialogMessage = (TouchableSpanTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_message);
                    if (dialogMessage != null) {
                        checkedId = R.id.dialog_ok;
                        TextView dialogOk = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_ok);
                        if (dialogOk != null) {
                            checkedId = R.id.dialog_title;
                            // dialog_title must exist, but only the message and OK views are
                            // passed to the binding, together with the root cast to
                            // ConstraintLayout.
                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_title) != null) {
                                return new AgreeLoginDialogBinding((ConstraintLayout) rootView, dialogMessage, dialogOk);
                            }
                        }
                    }
                    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(checkedId)));
                    return result;
                }
            case 3:
                {
                    Activity activity = (AppreciationActivity) obj;
                    int initialValue = AppreciationActivity.INITIAL_VALUE;
                    // Cases 3, 4, 10, 13, 18, 19, 20, 23 and 27 all return
                    // ActivityViewBinding.inflate with their own activity's inflater. They differ
                    // only in the cast that checks the target's type.
                    return ActivityAppreciationBinding.inflate(activity.getLayoutInflater());
                }
            case 4:
                {
                    Activity activity = (AppreciationListActivity) obj;
                    int initialValue = AppreciationListActivity.INITIAL_VALUE;
                    return ActivityAppreciationListBinding.inflate(activity.getLayoutInflater());
                }
            case 5:
                {
                    AppreciationPoetryAnalysisView appreciationFragment = (AppreciationPoetryAnalysisView) obj;
                    int initialValue = AppreciationPoetryAnalysisView.DEFAULT_FLAG;
                    // Qualified inner-class creation binds the new Presenter to this fragment
                    // instance, so every call returns a separate Presenter tied to the same
                    // fragment.
                    return appreciationFragment.new Presenter();
                }
            case 6:
                {
                    AppreciationPoetryLearnPane pane = (AppreciationPoetryLearnPane) obj;
                    int defaultValue = AppreciationPoetryLearnPane.defaultValue;
                    // Same pattern as the fragment case: each call creates a new Helper whose
                    // enclosing instance is the given pane.
                    return pane.new ContentAdapter();
                }
            case 7:
                {
                    Context context = (ArchaismApplication) obj;
                    ArchaismApplication.Companion companion = ArchaismApplication.companion;
                    String processName;
                    // Application.getProcessName exists from API level 28. Older levels keep the
                    // package name as a fallback and try the reflective route below.
                    if (Build.VERSION.SDK_INT >= 28) {
                        processName = Application.getProcessName();
                    } else {
                        // Before API 28 the process name is only reachable through ActivityThread.
                        processName = context.getPackageName();
                        try {
                            // Passing false for initialize loads the class without running its
                            // static initializer. The class is loaded through the Application
                            // class's loader.
                            Class<?> cls = Class.forName("android.app.ActivityThread", false,
                                    Application.class.getClassLoader());
                            if (cls != null) {
                                // A null parameter-type array selects the no-argument method. The
                                // later invoke passes a null receiver, which works only for a
                                // static method; a non-static match would throw and be caught
                                // below.
                                Method declaredMethod = cls.getDeclaredMethod("currentProcessName", null);
                                if (declaredMethod != null) {
                                    // Lets the reflective call go through even when the method is
                                    // not public.
                                    declaredMethod.setAccessible(true);
                                    Object currentName = declaredMethod.invoke(null, null);
                                    // Only a String result replaces the fallback. A null or any
                                    // other type leaves the package name as the answer.
                                    if (currentName instanceof String) {
                                        processName = (String) currentName;
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            // Any failure, such as a missing class, a missing method or a refused
                            // access, is only printed. The package name set before the try stays
                            // in processName and is returned.
                            th.printStackTrace();
                        }
                    }
                    return processName;
                }
            case 8:
                {
                    BaseCardView baseCardView = (BaseCardView) obj;
                    int initialValue = BaseCardView.INITIAL_VALUE;
                    // When no card is displayed, nothing is changed, yet Unit.INSTANCE is still returned.
                    // The caller gets the same value on both paths.
                    Card currentDisplayingCard = baseCardView.getCurrentDisplayingCard();
                    if (currentDisplayingCard != null) {
                        // scrollDisabled is cleared before the layout manager copies its negation,
                        // so every rebind leaves scrolling enabled. A null layout manager only
                        // skips that copy; the flag is still cleared.
                        baseCardView.scrollDisabled = false;
                        LinearLayoutManagerEx detailListLayoutManager = baseCardView.getDetailListLayoutManager();
                        if (detailListLayoutManager != null) {
                            detailListLayoutManager.scrollEnabled = !baseCardView.scrollDisabled;
                        }
                        // updatingCard is true exactly around the bindCard call and is reset
                        // straight after it, so it reads true only while the card is being rebound
                        // through this path.
                        baseCardView.updatingCard = true;
                        baseCardView.bindCard(currentDisplayingCard);
                        baseCardView.updatingCard = false;
                        if (baseCardView.resumeAudioPending) {
                            // Only with a resume pending is the playback state read. The player is
                            // stopped when the state's ordinal is 1 or 3; any other ordinal leaves
                            // playback as it is.
                            int ordinal = ((PlayerState) baseCardView.getViewModelAudioPlay().playStateFlow.getValue()).ordinal();
                            if (ordinal == 1 || ordinal == 3) {
                                baseCardView.getViewModelAudioPlay().stop();
                            }
                        }
                        // Cleared whether or not playback was stopped, so one rebind uses up the
                        // pending request.
                        baseCardView.resumeAudioPending = false;
                        // Runs last, after the card is bound and the audio decision is made.
                        baseCardView.refreshDetails();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Function1 function = (Function1) obj;
                    int initialValue = BaseCardView.INITIAL_VALUE;
                    // The target here is the Function1 itself rather than a screen. It is wrapped
                    // in a new ClickListenerAdapter and not called at this point.
                    return new ClickListenerAdapter(function);
                }
            case 10:
                {
                    Activity activity = (ClassicalChineseActivity) obj;
                    int initialValue = ClassicalChineseActivity.INITIAL_VALUE;
                    return ActivityClassicalChineseBinding.inflate(activity.getLayoutInflater());
                }
            case 12:
                {
                    Dialog dialog = (CouponShareDialog) obj;
                    int defaultFlag = CouponShareDialog.DEFAULT_FLAG;
                    // Inflation is handed to ShareDialogBinding.inflate using the dialog's own
                    // inflater.
                    return ShareDialogBinding.inflate(dialog.getLayoutInflater());
                }
            case 13:
                {
                    Activity activity = (CourseActivity) obj;
                    int initialValue = CourseActivity.INITIAL_VALUE;
                    return j7.CourseBinding.inflate(activity.getLayoutInflater());
                }
            case 14:
                {
                    Activity activity = (CrashActivity) obj;
                    CrashActivity.Companion companion = CrashActivity.Companion;
                    // Every child in this layout is required and all of them go into the binding.
                    // checkedId is advanced before each lookup. For example, if the three buttons
                    // exist but ivScreenshot does not, the message names R.id.ivScreenshot.
                    View rootView = activity.getLayoutInflater().inflate(R.layout.activity_crash, null, false);
                    int checkedId = R.id.btnCopy;
                    MaterialButton btnCopy = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnCopy);
                    if (btnCopy != null) {
                        checkedId = R.id.btnDismiss;
                        MaterialButton btnDismiss = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnDismiss);
                        if (btnDismiss != null) {
                            checkedId = R.id.btnShare;
                            MaterialButton btnShare = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnShare);
                            if (btnShare != null) {
                                checkedId = R.id.ivScreenshot;
                                ImageView ivScreenshot = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivScreenshot);
                                if (ivScreenshot != null) {
                                    checkedId = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                                    if (recyclerView != null) {
                                        checkedId = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                        if (toolbar != null) {
                                            checkedId = R.id.tvScreenshotLabel;
                                            TextView tvScreenshotLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvScreenshotLabel);
                                            if (tvScreenshotLabel != null) {
                                                // The root must be a LinearLayout for this cast to
                                                // succeed. The cast runs only after all seven
                                                // children are found.
                                                return new CrashActivityBinding((LinearLayout) rootView, btnCopy, btnDismiss,
                                                        btnShare, ivScreenshot, recyclerView, toolbar, tvScreenshotLabel);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(checkedId)));
                    return result;
                }
            case 15:
                {
                    CrashHandler crashHandler = (CrashHandler) obj;
                    // Passes the handler's appContext to the constructor of cn.garlavik.ezcrash.c
                    // and returns the new object. A new object is created on each call.
                    return new cn.garlavik.ezcrash.CrashReporter(crashHandler.appContext);
                }
            case 16:
                {
                    Activity activity = (DebugActivity) obj;
                    int initialValue = DebugActivity.INITIAL_VALUE;
                    View rootView = activity.getLayoutInflater().inflate(R.layout.activity_debug, null, false);
                    // The switches, the push info labels and values, both cards and the title must
                    // all exist. Only the root, the three switches, back and the two value views
                    // go into the binding.
                    int checkedId = R.id.auto_input_answer;
                    SwitchCompat autoInputAnswer = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.auto_input_answer);
                    if (autoInputAnswer != null) {
                        checkedId = R.id.auto_input_captcha;
                        SwitchCompat autoInputCaptcha = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.auto_input_captcha);
                        if (autoInputCaptcha != null) {
                            // back is looked up without first moving checkedId, so its absence is
                            // recorded directly as R.id.back instead of being copied from
                            // checkedId.
                            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
                            if (back == null) {
                                titleMissingId = R.id.back;
                            } else {
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                checkedId = R.id.debug_push_android_id_label;
                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.debug_push_android_id_label) != null) {
                                    checkedId = R.id.debug_push_android_id_value;
                                    TextView androidIdValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.debug_push_android_id_value);
                                    if (androidIdValue != null) {
                                        checkedId = R.id.debug_push_cid_label;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.debug_push_cid_label) != null) {
                                            checkedId = R.id.debug_push_cid_value;
                                            TextView cidValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.debug_push_cid_value);
                                            if (cidValue != null) {
                                                checkedId = R.id.debug_push_info_card;
                                                if ((ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.debug_push_info_card)
                                                        != null) {
                                                    checkedId = R.id.debug_push_info_title;
                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.debug_push_info_title) != null) {
                                                        checkedId = R.id.debug_switch_card;
                                                        if ((ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.debug_switch_card)
                                                                != null) {
                                                            checkedId = R.id.debug_vip;
                                                            SwitchCompat debugVip = (SwitchCompat) ViewBindings.findChildViewById(rootView,
                                                                    R.id.debug_vip);
                                                            if (debugVip != null) {
                                                                // The title check has no else, so a missing title
                                                                // falls through with titleMissingId still at its
                                                                // starting R.id.title.
                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title) != null) {
                                                                    return new DebugActivityBinding(root, autoInputAnswer,
                                                                            autoInputCaptcha, back, androidIdValue, cidValue,
                                                                            debugVip);
                                                                }
                                                            } else {
                                                                // Trace: with everything present up to
                                                                // debug_switch_card but no debug_vip, checkedId is
                                                                // R.id.debug_vip when this else copies it, and the
                                                                // message names debug_vip.
                                                                titleMissingId = checkedId;
                                                            }
                                                        } else {
                                                            titleMissingId = checkedId;
                                                        }
                                                    } else {
                                                        titleMissingId = checkedId;
                                                    }
                                                } else {
                                                    titleMissingId = checkedId;
                                                }
                                            } else {
                                                titleMissingId = checkedId;
                                            }
                                        } else {
                                            titleMissingId = checkedId;
                                        }
                                    } else {
                                        titleMissingId = checkedId;
                                    }
                                } else {
                                    titleMissingId = checkedId;
                                }
                            }
                        } else {
                            titleMissingId = checkedId;
                        }
                    } else {
                        titleMissingId = checkedId;
                    }
                    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(titleMissingId)));
                    return result;
                }
            case 17:
                {
                    Dialog dialog = (DeleteAccountDialog) obj;
                    int defaultValue = DeleteAccountDialog.DEFAULT_VALUE;
                    View rootView = dialog.getLayoutInflater().inflate(R.layout.dialog_delete_account, null, false);
                    // Only agree and deny are kept from this layout. buttons, container,
                    // description, leaf and title must exist, but their views are dropped once
                    // they have been checked.
                    int checkedId = R.id.agree;
                    TextView agree = (TextView) ViewBindings.findChildViewById(rootView, R.id.agree);
                    if (agree != null) {
                        checkedId = R.id.buttons;
                        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buttons) != null) {
                            checkedId = R.id.container;
                            if ((ScrollView) ViewBindings.findChildViewById(rootView, R.id.container) != null) {
                                checkedId = R.id.deny;
                                TextView deny = (TextView) ViewBindings.findChildViewById(rootView, R.id.deny);
                                if (deny != null) {
                                    checkedId = R.id.description;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.description) != null) {
                                        checkedId = R.id.leaf;
                                        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.leaf) != null) {
                                            // As in the debug case, a missing title has no else
                                            // and is reported through the starting R.id.title.
                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title) != null) {
                                                return new DeleteAccountDialogBinding((ConstraintLayout) rootView, agree, deny);
                                            }
                                        } else {
                                            titleMissingId = checkedId;
                                        }
                                    } else {
                                        titleMissingId = checkedId;
                                    }
                                } else {
                                    titleMissingId = checkedId;
                                }
                            } else {
                                titleMissingId = checkedId;
                            }
                        } else {
                            titleMissingId = checkedId;
                        }
                    } else {
                        titleMissingId = checkedId;
                    }
                    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(titleMissingId)));
                    return result;
                }
            case 18:
                {
                    Activity activity = (ErrorNotebookActivity) obj;
                    int initialValue = ErrorNotebookActivity.INITIAL_VALUE;
                    return ActivityErrorNotebookBinding.inflate(activity.getLayoutInflater());
                }
            case 19:
                {
                    Activity activity = (ExamActivity) obj;
                    int initialValue = ExamActivity.INITIAL_VALUE;
                    return j7.ExamBinding.inflate(activity.getLayoutInflater());
                }
            case 20:
                {
                    Activity activity = (ExamListActivity) obj;
                    int initialValue = ExamListActivity.INITIAL_VALUE;
                    return j7.ExamListBinding.inflate(activity.getLayoutInflater());
                }
            case 21:
                {
                    AnswerPanelBase answerPanel = (BlankFillingExerciseView2) obj;
                    int constant = BlankFillingExerciseView2.CONSTANT;
                    // Both answer-panel cases build a KeyboardPopup from the panel's fragment and
                    // handle the target through the AnswerPanelBase type, so each call creates a
                    // new popup for the same fragment.
                    return new KeyboardPopup(answerPanel.getFragment());
                }
            case 22:
                {
                    AnswerPanelBase answerPanel = (PoemBlankFillingView) obj;
                    int defaultValue = PoemBlankFillingView.DEFAULT_VALUE;
                    // Identical to the previous case except for the cast, which here requires a
                    // PoemBlankFillingView.
                    return new KeyboardPopup(answerPanel.getFragment());
                }
            case 23:
                {
                    Activity activity = (ExercisesActivity) obj;
                    int initialValue = ExercisesActivity.INITIAL_VALUE;
                    return ExercisesBinding.inflate(activity.getLayoutInflater());
                }
            case 24:
                {
                    // The payment layout mixes required and optional children. Only lookups
                    // preceded by a checkedId update are null-checked, and the first of those to
                    // return null ends the bind.
                    View rootView = ((PurchaseFragment) obj).getLayoutInflater().inflate(R.layout.fragment_pay, null, false);
                    int checkedId = R.id.alipay;
                    TextView alipay = (TextView) ViewBindings.findChildViewById(rootView, R.id.alipay);
                    if (alipay != null) {
                        checkedId = R.id.alipay_check;
                        ImageView alipayCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.alipay_check);
                        if (alipayCheck != null) {
                            // back and bottom_action_bar are read without a check. back is passed
                            // to the binding as it is, so the binding can receive null there.
                            TextView back = (TextView) ViewBindings.findChildViewById(rootView, R.id.back);
                            FrameLayout bottomActionBar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_action_bar);
                            checkedId = R.id.channel;
                            View channel = ViewBindings.findChildViewById(rootView, R.id.channel);
                            if (channel != null) {
                                // content is optional, like back. A null here does not stop the
                                // chain of checks.
                                ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
                                checkedId = R.id.divider;
                                View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                                if (divider != null) {
                                    checkedId = R.id.pay;
                                    TextView pay = (TextView) ViewBindings.findChildViewById(rootView, R.id.pay);
                                    if (pay != null) {
                                        checkedId = R.id.pay_tip;
                                        TouchableSpanTextView payTip = (TouchableSpanTextView) ViewBindings.findChildViewById(rootView, R.id.pay_tip);
                                        if (payTip != null) {
                                            checkedId = R.id.product;
                                            View product = ViewBindings.findChildViewById(rootView, R.id.product);
                                            if (product != null) {
                                                checkedId = R.id.product_coupon;
                                                TextView productCoupon = (TextView) ViewBindings.findChildViewById(rootView, R.id.product_coupon);
                                                if (productCoupon != null) {
                                                    checkedId = R.id.product_coupon_title;
                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.product_coupon_title) != null) {
                                                        // product_desc is optional and has no checkedId
                                                        // update. The check that follows is for
                                                        // product_expiry.
                                                        TextView productDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.product_desc);
                                                        checkedId = R.id.product_expiry;
                                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.product_expiry) != null) {
                                                            checkedId = R.id.product_img;
                                                            if ((RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.product_img) != null) {
                                                                checkedId = R.id.product_name;
                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.product_name) != null) {
                                                                    checkedId = R.id.product_price;
                                                                    TextView productPrice = (TextView) ViewBindings.findChildViewById(rootView,
                                                                            R.id.product_price);
                                                                    if (productPrice != null) {
                                                                        checkedId = R.id.product_price_final;
                                                                        TextView productPriceFinal = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                R.id.product_price_final);
                                                                        if (productPriceFinal != null) {
                                                                            checkedId = R.id.product_price_final_title;
                                                                            if ((TextView) ViewBindings.findChildViewById(rootView,
                                                                                    R.id.product_price_final_title) != null) {
                                                                                checkedId = R.id.product_price_title;
                                                                                if ((TextView) ViewBindings.findChildViewById(rootView,
                                                                                        R.id.product_price_title) != null) {
                                                                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                            R.id.title);
                                                                                    // Here the title bar is bound only when present,
                                                                                    // unlike the about fragment, where its absence fails
                                                                                    // the whole bind.
                                                                                    View titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
                                                                                    if (titleBar != null) {
                                                                                        TitleBarBinding.bind(titleBar);
                                                                                    }
                                                                                    ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                                                                            R.id.top_bar);
                                                                                    // top_bar above is optional. The two wechat views
                                                                                    // that follow are the last required children.
                                                                                    checkedId = R.id.wechat;
                                                                                    TextView wechat = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                            R.id.wechat);
                                                                                    if (wechat != null) {
                                                                                        checkedId = R.id.wechat_check;
                                                                                        ImageView wechatCheck = (ImageView) ViewBindings.findChildViewById(rootView,
                                                                                                R.id.wechat_check);
                                                                                        if (wechatCheck != null) {
                                                                                            // Fourteen views go into the binding. back may be
                                                                                            // null, and every other view passed in has passed
                                                                                            // its check.
                                                                                            return new PayFragmentBinding((ConstraintLayout) rootView, alipay,
                                                                                                    alipayCheck, back, channel, divider, pay,
                                                                                                    payTip, product, productCoupon, productPrice,
                                                                                                    productPriceFinal, wechat, wechatCheck);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Example: with alipay and alipay_check present but no channel, checkedId
                    // holds R.id.channel and that name goes into the message.
                    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(checkedId)));
                    return result;
                }
            case 25:
                {
                    // The settings layout again interleaves required and optional children. A
                    // required child is always preceded by a checkedId update, and its lookup is
                    // then null-checked.
                    View rootView = ((ProfileFragment) obj).getLayoutInflater().inflate(R.layout.fragment_settings, null, false);
                    int checkedId = R.id.about;
                    TextView about = (TextView) ViewBindings.findChildViewById(rootView, R.id.about);
                    if (about != null) {
                        // back, cache_size and change are optional. When they are absent, they
                        // reach the binding as null.
                        TextView back = (TextView) ViewBindings.findChildViewById(rootView, R.id.back);
                        TextView cacheSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.cache_size);
                        TextView change = (TextView) ViewBindings.findChildViewById(rootView, R.id.change);
                        checkedId = R.id.clear_cache;
                        View clearCache = ViewBindings.findChildViewById(rootView, R.id.clear_cache);
                        if (clearCache != null) {
                            // These three are optional. Of them, only difficulty is passed to the
                            // binding; the other two are looked up without any check.
                            TextView clearCacheTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.clear_cache_title);
                            TextView difficulty = (TextView) ViewBindings.findChildViewById(rootView, R.id.difficulty);
                            TextView difficultyTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.difficulty_title);
                            checkedId = R.id.feedback;
                            TextView feedback = (TextView) ViewBindings.findChildViewById(rootView, R.id.feedback);
                            if (feedback != null) {
                                checkedId = R.id.logout;
                                TextView logout = (TextView) ViewBindings.findChildViewById(rootView, R.id.logout);
                                if (logout != null) {
                                    // main_content, other_panel and pad_columns are looked up
                                    // without a check and do not affect the outcome.
                                    ConstraintLayout mainContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_content);
                                    checkedId = R.id.name;
                                    TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
                                    if (name != null) {
                                        ShadowConstraintLayout otherPanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView,
                                                R.id.other_panel);
                                        PadSplitPaneLayout padColumns = (PadSplitPaneLayout) ViewBindings.findChildViewById(rootView, R.id.pad_columns);
                                        checkedId = R.id.parent_wechat_action;
                                        TextView parentWechatAction = (TextView) ViewBindings.findChildViewById(rootView, R.id.parent_wechat_action);
                                        if (parentWechatAction != null) {
                                            checkedId = R.id.parent_wechat_layout;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.parent_wechat_layout) != null) {
                                                checkedId = R.id.parent_wechat_subtitle;
                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.parent_wechat_subtitle) != null) {
                                                    checkedId = R.id.parent_wechat_title;
                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.parent_wechat_title) != null) {
                                                        // privacy_policy, right_panel and slogan are
                                                        // optional. privacyPolicy and slogan go into the
                                                        // binding as found, possibly null.
                                                        TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, R.id.privacy_policy);
                                                        NestedScrollView rightPanel = (NestedScrollView) ViewBindings.findChildViewById(rootView,
                                                                R.id.right_panel);
                                                        TextView slogan = (TextView) ViewBindings.findChildViewById(rootView, R.id.slogan);
                                                        checkedId = R.id.study_reminder;
                                                        ConstraintLayout studyReminder = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                                                R.id.study_reminder);
                                                        if (studyReminder != null) {
                                                            checkedId = R.id.study_reminder_subtitle;
                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.study_reminder_subtitle)
                                                                    != null) {
                                                                checkedId = R.id.study_reminder_switch;
                                                                FrameLayout studyReminderSwitch = (FrameLayout) ViewBindings.findChildViewById(rootView,
                                                                        R.id.study_reminder_switch);
                                                                if (studyReminderSwitch != null) {
                                                                    checkedId = R.id.study_reminder_thumb_off;
                                                                    View studyReminderThumbOff = ViewBindings.findChildViewById(rootView,
                                                                            R.id.study_reminder_thumb_off);
                                                                    if (studyReminderThumbOff != null) {
                                                                        checkedId = R.id.study_reminder_thumb_on;
                                                                        View studyReminderThumbOn = ViewBindings.findChildViewById(rootView,
                                                                                R.id.study_reminder_thumb_on);
                                                                        if (studyReminderThumbOn != null) {
                                                                            checkedId = R.id.study_reminder_title;
                                                                            if ((TextView) ViewBindings.findChildViewById(rootView,
                                                                                    R.id.study_reminder_title) != null) {
                                                                                // The title bar is bound only when present, as in
                                                                                // the payment case.
                                                                                View titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
                                                                                if (titleBar != null) {
                                                                                    TitleBarBinding.bind(titleBar);
                                                                                }
                                                                                // top_bar, user_agreement and vip_badge are
                                                                                // optional. The last two are passed to the binding
                                                                                // as found.
                                                                                ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                                                                        R.id.top_bar);
                                                                                TextView userAgreement = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                        R.id.user_agreement);
                                                                                ImageView vipBadge = (ImageView) ViewBindings.findChildViewById(rootView,
                                                                                        R.id.vip_badge);
                                                                                checkedId = R.id.vip_bg;
                                                                                if ((BottomCropImageView) ViewBindings.findChildViewById(rootView,
                                                                                        R.id.vip_bg) != null) {
                                                                                    checkedId = R.id.vip_info;
                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.vip_info)
                                                                                            != null) {
                                                                                        // vip_layout is optional and unchecked. The
                                                                                        // remaining vip children up to vip_title are
                                                                                        // required.
                                                                                        ConstraintLayout vipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                                                                                R.id.vip_layout);
                                                                                        checkedId = R.id.vip_open;
                                                                                        TextView vipOpen = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                                R.id.vip_open);
                                                                                        if (vipOpen != null) {
                                                                                            checkedId = R.id.vip_overlay;
                                                                                            View vipOverlay = ViewBindings.findChildViewById(rootView, R.id.vip_overlay);
                                                                                            if (vipOverlay != null) {
                                                                                                checkedId = R.id.vip_panel;
                                                                                                View vipPanel = ViewBindings.findChildViewById(rootView, R.id.vip_panel);
                                                                                                if (vipPanel != null) {
                                                                                                checkedId = R.id.vip_title;
                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.vip_title)
                                                                                                        != null) {
                                                                                                // Twenty-two views go into the binding. Those from
                                                                                                // the unchecked lookups above may be null, while the
                                                                                                // others have passed their checks.
                                                                                                return new SettingsFragmentBinding((ConstraintLayout) rootView, about,
                                                                                                        back, cacheSize, change, clearCache, difficulty,
                                                                                                        feedback, logout, name, parentWechatAction, privacyPolicy,
                                                                                                        slogan, studyReminder, studyReminderSwitch, studyReminderThumbOff,
                                                                                                        studyReminderThumbOn, userAgreement, vipBadge, vipOpen, vipOverlay,
                                                                                                        vipPanel);
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Example: if about, clear_cache, feedback and logout are present but name is
                    // not, checkedId holds R.id.name and that name goes into the message.
                    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(checkedId)));
                    return result;
                }
            case 26:
                {
                    Activity activity = (FreeDownloadsActivity) obj;
                    int initialIndex = FreeDownloadsActivity.INITIAL_INDEX;
                    View rootView = activity.getLayoutInflater().inflate(R.layout.activity_free_downloads, null, false);
                    // back is checked first, before checkedId exists, and its absence is recorded
                    // explicitly by the outer else. The later children advance checkedId before
                    // each lookup.
                    ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
                    if (back != null) {
                        int checkedId = R.id.empty_layout;
                        LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.empty_layout);
                        if (emptyLayout != null) {
                            checkedId = R.id.empty_retry;
                            TextView emptyRetry = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_retry);
                            if (emptyRetry != null) {
                                checkedId = R.id.empty_text;
                                TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_text);
                                if (emptyText != null) {
                                    checkedId = R.id.list;
                                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
                                    if (list != null) {
                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title) != null) {
                                            // The root is passed twice: once as the layout root
                                            // and once again in the last constructor slot. The
                                            // title view must exist but is not kept.
                                            return new FreeDownloadsBinding(root, back, emptyLayout, emptyRetry, emptyText, list, root);
                                        }
                                    } else {
                                        titleMissingId = checkedId;
                                    }
                                } else {
                                    titleMissingId = checkedId;
                                }
                            } else {
                                titleMissingId = checkedId;
                            }
                        } else {
                            titleMissingId = checkedId;
                        }
                    } else {
                        // A missing back is recorded directly, since checkedId is not in scope at
                        // this level.
                        titleMissingId = R.id.back;
                    }
                    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(titleMissingId)));
                    return result;
                }
            case 27:
                {
                    Activity activity = (GuideActivity) obj;
                    int initialValue = GuideActivity.INITIAL_VALUE;
                    return j7.GuideBinding.inflate(activity.getLayoutInflater());
                }
            case 28:
                {
                    GuideArticleView guideArticleView = (GuideArticleView) obj;
                    int defaultValue = GuideArticleView.DEFAULT_VALUE;
                    // Creates a new Holder whose enclosing instance is the given article view.
                    return guideArticleView.new Holder();
                }
            default:
                // Any kind outside 0 to 28 returns the target cast to List. Such an instance
                // simply returns the list it was built with, and a target that is not a List
                // throws ClassCastException.
                return (List) obj;
        }
    }
}
