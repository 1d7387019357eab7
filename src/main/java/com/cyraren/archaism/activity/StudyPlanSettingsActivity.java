/*
 * Lets the user choose study stages, study contents and a reminder switch, then either generate a
 * plan or leave. onCreate seeds the shared state in selectedStages, selectedContents and switchOn,
 * and binds one StudyPlanLambda to each stage and content view. It then calls
 * updateSelectionViews, which repaints every view from those sets and the switch flag.
 * generatePlan validates the session and shows a loading state, then takes a remote request path
 * when the user is logged in or a local coroutine otherwise. saveAndExit runs on Back and writes
 * the cached plan values back to the session only when they differ.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyraren.archaism.data.User;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import unnamed.Analytics;
import unnamed.BaseLoadingActivity;
import unnamed.BundleUtils;
import unnamed.ClickBinder2;
import unnamed.AppSettings;
import unnamed.InsetsCallback;
import unnamed.MessageToaster;
import unnamed.CoreUtils;
import unnamed.KeyValueStore;
import unnamed.AppStorage;
import unnamed.RequestCallbacks;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.SaveStudyPlanLambda;
import unnamed.StudyPlanErrorLambda;
import unnamed.StudyPlanGenerateBlock;
import unnamed.StudyPlanLambda;
import unnamed.StudyPlanSettingsBinding;
import unnamed.StudyPlanSettingsCallback;
import unnamed.StudyPlanSettingsLambda;
import unnamed.StudyProgressViewModel;
import unnamed.UserSession;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import androidx.activity.EdgeToEdge;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class StudyPlanSettingsActivity extends BaseLoadingActivity {
    public static final Companion Companion = new Companion(null);

    public final Lazy binding$delegate;
    public final Lazy unusedSetting$delegate;
    /**
     * These three are read once on first use and then cached for the activity's lifetime.
     * saveAndExit compares them with the live UserSession values.
     */
    public final Lazy planId$delegate;
    public final Lazy planType$delegate;
    public final Lazy dailyCount$delegate;
    /**
     * Keys of stageViews shown as selected. Insertion order is kept, so the onCreate defaults stay
     * in the order they were added.
     */
    public final LinkedHashSet selectedStages;
    /**
     * Keys of contentViews shown as selected. generatePlan refuses to run while this set is empty.
     */
    public final LinkedHashSet selectedContents;
    /**
     * Starts true, but onCreate overwrites it from the user or the stored setting before the first
     * repaint.
     */
    public boolean switchOn;
    /**
     * Map from stage key to its TextView; updateSelectionViews checks each key against
     * selectedStages.
     */
    public final Lazy stageViews$delegate;
    /**
     * Map from content key to its LinearLayout; updateSelectionViews checks each key against
     * selectedContents.
     */
    public final Lazy contentViews$delegate;

    public StudyPlanSettingsActivity() {
        super();

        StudyPlanSettingsLambda bindingInitializer = new StudyPlanSettingsLambda(this, 0);
        
        binding$delegate = LazyKt.lazy(bindingInitializer);

        StudyPlanSettingsLambda settingInitializer = new StudyPlanSettingsLambda(this, 2);
        
        unusedSetting$delegate = LazyKt.lazy(settingInitializer);

        StudyPlanSettingsLambda planIdInitializer = new StudyPlanSettingsLambda(this, 4);
        
        planId$delegate = LazyKt.lazy(planIdInitializer);

        StudyPlanSettingsLambda planTypeInitializer = new StudyPlanSettingsLambda(this, 5);
        
        planType$delegate = LazyKt.lazy(planTypeInitializer);

        StudyPlanSettingsLambda dailyCountInitializer = new StudyPlanSettingsLambda(this, 6);
        
        dailyCount$delegate = LazyKt.lazy(dailyCountInitializer);

        LinkedHashSet linkedHashSet = new LinkedHashSet();
        
        selectedStages = linkedHashSet;

        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        
        selectedContents = linkedHashSet2;

        switchOn = true;

        StudyPlanSettingsLambda stageViewsInitializer = new StudyPlanSettingsLambda(this, 7);
        
        stageViews$delegate = LazyKt.lazy(stageViewsInitializer);

        StudyPlanSettingsLambda contentViewsInitializer = new StudyPlanSettingsLambda(this, 8);
        
        contentViews$delegate = LazyKt.lazy(contentViewsInitializer);
    }

    /**
     * Clears the stored plan template, restores the session values when they differ from the
     * cached ones, then finishes. Example: session values 2, 201, 1 against cached values 2, 201,
     * 0 differ only in the third, so updateUserStatus(2, 201, 0) runs and 2 is passed to
     * trackGrade. When all three match, nothing is written.
     */
    public final void saveAndExit() {
        StudyProgressViewModel.companion.getClass();
        
        try {
            // An IOException from the store is swallowed, so the exit still goes ahead.
            Object store = AppStorage.instance.getValue();
            
            ((KeyValueStore) store).put("KEY_STUDY_PLAN_TEMPLATE", "");
        } catch (IOException e) {
            // ignored
        }

        int userLevel = UserSession.getUserLevel();

        int planId = getPlanId();

        // The checks short-circuit, and a mismatch in any one of them is enough to write all three
        // cached values.
        if (userLevel != planId ||
            UserSession.getUserRank() != ((Number) 
                  planType$delegate.getValue()).intValue() ||
            UserSession.getAccessState() != ((Number) 
            dailyCount$delegate.getValue()).intValue()) {
            int planId2 = getPlanId();

            int intValue = ((Number) planType$delegate.getValue()).intValue();

            int intValue2 = ((Number) dailyCount$delegate.getValue()).intValue();

            UserSession.updateUserStatus(planId2, intValue, intValue2);
            
            Analytics.INSTANCE.trackGrade(getPlanId());
        }

        // Reached on both branches, so Back always closes the screen.
        finish();
    }

    public final StudyPlanSettingsBinding getBinding() {
        Lazy lazy = binding$delegate;
        
        Object value = lazy.getValue();

        return (StudyPlanSettingsBinding) value;
    }

    public final int getPlanId() {
        Lazy lazy = planId$delegate;

        Object value = lazy.getValue();

        return ((Number) value).intValue();
    }

    /**
     * True only when the session rank is exactly 101. In that case onCreate hides both pickers and
     * forces the contents to {0}, and the local path of generatePlan uses {0}.
     */
    public static boolean isSpecialPlan() {
        int userRank = UserSession.getUserRank();

        return userRank == 101;
    }

    /**
     * Repaints the toggle, its label and the two switch layouts from switchOn alone.
     */
    public final void updateSwitchView() {
        getBinding().switchToggle.setSelected(switchOn);

        getBinding().switchText.setText(switchOn ? "开" : "关");

        boolean switchOn2 = this.switchOn;

        int padding = View.VISIBLE;

        // Pads the right side by 25 dp when on and the left side when off, which pushes the label
        // away from that edge.
        if (switchOn2) {
            getBinding().switchText.setPadding(0, 0, BundleUtils.dp(25), 0);
        } else {
            getBinding().switchText.setPadding(BundleUtils.dp(25), 0, 0, 0);
        }

        // Exactly one of the two layouts is visible at any time; the other is GONE.
        getBinding().switchOnLayout.setVisibility(switchOn ? View.VISIBLE : View.GONE);

        getBinding().switchOffLayout.setVisibility(switchOn ? View.GONE : padding);
    }

    /**
     * Marks each stage and content view selected exactly when its key is in the matching set, then
     * repaints the switch. Call it after changing either set or switchOn so the views match the
     * state.
     */
    public final void updateSelectionViews() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) stageViews$delegate.getValue()).entrySet()) {
            int intValue = ((Number) entry.getKey()).intValue();

            TextView textView = (TextView) entry.getValue();
            
            boolean contains = this.selectedStages.contains(intValue);
            
            textView.setSelected(contains);
        }

        for (Map.Entry entry : (Set<Map.Entry>) ((Map) contentViews$delegate.getValue()).entrySet()) {
            int intValue2 = ((Number) entry.getKey()).intValue();
            
            LinearLayout linearLayout = (LinearLayout) entry.getValue();
            
            boolean contains2 = this.selectedContents.contains(intValue2);
            
            linearLayout.setSelected(contains2);
        }

        updateSwitchView();
    }

    /**
     * Checks the selection and the session, shows a loading state, then generates the plan
     * remotely for logged-in users or locally otherwise.
     */
    public final void generatePlan() {
        Set contents = this.selectedContents;

        // With no content chosen, the user sees only a toast; no loading state is shown and
        // nothing is generated.
        if (contents.isEmpty()) {
            MessageToaster.show("请至少选择一个学习内容");
            return ;
        }

        int userLevel = UserSession.getUserLevel();

        int userRank = UserSession.getUserRank();

        int accessState = UserSession.getAccessState();

        // A level of -1 or a rank of 0 stops generation here. This check runs before showLoading,
        // so a failure leaves no loading state on screen.
        if (userLevel == -1 || userRank == 0) {
            MessageToaster.show("请先完成学段设置");
            
            return ;
        }

        showLoading("正在生成学习计划...", false);

        // Logged-in path: SaveStudyPlanLambda handles a loaded result, StudyPlanErrorLambda an
        // error and StudyPlanSettingsCallback with flag 5 an empty result. Each of them receives
        // this activity plus values read above. The method returns right after starting the
        // request.
        if (UserSession.isLoggedIn()) {
            RequestCallbacks requestCallbacks = new RequestCallbacks();

            requestCallbacks.onLoad = new SaveStudyPlanLambda(userLevel,
                                                              userRank, this,
                                                              accessState, null);
            
            requestCallbacks.onError = new StudyPlanErrorLambda(this, userRank,
                                                                accessState);
            
            requestCallbacks.onEmpty = new StudyPlanSettingsCallback(this, 5);

            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            
            CoreUtils.requestFlow(requestCallbacks, null, this, Dispatchers.getMain(), 2);
            
            return ;
        }
        
        // Guest path: toSet copies the selection, so later taps don't change the set the coroutine
        // works on. Rank 101 uses {0} whatever is selected.
        Set planContents;
        
        if (isSpecialPlan()) {
            planContents = SetsKt.setOf(Integer.valueOf(0));
        } else {
            planContents = CollectionsKt.toSet(contents);
        }

        StudyPlanGenerateBlock generateBlock = new StudyPlanGenerateBlock(this, planContents,
                                          userRank, accessState);
        
        CoreUtils.launchWith(this, generateBlock);
    }

    /**
     * Back saves and closes through saveAndExit instead of the default behaviour.
     */
    @Override
    public final void onBackPressed() {
        saveAndExit();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);

        StudyPlanSettingsBinding studyPlanSettingsBinding = getBinding();
        
        setContentView(studyPlanSettingsBinding.root);

        View view = findViewById(com.cyraren.archaism.R.id.container);
        
        InsetsCallback insetsCallback = new InsetsCallback(13);
        
        
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsCallback);
        
        int visibility = View.VISIBLE;

        // The selections are rebuilt from scratch on every onCreate, so choices made before a
        // recreation are not kept.
        this.selectedStages.clear();
        
        int userRank = UserSession.getUserRank();

        Integer valueOf = Integer.valueOf(1);

        // Example: rank 302 starts with stages {3, 6}, while any other rank, such as 201, starts
        // with {1, 3, 6}.
        if (userRank != 301 &&
            userRank != 302 &&
            userRank != 303) {
            CollectionsKt.toCollection((Iterable) CollectionsKt.listOf(new Integer[]{valueOf, 3, 6}), this.selectedStages);
        } else {
            CollectionsKt.toCollection((Iterable) CollectionsKt.listOf(new Integer[]{3, 6}), this.selectedStages);
        }
        
        // Contents start as {0}, plus 2 and then 1 unless the rank is 101, giving the ordered set
        // {0, 2, 1}.
        this.selectedContents.clear();
        
        this.selectedContents.add(0);

        boolean specialPlan = isSpecialPlan();

        if (!specialPlan) {
            this.selectedContents.add(2);
            
            this.selectedContents.add(valueOf);
        }
        
        User currentUser = UserSession.getCurrentUser();
        
        boolean reminderOn;
        
        // For a logged-in user, push status exactly 1 turns the switch on and any other value
        // turns it off. Without a user, the stored reminder setting decides.
        if (currentUser != null) {
            reminderOn = currentUser.getPushStatus() == 1;
        } else {
            AppSettings featureFlags = AppSettings.INSTANCE;

            reminderOn = (Boolean) AppSettings.studyReminderEnabled.getValue(featureFlags, AppSettings.delegatedProperties[7]);
        }

        this.switchOn = reminderOn;
        
        // Each stage view gets a StudyPlanLambda carrying its own key and flag 0; the content
        // views below get flag 1.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) stageViews$delegate.getValue()).entrySet()) {
            int intValue = ((Number) entry.getKey()).intValue();
            
            TextView button = (TextView) entry.getValue();
            
            ClickBinder2.bind(button,
                                  new StudyPlanLambda(intValue, 0, this));
        }

        for (Map.Entry entry : (Set<Map.Entry>) ((Map) contentViews$delegate.getValue()).entrySet()) {
            int intValue2 = ((Number) entry.getKey()).intValue();

            LinearLayout linearLayout = (LinearLayout) entry.getValue();
            
            ClickBinder2.bind(linearLayout,
                                  new StudyPlanLambda(intValue2, 1, this));
        }
        
        ClickBinder2.bind(studyPlanSettingsBinding.switchToggle,
                       new StudyPlanSettingsCallback(this, 0));
        
        ClickBinder2.bind(studyPlanSettingsBinding.confirmButton,
                       new StudyPlanSettingsCallback(this, 1));
        
        // backButton and titleView may be null in the binding, so their listeners are bound only
        // when the view exists.
        ImageView imageView = studyPlanSettingsBinding.backButton;
        
        if (imageView != null) {
            ClickBinder2.bind(imageView, new StudyPlanSettingsCallback(this, 2));
        }
        
        TextView textView = studyPlanSettingsBinding.titleView;
        
        if (textView != null) {
            ClickBinder2.bind(textView, new StudyPlanSettingsCallback(this, 3));
        }

        // Rank 101 hides both pickers; any other rank leaves them visible.
        if (isSpecialPlan()) {
            visibility = View.GONE;
        }
        
        studyPlanSettingsBinding.stageContainer.setVisibility(visibility);
        
        studyPlanSettingsBinding.contentContainer.setVisibility(visibility);

        // For rank 101 the contents were already {0}. Removing 2 and 1 and then adding 0 leaves
        // the set at {0} in every case.
        if (isSpecialPlan()) {
            LinkedHashSet linkedHashSet2 = this.selectedContents;

            linkedHashSet2.remove(2);

            this.selectedContents.remove(valueOf);

            Integer valueOf2 = 0;

            LinkedHashSet linkedHashSet3 = this.selectedContents;

            linkedHashSet3.add(valueOf2);
        }

        // First repaint, run after the sets and switchOn are final, so the initial views match
        // them.
        updateSelectionViews();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {

        }

        /**
         * Opens the plan settings with the same four extras the grade screen carries (read back by
         * StudyPlanSettingsLambda 2, 4, 5 and 6): the init flag and the grade, grade code and study
         * mode to restore when the user leaves without a plan. A context that isn't an Activity gets
         * FLAG_ACTIVITY_NEW_TASK (268435456).
         */
        public static void start(Context context, boolean isInit, int originalGrade, int originalGradeCode, int originalStudyMode) {
            Intent intent = new Intent(context, StudyPlanSettingsActivity.class).putExtra("extra_is_init", isInit).putExtra("extra_original_grade", originalGrade).putExtra("extra_original_grade_code", originalGradeCode).putExtra("extra_original_study_mode", originalStudyMode);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

    }

}
