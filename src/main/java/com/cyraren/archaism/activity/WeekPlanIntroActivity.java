/*
 * Shows the weekly study plan for the user's grade and handles leaving the screen. onCreate picks
 * a PlanPresentation from UserSession.getGradeId() and fills the title, tagline and stage
 * description, preferring the template's own description. It then filters the template's weekly
 * targets and inflates one row per target, inserted ahead of the container's last child, and
 * writes the weekly duration. Fields that are built on first use supply the binding, the template
 * and the stage, grade and term ids that confirmExit compares with the session. confirmExit clears
 * the stored template and then exits at once, hands off to StudyPlanCloser behind a loading
 * dialog, or saves the profile before exiting.
 */
package com.cyraren.archaism.activity;

import androidx.activity.EdgeToEdge;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyraren.archaism.data.StudyPlanTemplate;
import com.cyraren.archaism.data.WeeklyTarget;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.ActivityWeekPlanIntroBinding;
import unnamed.BaseLoadingActivity;
import unnamed.ClickBinder2;
import unnamed.AppStorage;
import unnamed.InsetsCallback;
import unnamed.WeekPlanIntroAction;
import unnamed.WeekPlanAction;
import unnamed.WeekPlanIntroCallback;
import unnamed.KeyValueStore;
import unnamed.Analytics;
import unnamed.CoreUtils;
import kotlin.text.StringsKt;
import unnamed.UserSession;
import unnamed.ConstantProvider;
import unnamed.WeekPlanIntroRowBinding;
import androidx.core.view.ViewCompat;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * Introduces the weekly study plan for the user's grade: title, tagline,
 * stage description, one row per weekly target and the estimated weekly time.
 */
public final class WeekPlanIntroActivity extends BaseLoadingActivity {
    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;
    /**
     * Guard flag read by confirmExit; while either this or closing is true, confirmExit does
     * nothing.
     */
    public boolean finishing;
    /**
     * Set just before StudyPlanCloser.close so that repeated back presses during the close cannot
     * start a second one.
     */
    public boolean closing;
    /**
     * Each of these fields wraps a factory in Lazy and is read through getValue, as
     * the getters below do, so the value is produced on first access rather than at construction.
     */
    public final Lazy binding;
    public final Lazy studyPlanTemplate;
    public final Lazy planLoader;
    public final Lazy statsCounter;
    /**
     * The stage, grade and term ids are the values confirmExit compares with UserSession; the
     * getters unbox them through Number.intValue.
     */
    public final Lazy stageId;
    public final Lazy gradeId;
    public final Lazy termId;
    public final Lazy dayStats;

    public WeekPlanIntroActivity() {
        binding = LazyKt.lazy(new WeekPlanIntroAction(this, 7));
        studyPlanTemplate = LazyKt.lazy(new ConstantProvider(21));
        planLoader = LazyKt.lazy(new WeekPlanIntroAction(this, 8));
        statsCounter = LazyKt.lazy(new WeekPlanIntroAction(this, 9));
        stageId = LazyKt.lazy(new WeekPlanIntroAction(this, 1));
        gradeId = LazyKt.lazy(new WeekPlanIntroAction(this, 2));
        termId = LazyKt.lazy(new WeekPlanIntroAction(this, 3));
        dayStats = LazyKt.lazy(new WeekPlanIntroAction(this, 4));
    }

    /**
     * Human grade label for a grade code; unknown codes fall back to primary school.
     */
    public static String gradeLabel(int grade) {
        // 101 and any unlisted code share the fallback label returned at the end, while 501,
        // 201-203 and 301-303 each have their own label; for example gradeLabel(204) misses both
        // inner switches and falls through to the fallback.
        if (grade != 101) {
            if (grade == 501) {
                return "\u5927\u5b66\u53ca\u5df2\u6bd5\u4e1a";
            }
            switch (grade) {
                case 201:
                    return "\u521d\u4e00";
                case 202:
                    return "\u521d\u4e8c";
                case 203:
                    return "\u521d\u4e09";
                default:
                    switch (grade) {
                        case 301:
                            return "\u9ad8\u4e00";
                        case 302:
                            return "\u9ad8\u4e8c";
                        case 303:
                            return "\u9ad8\u4e09";
                        default:
                            break;
                    }
                    break;
            }
        }
        return "\u5c0f\u5b66";
    }

    /**
     * Weekly count of a target: the maximum when set, otherwise the minimum.
     */
    public static float effectiveCount(WeeklyTarget target) {
        // The maximum is used only when strictly greater than zero, and a NaN maximum also fails
        // the test; for example max 3 with min 1 gives 3, while max 0 with min 2 gives 2.
        float maxCount = target.getMax();
        Float preferred = maxCount;
        if (!(maxCount > 0.0F)) {
            preferred = null;
        }
        if (preferred != null) {
            return preferred;
        }
        return target.getMin();
    }

    /**
     * Does nothing while finishing or closing is set; every path that proceeds ends by running
     * onExit, either directly or through the close callback.
     */
    public final void confirmExit() {
        if (!finishing && !closing) {
            WeekPlanIntroAction onExit = new WeekPlanIntroAction(this, 0);
            // The stored template key is overwritten before any exit path is chosen, and an
            // IOException from the store is swallowed so exiting still proceeds.
            try {
                ((KeyValueStore) AppStorage.instance.getValue()).put("KEY_STUDY_PLAN_TEMPLATE", "");
            } catch (IOException e) {
                // A storage error does not keep the user on this screen.
            }
            // When the session already holds the same stage, grade and term, there is nothing to
            // save and the screen exits right away.
            if (UserSession.getUserLevel() == getStageId() && UserSession.getUserRank() == getGradeId()
                    && UserSession.getAccessState() == getTermId()) {
                onExit.invoke();
                return;
            }
            // A logged-in user with a set stage (not -1) and a nonzero grade goes through
            // StudyPlanCloser; the IntroCloseAction passed to it wraps onExit.
            if (UserSession.isLoggedIn() && getStageId() != -1 && getGradeId() != 0) {
                closing = true;
                showLoading("\u6b63\u5728\u5173\u95ed...", false);
                CoreUtils.launchWith(this, new WeekPlanIntroCallback(this, onExit, 0));
                return;
            }
            // The remaining case writes the ids to the session and to StageTracker before exiting.
            int stage = getStageId();
            int grade = getGradeId();
            int term = getTermId();
            UserSession.updateUserStatus(stage, grade, term);
            Analytics.INSTANCE.trackGrade(getStageId());
            onExit.invoke();
        }
    }

    public final ActivityWeekPlanIntroBinding getBinding() {
        return (ActivityWeekPlanIntroBinding) binding.getValue();
    }

    public final int getStageId() {
        return ((Number) stageId.getValue()).intValue();
    }

    public final int getGradeId() {
        return ((Number) gradeId.getValue()).intValue();
    }

    public final int getTermId() {
        return ((Number) termId.getValue()).intValue();
    }

    @Override
    public final void onBackPressed() {
        confirmExit();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Boxed grade codes, used below for the listOf(...).contains(grade) membership tests.
        Integer seniorThree = 303;
        Integer seniorTwo = 302;
        Integer seniorOne = 301;
        Integer juniorThree = 203;
        Integer juniorTwo = 202;
        Integer juniorOne = 201;
        // getBinding on the following lines creates the binding on first access, after
        // super.onCreate has run.
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        View container = findViewById(com.cyraren.archaism.R.id.container);
        InsetsCallback insetsCallback = new InsetsCallback(27);
        ViewCompat.setOnApplyWindowInsetsListener(container, insetsCallback);
        ViewGroup rows = getBinding().rowsContainer;
        // Plan rows are inserted before the trailing child, which stays in place.
        int removable = rows.getChildCount() - 1;
        // Keeps only the last child; for example 4 children removes the first 3, and an empty
        // container gives -1, clamped to 0 so removeViews gets a valid count.
        rows.removeViews(0, removable < 0 ? 0 : removable);
        // The grade code comes from UserSession here, not from the gradeId field used by confirmExit.
        int grade = UserSession.getUserRank();
        String label = gradeLabel(grade);
        PlanPresentation presentation;
        // Four presentations: 501 has its own; junior 201-203 and senior 301-303 prefix the grade
        // label to a shared title suffix; every other code, including 101, gets the fallback
        // texts.
        if (grade != 501) {
            switch (grade) {
                case 201:
                case 202:
                case 203:
                    presentation = new PlanPresentation(label.concat("\u5b66\u4e60\u8ba1\u5212\uff1a"),
                            "\u6587\u5316\u5e38\u8bc6\u79ef\u7d2f+\u8bed\u611f\u57f9\u517b+\u8003\u70b9\u5b9e\u6218",
                            "\u5efa\u7acb\u6587\u8a00\u77e5\u8bc6\u4f53\u7cfb\uff0c\u8f85\u4ee5\u4e13\u9879\u7ec3\u4e60\uff0c\u5b9e\u73b0\u8bed\u6cd5\u8bed\u611f\u53cc\u63d0\u5347");
                    break;
                default:
                    switch (grade) {
                        case 301:
                        case 302:
                        case 303:
                            presentation = new PlanPresentation(label.concat("\u5b66\u4e60\u8ba1\u5212\uff1a"),
                                    "\u5f31\u9879\u589e\u5f3a+\u51b2\u523a\u63d0\u5206+\u8003\u70b9\u5b9e\u6218",
                                    "\u76f4\u51fb\u9ad8\u8003\u6838\u5fc3\uff0c\u7cbe\u7814\u9274\u8d4f\u903b\u8f91\uff0c\u7528\u771f\u9898\u6253\u78e8\u5e94\u8bd5\u80fd\u529b");
                            break;
                        default:
                            // The fallback title is a fixed string rather than label-based, and it
                            // matches the fallback label that gradeLabel returns for these grades.
                            presentation = new PlanPresentation("\u5c0f\u5b66\u5b66\u4e60\u8ba1\u5212\uff1a",
                                    "\u53e4\u6587\u542f\u8499+\u5174\u8da3\u79ef\u7d2f",
                                    "\u542f\u8499\u53e4\u6587\u5174\u8da3\uff0c\u79ef\u6dc0\u6587\u5316\u5e38\u8bc6\uff0c\u611f\u53d7\u6c49\u8bed\u4e4b\u7f8e");
                            break;
                    }
                    break;
            }
        } else {
            presentation = new PlanPresentation("\u5927\u5b66\u53ca\u5df2\u6bd5\u4e1a\u5b66\u4e60\u8ba1\u5212\uff1a",
                    "\u63d0\u5347\u6587\u5b66\u7d20\u517b",
                    "\u4ee5\u5174\u8da3\u4e3a\u5e06\uff0c\u4ee5\u7ecf\u5178\u4e3a\u821f\uff0c\u63d0\u5347\u6587\u5b66\u7d20\u517b\u4e0e\u5ba1\u7f8e\u683c\u8c03");
        }
        // Only code 101 counts as primary for the type filter below; unknown codes get the
        // fallback texts but are not filtered.
        boolean isPrimary = grade == 101;
        getBinding().pageTitleText.setText(presentation.pageTitle);
        getBinding().taglineText.setText(presentation.tagline);
        TextView stageDescText = getBinding().stageDescText;
        Lazy template = studyPlanTemplate;
        // A non-blank stage description from the template wins and is shown as is, without the
        // lead-in sentence appended below.
        String stageDesc = ((StudyPlanTemplate) template.getValue()).getStageDescription();
        resolveDesc: {
            if (stageDesc != null) {
                if (StringsKt.isBlank(stageDesc)) {
                    stageDesc = null;
                }
                if (stageDesc != null) {
                    break resolveDesc;
                }
            }
            // Otherwise the presentation's description is used, and the lead-in is appended only
            // when the text does not already contain it, so it is never doubled.
            stageDesc = presentation.stageDesc;
            if (!StringsKt.contains(stageDesc, "\u4e3a\u4f60\u5b89\u6392\u5468\u8ba1\u5212\u5982\u4e0b", false)) {
                // Strip trailing punctuation before appending the plan lead-in.
                char[] trailingMarks = {'\u3002', '\uff0c', ',', '\uff1a', ':'};
                // Scans backward from the last character and stops at the first one that is not in
                // trailingMarks, keeping everything up to it; for example a text ending in a
                // letter followed by two marks keeps everything through that letter.
                int index = stageDesc.length() - 1;
                CharSequence trimmed;
                trim: {
                    if (index >= 0) {
                        do {
                            int current = index;
                            index = current - 1;
                            char ch = stageDesc.charAt(current);
                            int markIndex = 0;
                            while (true) {
                                // All five marks were checked without a match, so -1 marks the
                                // character as ordinary and the scan stops there.
                                if (markIndex >= 5) {
                                    markIndex = -1;
                                    break;
                                }
                                if (ch == trailingMarks[markIndex]) {
                                    break;
                                }
                                markIndex++;
                            }
                            if (markIndex < 0) {
                                trimmed = stageDesc.subSequence(0, current + 1);
                                break trim;
                            }
                        } while (index >= 0);
                    }
                    // Reached when the text is empty or made only of trailing marks, leaving an
                    // empty prefix before the lead-in.
                    trimmed = "";
                }
                stageDesc = CoreUtils.concat(trimmed.toString(), "\u3002\u4e3a\u4f60\u5b89\u6392\u5468\u8ba1\u5212\u5982\u4e0b\uff1a");
            }
        }
        stageDescText.setText(stageDesc);
        ArrayList targets = ((StudyPlanTemplate) template.getValue()).getWeeklyTargets();
        ArrayList counted = new ArrayList<>();
        // Targets whose effective weekly count is zero or less are dropped before any row is
        // built.
        int targetCount = targets.size();
        int targetIndex = 0;
        while (targetIndex < targetCount) {
            Object item = targets.get(targetIndex);
            targetIndex++;
            if (effectiveCount((WeeklyTarget) item) > 0.0F) {
                counted.add(item);
            }
        }
        // Primary school only shows lessons (type 0) and reviews (type 3).
        ArrayList shown = new ArrayList<>();
        int countedSize = counted.size();
        int countedIndex = 0;
        while (countedIndex < countedSize) {
            Object item = counted.get(countedIndex);
            countedIndex++;
            WeeklyTarget target = (WeeklyTarget) item;
            if (isPrimary && target.getType() != 0 && target.getType() != 3) {
                continue;
            }
            shown.add(item);
        }
        // position counts the rows already added and decides whether a row gets a top gap; the
        // negative check only fires after int overflow.
        int shownSize = shown.size();
        int position = 0;
        int shownIndex = 0;
        while (shownIndex < shownSize) {
            Object item = shown.get(shownIndex);
            shownIndex++;
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            WeeklyTarget target = (WeeklyTarget) item;
            WeekPlanIntroRowBinding row = WeekPlanIntroRowBinding.bind(getLayoutInflater()
                    .inflate(com.cyraren.archaism.R.layout.item_week_plan_intro_row, rows, false));
            TextView titleText = row.titleText;
            int titleType = target.getType();
            // Title chosen by type 0 to 4; any other type gets an empty title.
            titleText.setText(titleType != 0
                    ? titleType != 1
                    ? titleType != 2 ? titleType != 3 ? titleType != 4 ? "" : "\u771f\u9898\u6d4b\u8bd5" : "\u590d\u4e60"
                    : "\u540d\u53e5\u80cc\u8bf5" : "\u8bd7\u8bcd\u9274\u8d4f" : "\u53e4\u6587\u8bfe");
            TextView detailText = row.detailText;
            int detailType = target.getType();
            String detail;
            // Built-in details take priority over the target's note: type 0 for primary or junior
            // grades, and type 2 for junior or senior grades, using the grade label.
            if (detailType == 0 && (grade == 101
                    || CollectionsKt.listOf(new Integer[]{juniorOne, juniorTwo, juniorThree}).contains(grade))) {
                detail = "\u542f\u8499\u8bfe+\u7cbe\u8bfb\u300a\u53e4\u6587\u89c2\u6b62\u300b";
            } else if (detailType == 2
                    && (CollectionsKt.listOf(new Integer[]{juniorOne, juniorTwo, juniorThree}).contains(grade)
                    || CollectionsKt.listOf(new Integer[]{seniorOne, seniorTwo, seniorThree}).contains(grade))) {
                detail = gradeLabel(grade).concat("\u5fc5\u80cc\u540d\u53e5");
            } else {
                detail = null;
            }
            resolveDetail: {
                // Without a built-in detail, a non-blank note is used; otherwise a default per
                // type, where type 4 depends on whether the grade is senior, and unknown types get
                // an empty string.
                if (detail == null) {
                    detail = target.getSupplementDescription();
                    if (detail != null) {
                        if (StringsKt.isBlank(detail)) {
                            detail = null;
                        }
                        if (detail != null) {
                            break resolveDetail;
                        }
                    }
                    int fallbackType = target.getType();
                    if (fallbackType != 0) {
                        if (fallbackType != 1) {
                            if (fallbackType != 2) {
                                if (fallbackType != 3) {
                                    if (fallbackType != 4) {
                                        detail = "";
                                    } else if (CollectionsKt.listOf(new Integer[]{seniorOne, seniorTwo, seniorThree}).contains(grade)) {
                                        detail = "\u9ad8\u8003\u771f\u9898";
                                    } else {
                                        detail = "\u4e2d\u8003\u771f\u9898";
                                    }
                                } else {
                                    detail = "\u6839\u636e\u5b66\u4e60\u60c5\u51b5\u52a8\u6001\u751f\u6210";
                                }
                            } else {
                                detail = "\u7ecf\u5178\u540d\u53e5";
                            }
                        } else {
                            detail = "\u5168\u90e8\u8bfe\u7a0b";
                        }
                    } else {
                        detail = "\u7cbe\u8bfb\u300a\u53e4\u6587\u89c2\u6b62\u300b";
                    }
                }
            }
            // Wrap the detail in full-width parentheses unless it already is.
            String formattedDetail;
            // Blank details show nothing; otherwise the text is trimmed and wrapped unless it both
            // starts and ends with a full-width parenthesis, so a text that has only the opening
            // one gets wrapped again.
            if (StringsKt.isBlank(detail)) {
                formattedDetail = "";
            } else {
                formattedDetail = StringsKt.trim(detail).toString();
                if (!StringsKt.startsWith(formattedDetail, "\uff08", false)
                        || !StringsKt.endsWith(formattedDetail, "\uff09", false)) {
                    formattedDetail = CoreUtils.concat("\uff08", formattedDetail, "\uff09");
                }
            }
            detailText.setText(formattedDetail);
            TextView countText = row.countText;
            int unitType = target.getType();
            String unit;
            // Unit by type: types 0 and 1 share one unit, type 2 has its own, types 3 and 4 share
            // a third, and other types get none.
            if (unitType != 0 && unitType != 1) {
                if (unitType != 2) {
                    if (unitType != 3 && unitType != 4) {
                        unit = "";
                    } else {
                        unit = "\u6b21";
                    }
                } else {
                    unit = "\u7ec4";
                }
            } else {
                unit = "\u8bfe";
            }
            float perWeek = effectiveCount(target);
            String countLabel;
            // Fractional counts below one become an interval in weeks: 0.5 rounds 1/0.5 to 2 and
            // uses the dedicated two-week form, and 0.25 gives 4; a count like 2.5 is shown per
            // week below.
            if (perWeek > 0.0F && perWeek < 1.0F && perWeek != (int) perWeek) {
                // Fractional weekly counts below one are shown as "once every N weeks".
                int weeks = MathKt.roundToInt(1.0F / perWeek);
                if (weeks < 1) {
                    weeks = 1;
                }
                countLabel = weeks == 2 ? "\u4e24\u54681".concat(unit) : weeks + "\u54681" + unit;
            } else {
                String amount;
                // A range appears when both bounds are positive and differ, for example min 2 and
                // max 3 gives "2-3"; whole values print without a decimal, so 2.0 shows "2" and
                // 1.5 shows "1.5".
                if (target.getMin() > 0.0F && target.getMax() > 0.0F
                        && target.getMin() != target.getMax()) {
                    float minCount = target.getMin();
                    int minWhole = (int) minCount;
                    String minText = minCount == minWhole ? String.valueOf(minWhole) : String.valueOf(minCount);
                    float maxCount = target.getMax();
                    int maxWhole = (int) maxCount;
                    amount = CoreUtils.concat(minText, "-",
                            maxCount == maxWhole ? String.valueOf(maxWhole) : String.valueOf(maxCount));
                } else {
                    // With a single bound or equal bounds, the effective count is printed the same
                    // way, so max 4.0 shows "4".
                    float count = effectiveCount(target);
                    int countWhole = (int) count;
                    amount = count == countWhole ? String.valueOf(countWhole) : String.valueOf(count);
                }
                countLabel = CoreUtils.concat("\u6bcf\u5468", amount, unit);
            }
            countText.setText(countLabel);
            // Width -1 is MATCH_PARENT; every row gets the same fixed height from the dimension
            // resource.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(com.cyraren.archaism.R.dimen.study_plan_intro_row_height));
            // The gap goes only between rows, never above the first one.
            if (position > 0) {
                params.topMargin = getResources()
                        .getDimensionPixelSize(com.cyraren.archaism.R.dimen.study_plan_intro_row_gap);
            }
            // Each row is inserted just before the last child, so rows keep their list order and
            // the trailing child stays at the end.
            rows.addView(row.root, rows.getChildCount() - 1, params);
            position = nextPosition;
        }
        // The duration row uses the same row binding, with a fixed title and an empty detail.
        getBinding().durationRow.titleText.setText("\u6bcf\u5468\u9884\u8ba1\u5b66\u4e60");
        getBinding().durationRow.detailText.setText("");
        TextView durationText = getBinding().durationRow.countText;
        int minutes = ((StudyPlanTemplate) template.getValue()).getEstimatedDuration();
        String duration;
        // For example 0 or negative minutes shows the zero text, 45 shows minutes only, 120 shows
        // 2 hours only, and 90 splits into 1 hour and 30 minutes.
        if (minutes <= 0) {
            duration = "0\u5206\u949f";
        } else if (minutes < 60) {
            duration = CoreUtils.numberWithSuffix(minutes, "\u5206\u949f");
        } else {
            int hours = minutes / 60;
            int restMinutes = minutes % 60;
            duration = restMinutes == 0
                    ? CoreUtils.numberWithSuffix(hours, "\u5c0f\u65f6")
                    : hours + "\u5c0f\u65f6" + restMinutes + "\u5206\u949f";
        }
        durationText.setText(duration);
        // Each button gets its own numbered IntroClickAction through ClickThrottle.setOnClick.
        ClickBinder2.setOnClick(getBinding().startButton, new WeekPlanAction(this, 3));
        ClickBinder2.setOnClick(getBinding().adjustButton, new WeekPlanAction(this, 4));
        ClickBinder2.setOnClick(getBinding().closeButton, new WeekPlanAction(this, 5));
        TextView skipText = getBinding().skipText;
        // skipText can be null on the binding, so its click action is attached only when the view
        // is present.
        if (skipText != null) {
            ClickBinder2.setOnClick(skipText, new WeekPlanAction(this, 6));
        }
    }

    /**
     * Holds no members; its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    /**
     * Immutable bundle of the page title, tagline and fallback stage description chosen by grade
     * in onCreate.
     */
    public static final class PlanPresentation {
        public final String pageTitle;
        public final String tagline;
        public final String stageDesc;

        public PlanPresentation(String pageTitle, String tagline, String stageDesc) {
            this.pageTitle = pageTitle;
            this.tagline = tagline;
            this.stageDesc = stageDesc;
        }

        @Override
        public final boolean equals(Object other) {
            // Same instance is equal at once; otherwise the other object must be a
            // PlanPresentation with equal values in all three fields.
            if (this != other) {
                if (other instanceof PlanPresentation) {
                    PlanPresentation presentation = (PlanPresentation) other;
                    if (pageTitle.equals(presentation.pageTitle) && tagline.equals(presentation.tagline)
                            && stageDesc.equals(presentation.stageDesc)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the hashes of all three fields, the same fields equals compares, so equal
            // instances produce equal hashes.
            int partial = CoreUtils.addHash(pageTitle.hashCode() * 31, 31, tagline);
            return stageDesc.hashCode() + partial;
        }

        @Override
        public final String toString() {
            // Renders all three fields in declaration order inside a PlanPresentation(...)
            // wrapper.
            return CoreUtils.concat(CoreUtils.concat("PlanPresentation(pageTitle=", pageTitle,
                    ", tagline=", tagline, ", stageDesc="), stageDesc, ")");
        }
    }
}
