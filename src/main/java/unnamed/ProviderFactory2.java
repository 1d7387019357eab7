/*
 * Bundles many unrelated zero-argument factories and actions behind one Function0, with kind
 * picking which one runs. Most kinds build a new fragment, view model or ViewComponent for a
 * screen, so each call returns a fresh instance. Others show a network-error toast, open an MMKV
 * store, load saved progress with a default, or report whether the device is a pad. Side-effect
 * kinds return Unit. Kind 5, a cleaner that reaches private InputMethodManager fields through
 * reflection, is library code whose types exist nowhere here (ProviderFactory2.library-cases.txt).
 */
package unnamed;


import cn.garlavik.ezprotect.NativeApi;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.FreeDownloadsActivity;
import com.cyraren.archaism.activity.GuideActivity;
import com.cyraren.archaism.activity.KnowledgeActivity;
import com.cyraren.archaism.activity.LoginActivity;
import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.activity.MistakeQuestionActivity;
import com.cyraren.archaism.activity.PayActivity;
import com.cyraren.archaism.activity.PoemActivity;
import com.cyraren.archaism.activity.PoemListActivity;
import com.cyraren.archaism.data.AppreciationProgress;
import com.cyraren.archaism.data.UserProgress;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.EnumMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory2 implements Function0 {
    /**
     * Fixed at construction. Each value from 0 to 28 but 5 has its own case, and any other
     * value, including negative ones, falls to the default.
     */
    public final int kind;

    public ProviderFactory2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = FreeDownloadsActivity.INITIAL_INDEX;
                return new LoadingViewModel();
            case 1:
                // Returns a new Calendar for the default time zone and locale on every call, so
                // the time reflects the moment of the call.
                return Calendar.getInstance();
            case 2:
                int i2 = GuideActivity.INITIAL_INDEX;
                return new CourseLessonFragment();
            case 3:
                int i3 = GuideArticleView.DEFAULT_VALUE;
                return new ViewComponent();
            case 4:
                MessageToaster.show(R.string.error_network);
                return Unit.INSTANCE;
            case 6:
                int i4 = KnowledgeActivity.INITIAL_INDEX;
                return new CoursePageFragment();
            case 7:
                int i5 = CourseSummaryView.DEFAULT_FLAGS;
                // Does nothing except return Unit.
                return Unit.INSTANCE;
            case 8:
                int i6 = CourseSummaryView.DEFAULT_FLAGS;
                MessageToaster.show(R.string.error_network);
                return Unit.INSTANCE;
            case 9:
                int i7 = CourseSummaryView.DEFAULT_FLAGS;
                MessageToaster.show(R.string.error_network);
                return Unit.INSTANCE;
            case 10:
                LoginActivity.Launcher launcher = LoginActivity.launcher;
                return new LoginFragment();
            case 11:
                EnumMap enumMap = MMKV.a;
                MmkvOptions options = new MmkvOptions();
                // Mode 1 and a fixed id are set before the store named account_prefs is opened,
                // and each call returns the store that MMKV gives for that name and those options.
                options.mode = 1;
                options.id = "com.cyraren.archaism";
                return MMKV.f("account_prefs", options);
            case 12:
                UserProgress userProgress = (UserProgress) LocalCache.read("KEY_STUDY_PROGRESS");
                // When nothing is saved under the key, a new default UserProgress is returned, so
                // callers never receive null here.
                return userProgress == null ? new UserProgress() : userProgress;
            case 13:
                AppreciationProgress q = (AppreciationProgress) LocalCache.read("KEY_APPRECIATION_PROGRESS");
                // Same fallback as the study progress: a missing value becomes a new
                // AppreciationProgress.
                return q == null ? new AppreciationProgress() : q;
            case 14:
                int i29 = MainActivity.PLACEHOLDER_INDEX;
                // The result is returned boxed as an Object through Function0.
                return ScreenUtil.isPad();
            case 15:
                int i30 = MainActivity.PLACEHOLDER_INDEX;
                return new PadGuideFragment();
            case 16:
                int i31 = MainActivity.PLACEHOLDER_INDEX;
                return new StudyHomeFragment();
            case 17:
                int i32 = MainActivity.PLACEHOLDER_INDEX;
                return new ReviewFragment();
            case 18:
                int i33 = MainActivity.PLACEHOLDER_INDEX;
                return new HomeFragment2();
            case 19:
                int i34 = MainActivity.PLACEHOLDER_INDEX;
                return new HomeFragment();
            case 20:
                int i35 = MistakeQuestionActivity.INITIAL_INDEX;
                return new MistakeReviewFragment();
            case 21:
                return new NativeApi();
            case 22:
                int i36 = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
                return new ViewComponent();
            case 23:
                int i37 = PayActivity.PLACEHOLDER_INDEX;
                return new PurchaseFragment();
            case 24:
                PlayerLayoutController.Companion companion = PlayerLayoutController.companion;
                return new ViewComponent();
            case 25:
                int i38 = PoemActivity.defaultCode;
                return new PoemLessonFragment();
            case 26:
                int i39 = PoemCardView2.INITIAL_STATE;
                return new ViewComponent();
            case 27:
                int i40 = PoemCardView2.INITIAL_STATE;
                return new ViewComponent();
            case 28:
                int i41 = PoemCardView2.INITIAL_STATE;
                return new ViewComponent();
            // Kind 29, and every other value without its own case, builds a PoemHomeFragment.
            default:
                int i42 = PoemListActivity.defaultCode;
                return new PoemHomeFragment();
        }
    }
}
