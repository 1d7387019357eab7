/*
 * Lets the user pick a grade code and a study mode, and writes the choice to UserSession on
 * leaving. onCreate starts from the session's rank and access state, normalizes the code, then
 * calls selectDifficulty and selectStudyMode, which keep button selection, selectedCode,
 * difficultyIndex and studyModeIndex in step. Picking a grade also picks its default study mode
 * until the user has chosen a mode by hand, which userChangedMode records. Back goes through
 * saveAndExit, which writes and tracks only when the lazily read values differ from the session.
 * Companion builds the launching intent.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyraren.archaism.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.Analytics;
import unnamed.BaseLoadingActivity;
import unnamed.ChangeDifficultyBinder;
import unnamed.ActivityChangeDifficultyBinding;
import unnamed.ClickBinder2;
import unnamed.DifficultyClickListener;
import unnamed.InsetsCallback;
import unnamed.UserSession;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChangeDifficultyActivity extends BaseLoadingActivity {
    public static final ChangeDifficultyActivity.Companion Companion = new ChangeDifficultyActivity.Companion(null);
    /** The same companion under the name the settings screen uses. */
    public static final ChangeDifficultyActivity.Companion COMPANION = Companion;
    public final Lazy gradeCode$delegate;
    public final Lazy binding$delegate = LazyKt.lazy(new ChangeDifficultyBinder(this, 0));
    public final Lazy studyModeView$delegate = LazyKt.lazy(new ChangeDifficultyBinder(this, 1));
    public final Lazy grade$delegate = LazyKt.lazy(new ChangeDifficultyBinder(this, 2));
    /**
     * Selected study mode, 0 or 1. It starts from the session's access state in the constructor
     * and changes only in selectStudyMode.
     */
    public int studyModeIndex;
    public final Lazy studyMode$delegate = LazyKt.lazy(new ChangeDifficultyBinder(this, 4));
    /**
     * Set on the first user-driven selectStudyMode call and never cleared. While it is true,
     * picking a grade leaves the study mode alone.
     */
    public boolean userChangedMode;
    public final Lazy difficultyViews$delegate = LazyKt.lazy(new ChangeDifficultyBinder(this, 5));
    /**
     * Code group, 0 to 3 for the known codes and -1 for any other; selectDifficulty recomputes it.
     */
    public int difficultyIndex = UserSession.INSTANCE.getUserLevel();
    /**
     * Current grade code, starting from the session's rank; onCreate uses it as the initial code.
     */
    public int selectedCode = UserSession.INSTANCE.getUserRank();

    public ChangeDifficultyActivity() {
        this.gradeCode$delegate = LazyKt.lazy(new ChangeDifficultyBinder(this, 3));
        this.studyModeIndex = UserSession.INSTANCE.getAccessState();
    }

    public final int getGrade() {
        return ((Number) this.grade$delegate.getValue()).intValue();
    }

    public final ActivityChangeDifficultyBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        return (ActivityChangeDifficultyBinding) value;
    }

    private final List<TextView> getDifficultyViews() {
        return (List) this.difficultyViews$delegate.getValue();
    }

    public final void saveAndExit() {
        // If grade, grade code and study mode all equal the session's level, rank and access
        // state, the screen just closes. Any single difference writes all three together and
        // reports the grade to Analytics before finishing.
        if (UserSession.INSTANCE.getUserLevel() == getGrade() && UserSession.INSTANCE.getUserRank() == ((Number) this.gradeCode$delegate.getValue()).intValue() && UserSession.INSTANCE.getAccessState() == ((Number) this.studyMode$delegate.getValue()).intValue()) {
            finish();
        } else {
            UserSession.INSTANCE.updateUserStatus(getGrade(), ((Number) this.gradeCode$delegate.getValue()).intValue(), ((Number) this.studyMode$delegate.getValue()).intValue());
            Analytics.INSTANCE.trackGrade(getGrade());
            finish();
        }
    }

    public final void selectDifficulty(int code, boolean clickStudyMode) {
        this.selectedCode = code;
        // Maps the code to a group: 101 gives 0, 201 to 203 give 1, 301 to 303 give 2, 501 gives
        // 3, and anything else gives -1.
        switch (code) {
            case 101:
                this.difficultyIndex = 0;
                break;
            case 201:
            case 202:
            case 203:
                this.difficultyIndex = 1;
                break;
            case 301:
            case 302:
            case 303:
                this.difficultyIndex = 2;
                break;
            case 501:
                this.difficultyIndex = 3;
                break;
            default:
                this.difficultyIndex = -1;
                break;
        }
        // All buttons are cleared first so at most one stays selected. An unknown code leaves none
        // selected.
        for (TextView textView : getDifficultyViews()) {
            textView.setSelected(false);
        }
        TextView selectedView = null;
        switch (code) {
            case 101:
                selectedView = getBinding().grade101Button;
                break;
            case 201:
                selectedView = getBinding().grade201Button;
                break;
            case 202:
                selectedView = getBinding().grade202Button;
                break;
            case 203:
                selectedView = getBinding().grade203Button;
                break;
            case 301:
                selectedView = getBinding().grade301Button;
                break;
            case 302:
                selectedView = getBinding().grade302Button;
                break;
            case 303:
                selectedView = getBinding().grade303Button;
                break;
            case 501:
                selectedView = getBinding().grade501Button;
                break;
        }
        if (selectedView != null) {
            selectedView.setSelected(true);
        }
        // Picks a mode only for click-driven calls while the user hasn't chosen one. Codes 101
        // through 303 give mode 0, and 501 or any other code gives mode 1; for example, tapping
        // 302 selects mode 0 and tapping 501 selects mode 1. fromUser is false, so this doesn't
        // set userChangedMode.
        if (clickStudyMode && !this.userChangedMode) {
            selectStudyMode(code == 101 || code == 201 || code == 202 || code == 203 || code == 301 || code == 302 || code == 303 ? 0 : 1, false);
        }
    }

    public final void selectStudyMode(int mode, boolean fromUser) {
        this.studyModeIndex = mode;
        // The OR keeps the flag set once any user call has set it.
        this.userChangedMode = this.userChangedMode || fromUser;
        getBinding().studyModeFirstButton.setSelected(mode == 0);
        getBinding().studyModeSecondButton.setSelected(mode == 1);
        // The panel is VISIBLE (0) in mode 0 and GONE (8) otherwise, so it takes no space in mode
        // 1.
        getBinding().studyModePanel.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
    }

    @Override 
    public final void onBackPressed() {
        // Back saves instead of just closing, so the back key has the same effect as saveAndExit.
        saveAndExit();
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getBinding().rootView);
        View inflate = findViewById(R.id.container);
        ViewCompat.setOnApplyWindowInsetsListener(inflate, new InsetsCallback(16));
        TextView grade101Button = getBinding().grade101Button;
        // Each grade button gets a DifficultyClickListener with its own integer, 1 to 8 in button
        // order. Then 9 and 10 go to the study mode buttons, 11 to confirm, 12 to cancel and 0 to
        // skip.
        ClickBinder2.bind(grade101Button, new DifficultyClickListener(this, 1));
        TextView grade201Button = getBinding().grade201Button;
        ClickBinder2.bind(grade201Button, new DifficultyClickListener(this, 2));
        TextView grade202Button = getBinding().grade202Button;
        ClickBinder2.bind(grade202Button, new DifficultyClickListener(this, 3));
        TextView grade203Button = getBinding().grade203Button;
        ClickBinder2.bind(grade203Button, new DifficultyClickListener(this, 4));
        TextView grade301Button = getBinding().grade301Button;
        ClickBinder2.bind(grade301Button, new DifficultyClickListener(this, 5));
        TextView grade302Button = getBinding().grade302Button;
        ClickBinder2.bind(grade302Button, new DifficultyClickListener(this, 6));
        TextView grade303Button = getBinding().grade303Button;
        ClickBinder2.bind(grade303Button, new DifficultyClickListener(this, 7));
        TextView grade501Button = getBinding().grade501Button;
        ClickBinder2.bind(grade501Button, new DifficultyClickListener(this, 8));
        ClickBinder2.bind(getBinding().studyModeFirstButton, new DifficultyClickListener(this, 9));
        ClickBinder2.bind(getBinding().studyModeSecondButton, new DifficultyClickListener(this, 10));
        ClickBinder2.bind(getBinding().confirmButton, new DifficultyClickListener(this, 11));
        ClickBinder2.bind(getBinding().cancelButton, new DifficultyClickListener(this, 12));
        TextView skipButton = getBinding().skipButton;
        // The binding's skip button can be null, so it is bound only when present.
        if (skipButton != null) {
            ClickBinder2.bind(skipButton, new DifficultyClickListener(this, 0));
        }
        int initialCode = this.selectedCode;
        // Any code outside the eight known ones falls back to 101; for example, an unset 0 or a
        // 401 both start on the 101 button.
        int normalizedCode = initialCode == 101 || initialCode == 201 || initialCode == 202 || initialCode == 203 || initialCode == 301 || initialCode == 302 || initialCode == 303 || initialCode == 501 ? this.selectedCode : 101;
        // Code 401 starts in the second study mode, a set code keeps the saved mode, an unset one starts in the first
        int initialStudyMode = 1;
        if (initialCode != 401) {
            if (initialCode != 0) {
                initialStudyMode = this.studyModeIndex;
            } else if (normalizedCode == 101 || normalizedCode == 201 || normalizedCode == 202 || normalizedCode == 203 || normalizedCode == 301 || normalizedCode == 302 || normalizedCode == 303) {
                initialStudyMode = 0;
            }
        }
        // Both calls pass false. selectDifficulty must not auto-pick over the mode computed above,
        // and selectStudyMode must not mark that mode as the user's choice, so later grade taps
        // still auto-pick.
        selectDifficulty(normalizedCode, false);
        selectStudyMode(initialStudyMode, false);
    }

    /**
     *  starter entry.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Fills in the omitted arguments. When the bit with value 2 in mask is clear the is-init
         * flag is true, otherwise false. The original grade, grade code and study mode always come
         * from the current session.
         */
        /** startDefault under the name the settings screen calls (mask 30: not the first choice). */
        public static void start(Companion companion, Context context, int mask) {
            startDefault(companion, context, mask);
        }

        public static void startDefault(Companion companion, Context context, int mask) {
            boolean z = (mask & 2) == 0;
            int originalGrade = UserSession.INSTANCE.getUserLevel();
            int originalGradeCode = UserSession.INSTANCE.getUserRank();
            int originalStudyMode = UserSession.INSTANCE.getAccessState();
            start(context, z, originalGrade, originalGradeCode, originalStudyMode);
        }

        /**
         * Packs the flag and the three original values into extras. A context that isn't an
         * Activity gets FLAG_ACTIVITY_NEW_TASK (268435456), which Android requires for starting an
         * activity from such a context.
         */
        public static void start(Context context, boolean z, int originalDifficultyIndex, int originalDifficultyCode, int originalStudyMode) {
            Intent putExtra = new Intent(context, ChangeDifficultyActivity.class).putExtra("extra_is_init", z).putExtra("extra_original_grade", originalDifficultyIndex).putExtra("extra_original_grade_code", originalDifficultyCode).putExtra("extra_original_study_mode", originalStudyMode);
            if (!(context instanceof Activity)) {
                putExtra.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(putExtra);
        }
    }
}
