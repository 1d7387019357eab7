/*
 * Turns an integer tag and a captured target object into one lazily run action, so a single class
 * can stand in for many small producers: Android view-binding factories, cleanup callbacks, Koin
 * scope lookup and close, an HTTP/2 ping, and a scan that builds file-system roots from a class
 * loader's directories and jar files. The tag and target are fixed in the constructor; invoke()
 * switches on the tag, casts the target to the type that case needs and returns either a built
 * object or Unit.INSTANCE. Checked exceptions from any case are rethrown unchanged through
 * sneakyThrow. No state is kept between calls, so each invoke() repeats the whole action. The
 * Koin, HTTP/2, file-system-root, back-dispatcher and saved-state tags (0, 7, 15, 18, 19, 20, 22)
 * are library code whose internal types are not here: they stand in
 * SwitchingSupplier.library-cases.txt, and the real libraries run their own code.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.ViewPager;

import com.cyraren.archaism.R;
import j7.SettingsBinding;
import com.cyraren.archaism.activity.KnowledgeActivity;
import com.cyraren.archaism.activity.LoginActivity;
import com.cyraren.archaism.activity.MistakeQuestionActivity;
import com.cyraren.archaism.activity.PayActivity;
import com.cyraren.archaism.activity.PoemActivity;
import com.cyraren.archaism.activity.PoemListActivity;
import com.cyraren.archaism.activity.PreviewImageActivity;
import com.cyraren.archaism.activity.RecitationHomeActivity;
import com.cyraren.archaism.activity.SettingsActivity;
import com.cyraren.archaism.activity.StudyHistoryActivity;
import com.cyraren.archaism.activity.StudyHistorySummaryActivity;
import com.cyraren.archaism.activity.VideoPlayerActivity;
import com.cyraren.archaism.widget.DrawableCenterTextView;
import com.cyraren.archaism.widget.PullBackLayout;



import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import okhttp3.Call;

/**
 * Runs one of several small deferred actions, chosen by {@code switching_field},
 * against the captured {@code switching_target}.
 */
public final class SwitchingSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the case run by invoke(); values 0 to 28 each have a case, and any other value,
     * negative ones included, falls to the default video-player binding.
     */
    public final int switching_field;
    /**
     * Object the chosen case works on; each case casts it to its own type, so a tag paired with a
     * target of the wrong type fails with ClassCastException at the cast.
     */
    public final Object switching_target;

    /**
     * Stores the tag and target as given, with no checks; mismatches only show up when invoke()
     * runs.
     */
    public SwitchingSupplier(int id, Object target) {
        switching_field = id;
        switching_target = target;
    }

    /**
     * Runs the action chosen by switching_field against switching_target; the switch returns
     * directly from every case, and the outer try only turns any throwable into a rethrow without
     * wrapping it.
     */
    @Override
    public final Object invoke() {
        try {
            int id = this.switching_field;
            // Default ids for the failure messages of the dialog bindings: when every earlier view
            // is found and only the last check fails, no branch reassigns these, so the message
            // names dialog_title (cases 24 and 28) or dialog_ok (case 25).
            int missingId = R.id.dialog_title;
            int missingTipId = R.id.dialog_ok;
            // Loop counter for case 20; result stays null for the paths that report failure
            // through Failures.fail or StateErrors.error and then return.
            int index = 0;
            Object result = null;
            switch (id) {
                case 1:
                    {
                        Dialog dialog = (CouponShareDialog) switching_target;
                        int stable = CouponShareDialog.$stable;
                        return ShareDialogBinding.inflate(dialog.getLayoutInflater());
                    }
                case 2:
                    {
                        Activity activity = (KnowledgeActivity) switching_target;
                        int stable = KnowledgeActivity.$stable;
                        return ActivityKnowledgeBinding.inflate(activity.getLayoutInflater());
                    }
                case 3:
                    {
                        // Returns the holder's adapter data only when it is a
                        // MainThreadNotifyList; any other StateList, or null, gives null.
                        Clearable data = ((PreloadViewHolder) switching_target).adapterData;
                        return data instanceof MainThreadNotifyList ? (MainThreadNotifyList) data : null;
                    }
                case 4:
                    {
                        Drawable drawable = (LoadingDrawable2) switching_target;
                        int stable = LoadingDrawable2.$stable;
                        drawable.invalidateSelf();
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        Activity activity = (LoginActivity) switching_target;
                        LoginActivity.Launcher launcher = LoginActivity.launcher;
                        return LoginBinding.inflate(activity.getLayoutInflater());
                    }
                case 6:
                    {
                        Activity activity = (MistakeQuestionActivity) switching_target;
                        int stable = MistakeQuestionActivity.$stable;
                        return ActivityMistakeQuestionBinding.inflate(activity.getLayoutInflater());
                    }
                case 8:
                    {
                        CoursePlayerBase player = (CoursePlayerBase) switching_target;
                        int stable = CoursePlayerBase.$stable;
                        // Wraps a new inner Listener of the player, bound to that player, in a
                        // fresh StateController.
                        return new StateController(player.new Listener());
                    }
                case 9:
                    {
                        Activity activity = (PayActivity) switching_target;
                        int stable = PayActivity.PLACEHOLDER_INDEX;
                        return ActivityPayBinding.inflate(activity.getLayoutInflater());
                    }
                case 10:
                    {
                        Activity activity = (PoemActivity) switching_target;
                        int stable = PoemActivity.$stable;
                        return ActivityPoemBinding.inflate(activity.getLayoutInflater());
                    }
                case 11:
                    {
                        Activity activity = (PoemListActivity) switching_target;
                        int stable = PoemListActivity.$stable;
                        return ActivityPoemListBinding.inflate(activity.getLayoutInflater());
                    }
                case 12:
                    {
                        Activity activity = (PreviewImageActivity) switching_target;
                        PreviewImageActivity.Launcher launcher = PreviewImageActivity.Companion;
                        // Inflates without a parent and without attaching, then checks the
                        // required children in order background, indicator, viewPager; viewId is
                        // moved ahead before each lookup so the failure message names the first
                        // child that is missing.
                        View view = activity.getLayoutInflater().inflate(R.layout.activity_preview_image, null, false);
                        int viewId = R.id.background;
                        View background = ViewBindings.findChildViewById(view, R.id.background);
                        if (background != null) {
                            viewId = R.id.indicator;
                            TextView indicator = (TextView) ViewBindings.findChildViewById(view, R.id.indicator);
                            if (indicator != null) {
                                // The root view is cast to PullBackLayout and is passed twice, as
                                // the binding's root and as a named field.
                                PullBackLayout layout = (PullBackLayout) view;
                                viewId = R.id.viewPager;
                                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                                if (pager != null) {
                                    return new PreviewImageBinding(layout, background, indicator, layout, pager);
                                }
                            }
                        }
                        // Reached only when one lookup returned null; for example with background
                        // and indicator present but no viewPager, viewId is R.id.viewPager and
                        // that resource name goes into the message.
                        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                        return null;
                    }
                case 13:
                    {
                        MainThreadNotifyList list = (MainThreadNotifyList) switching_target;
                        // Calls the list's itemComparator function with the list itself as its
                        // only argument, then returns Unit.
                        list.itemComparator.invoke(list);
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        Activity activity = (RecitationHomeActivity) switching_target;
                        int stable = RecitationHomeActivity.$stable;
                        return ActivityRecitationHomeBinding.inflate(activity.getLayoutInflater());
                    }
                case 16:
                    {
                        StreamHolder holder = (StreamHolder) switching_target;
                        Call call = holder.getCall();
                        // Cancels the pending call if there is one and then clears the field, so
                        // running this case twice is harmless: the second run finds null and does
                        // nothing.
                        if (call != null) {
                            call.cancel();
                        }
                        holder.setCall(null);
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        Dialog dialog = (TitledBottomSheetDialog) switching_target;
                        int stable = TitledBottomSheetDialog.$stable;
                        // Same binding pattern as the preview case, with required children checked
                        // in order dialog_cancel, divider, save_qrcode and viewId naming the first
                        // one missing.
                        View view = dialog.getLayoutInflater().inflate(R.layout.dialog_save_qrcode, null, false);
                        int viewId = R.id.dialog_cancel;
                        TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_cancel);
                        if (cancel != null) {
                            viewId = R.id.divider;
                            View divider = ViewBindings.findChildViewById(view, R.id.divider);
                            if (divider != null) {
                                viewId = R.id.save_qrcode;
                                DrawableCenterTextView saveQrcode = (DrawableCenterTextView) ViewBindings.findChildViewById(view, R.id.save_qrcode);
                                if (saveQrcode != null) {
                                    return new SaveQrcodeDialogBinding((ConstraintLayout) view, cancel, divider, saveQrcode);
                                }
                            }
                        }
                        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                        return result;
                    }
                case 21:
                    // Returns the captured target unchanged.
                    return switching_target;
                case 23:
                    {
                        Activity activity = (SettingsActivity) switching_target;
                        int stable = SettingsActivity.$stable;
                        return SettingsBinding.inflate(activity.getLayoutInflater());
                    }
                case 24:
                    {
                        Dialog dialog = (SevenDaysVipDialog) switching_target;
                        int stable = SevenDaysVipDialog.$stable;
                        // Checks dialog_img, dialog_msg, dialog_ok and then dialog_title; each
                        // failed branch sets missingId to the view that was missing, and when only
                        // dialog_title is absent the default set at the top of invoke() already
                        // names it.
                        View view = dialog.getLayoutInflater().inflate(R.layout.dialog_7_days_vip, null, false);
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.dialog_img);
                        if (image != null) {
                            if (ViewBindings.findChildViewById(view, R.id.dialog_msg) != null) {
                                TextView ok = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_ok);
                                if (ok != null) {
                                    if (ViewBindings.findChildViewById(view, R.id.dialog_title) != null) {
                                        return new Dialog7DaysVipBinding(image, ok, (ConstraintLayout) view);
                                    }
                                } else {
                                    missingId = R.id.dialog_ok;
                                }
                            } else {
                                missingId = R.id.dialog_msg;
                            }
                        } else {
                            missingId = R.id.dialog_img;
                        }
                        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                        return result;
                    }
                case 25:
                    {
                        Dialog dialog = (SimpleGradeTipDialog) switching_target;
                        int stable = SimpleGradeTipDialog.$stable;
                        // Needs dialog_msg and dialog_ok; a missing dialog_msg sets missingTipId,
                        // while a missing dialog_ok leaves the default R.id.dialog_ok in the
                        // message.
                        View view = dialog.getLayoutInflater().inflate(R.layout.dialog_simple_grade_tip, null, false);
                        if (ViewBindings.findChildViewById(view, R.id.dialog_msg) != null) {
                            TextView ok = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_ok);
                            if (ok != null) {
                                return new SimpleGradeTipBinding((ConstraintLayout) view, ok);
                            }
                        } else {
                            missingTipId = R.id.dialog_msg;
                        }
                        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingTipId)));
                        return result;
                    }
                case 26:
                    {
                        Activity activity = (StudyHistoryActivity) switching_target;
                        int stable = StudyHistoryActivity.$stable;
                        return ActivityStudyHistoryBinding.inflate(activity.getLayoutInflater());
                    }
                case 27:
                    {
                        Activity activity = (StudyHistorySummaryActivity) switching_target;
                        int stable = StudyHistorySummaryActivity.$stable;
                        return ActivityStudyHistorySummaryBinding.inflate(activity.getLayoutInflater());
                    }
                case 28:
                    {
                        Dialog dialog = (PaySuccessDialog) switching_target;
                        int stable = PaySuccessDialog.$stable;
                        View view = dialog.getLayoutInflater().inflate(R.layout.dialog_study_pay_success, null, false);
                        ConstraintLayout card = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dialog_card);
                        View divider = ViewBindings.findChildViewById(view, R.id.dialog_divider);
                        // Requires dialog_img, dialog_msg, dialog_ok and dialog_title in that
                        // order, using the same missingId reporting as the seven-days dialog.
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.dialog_img);
                        if (image != null) {
                            TextView msg = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_msg);
                            if (msg != null) {
                                TextView ok = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_ok);
                                if (ok != null) {
                                    if (ViewBindings.findChildViewById(view, R.id.dialog_title) != null) {
                                        return new StudyPaySuccessBinding((ConstraintLayout) view, divider, image, msg, ok);
                                    }
                                } else {
                                    missingId = R.id.dialog_ok;
                                }
                            } else {
                                missingId = R.id.dialog_msg;
                            }
                        } else {
                            missingId = R.id.dialog_img;
                        }
                        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                        return result;
                    }
                default:
                    {
                        Activity activity = (VideoPlayerActivity) switching_target;
                        VideoPlayerActivity.Companion companion = VideoPlayerActivity.Companion;
                        // Default case for every tag not listed above: inflates the video player
                        // layout and requires back, loading and video_view in that order, with
                        // viewId naming the first child that is missing.
                        View view = activity.getLayoutInflater().inflate(R.layout.activity_video_player, null, false);
                        int viewId = R.id.back;
                        ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
                        if (back != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            viewId = R.id.loading;
                            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
                            if (loading != null) {
                                viewId = R.id.video_view;
                                PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(view, R.id.video_view);
                                if (videoView != null) {
                                    return new VideoPlayerBinding(layout, back, loading, videoView);
                                }
                            }
                        }
                        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked ones included, so callers see the same
            // IOException or URISyntaxException that the case raised.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable is thrown as is
     * without being declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...), and the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
