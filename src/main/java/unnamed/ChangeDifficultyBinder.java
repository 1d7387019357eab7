/*
 * A Producer that returns one of several values for ChangeDifficultyActivity, chosen by the index
 * fixed at construction. Index 0 inflates activity_change_difficulty and builds an
 * ActivityChangeDifficultyBinding. Indexes 1 to 4 read launch-intent extras, and the int extras
 * fall back to UserSession values. Any other index lists eight grade TextViews from the activity's
 * existing binding. Each instance serves one value, so the activity needs a separate instance for
 * each. The default branch calls activity.getBinding(), so it relies on a binding already being in
 * place when it runs.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.ChangeDifficultyActivity;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

// Supplies the binding, intent extras and grade views of ChangeDifficultyActivity, selected by index.
public final class ChangeDifficultyBinder implements Function0 {
    /**
     * Values 0 to 4 pick their own branches, and every other value, negatives included, falls
     * through to the grade-view list.
     */
    public final int index;
    public final ChangeDifficultyActivity activity;


    /**
     * The activity comes first and the index second, which is the reverse of the field order.
     */
    public ChangeDifficultyBinder(ChangeDifficultyActivity a, int n) {
        this.index = n;
        this.activity = a;
    }
    /**
     * Each branch's result comes back as Object, so the boolean and int extras are boxed and
     * callers must cast.
     */
    @Override
    public Object invoke() {
        final ChangeDifficultyActivity activity = this.activity;
        // This stays null and is returned only if Errors.fail returns normally after a missing
        // view.
        Object fallback_value = null;
        switch (this.index) {
            case 0: {
                ChangeDifficultyActivity.Companion companion = ChangeDifficultyActivity.Companion;
                LayoutInflater inflater = activity.getLayoutInflater();
                // The layout is inflated with no parent, so nothing is attached here and the root
                // tag's layout params are not applied.
                View inflated_layout = inflater.inflate(R.layout.activity_change_difficulty, null, false);

                // Before each required lookup, id is set to the view being looked up, so a failure
                // message names the first required view that was not found and none after it.
                int id = R.id.close;
                ImageView close = (ImageView)ViewBindings.findChildViewById(inflated_layout, R.id.close);
                if (close != null) {
                    // close_pad is fetched without a null check and without updating id, so it is
                    // optional: the binding can be built with a null close_pad.
                    TextView close_pad = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.close_pad);
                    id = R.id.college;
                    TextView college = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.college);

                    if (college != null) {
                        // The root is cast only after close and college are found; a root that is
                        // not a ConstraintLayout throws ClassCastException here.
                        ConstraintLayout root_layout = (ConstraintLayout)inflated_layout;

                        // The remaining required views are checked in this order: high_1 to
                        // high_3, middle_1 to middle_3, next, page_title, primary, read_mode, the
                        // two read_mode descriptions, read_mode_title, read_title, scroll_content,
                        // standard_badge, standard_mode, the two standard_mode descriptions,
                        // standard_mode_title, study_notice and study_title. For example, a layout
                        // without middle_2 fails naming middle_2, and no later view is looked up.
                        id = R.id.high_1;
                        TextView high_1 = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.high_1);
                        if(high_1 != null ) {
                            id = R.id.high_2;
                            TextView high_2 = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.high_2);
                            if (high_2 != null) {
                                id = R.id.high_3;
                                TextView high_3 = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.high_3);
                                if(high_3 !=null) {
                                    id = R.id.middle_1;
                                    TextView middle_1 = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.middle_1);
                                    if(middle_1 != null ) {
                                        id = R.id.middle_2;
                                        TextView middle_2 = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.middle_2);
                                        if(middle_2 != null) {
                                            id = R.id.middle_3;
                                            TextView middle_3 = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.middle_3);
                                            if (middle_3 != null) {
                                                id = R.id.next;
                                                // next is kept as a plain View without a cast, so
                                                // any view type with that id passes.
                                                View next = ViewBindings.findChildViewById(inflated_layout, R.id.next);
                                                if(next!= null) {
                                                    id = R.id.page_title;
                                                    TextView page_title = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.page_title);
                                                    if(page_title != null ) {
                                                        id = R.id.primary;
                                                        TextView primary = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.primary);
                                                        if(primary != null) {
                                                            id = R.id.read_mode;
                                                            ConstraintLayout read_mode = (ConstraintLayout)ViewBindings.findChildViewById(inflated_layout, R.id.read_mode);
                                                            if(read_mode != null) {
                                                                id = R.id.read_mode_desc_1;
                                                                TextView read_mode_desc_1 = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.read_mode_desc_1);
                                                                if(read_mode_desc_1 != null) {
                                                                    id = R.id.read_mode_desc_2;
                                                                    TextView read_mode_desc_2 = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.read_mode_desc_2);
                                                                    if(read_mode_desc_2 != null) {
                                                                        id = R.id.read_mode_title;
                                                                        TextView read_mode_title = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.read_mode_title);
                                                                        if(read_mode_title != null) {
                                                                            id = R.id.read_title;
                                                                            TextView read_title = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.read_title);
                                                                            if(read_title != null) {
                                                                                id = R.id.scroll_content;
                                                                                ScrollView scroll_content = (ScrollView)ViewBindings.findChildViewById(inflated_layout, R.id.scroll_content);
                                                                                if(scroll_content != null) {
                                                                                    id = R.id.standard_badge;
                                                                                    TextView standard_badge = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.standard_badge);
                                                                                    if(standard_badge != null) {
                                                                                        id = R.id.standard_mode;
                                                                                        ConstraintLayout standard_mode = (ConstraintLayout)ViewBindings.findChildViewById(inflated_layout, R.id.standard_mode);
                                                                                        if(standard_mode != null) {
                                                                                            id = R.id.standard_mode_desc_1;
                                                                                            TextView standard_mode_desc_1 = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.standard_mode_desc_1);
                                                                                            if(standard_mode_desc_1 != null) {
                                                                                                id = R.id.standard_mode_desc_2;
                                                                                                TextView standard_mode_desc_2 = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.standard_mode_desc_2);
                                                                                                if(standard_mode_desc_2 != null) {
                                                                                                    id = R.id.standard_mode_title;
                                                                                                    TextView standard_mode_title = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.standard_mode_title);
                                                                                                    if(standard_mode_title != null) {
                                                                                                        id = R.id.study_notice;
                                                                                                        TextView study_notice = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.study_notice);
                                                                                                        if(study_notice != null) {
                                                                                                            // study_subtitle is fetched without a check and id
                                                                                                            // is not updated for it, so its absence never blocks
                                                                                                            // the binding; until study_title is looked up, id
                                                                                                            // still holds study_notice.
                                                                                                            TextView study_subtitle = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.study_subtitle);
                                                                                                            id = R.id.study_title;
                                                                                                            TextView study_title = (TextView)ViewBindings.findChildViewById(inflated_layout, R.id.study_title);
                                                                                                            if(study_title!= null) {
                                                                                                                // Every required view above must exist for the
                                                                                                                // binding to be built, even the ones not passed in.
                                                                                                                // The constructor takes root, close, close_pad,
                                                                                                                // college, the three high and three middle views,
                                                                                                                // next, primary, read_mode, standard_badge and
                                                                                                                // standard_mode, in exactly this order.
                                                                                                                ActivityChangeDifficultyBinding ret_binding = new ActivityChangeDifficultyBinding(
                                                                                                                    root_layout, close, close_pad, college,
                                                                                                                    high_1, high_2, high_3,
                                                                                                                    middle_1, middle_2, middle_3,
                                                                                                                    next, primary, read_mode, standard_badge, standard_mode
                                                                                                                );
                                                                                                                return ret_binding;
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
                        }
                    }
                }
                // getResourceName returns the full package:id/name form of the missing view's id,
                // which makes the failure message unambiguous.
                Errors.fail("Missing required view with ID: ".concat(inflated_layout.getResources().getResourceName(id)));
                return fallback_value;
            }
            case 1: {
                ChangeDifficultyActivity.Companion companion = ChangeDifficultyActivity.Companion;
                // This boolean extra defaults to false when the launch intent does not carry it.
                return activity.getIntent().getBooleanExtra("extra_is_init", false);
            }
            case 2: {
                ChangeDifficultyActivity.Companion companion = ChangeDifficultyActivity.Companion;
                Intent intent_level = activity.getIntent();
                UserSession session_level = UserSession.INSTANCE;
                // getClass null-checks the session singleton before its static getters are used as
                // fallbacks.
                session_level.getClass();
                // The fallback is computed on every call, even when the extra is present. For
                // example, an intent without extra_original_grade and a user level of 3 returns 3.
                return intent_level.getIntExtra("extra_original_grade", UserSession.getUserLevel());
            }
            case 3: {
                ChangeDifficultyActivity.Companion companion = ChangeDifficultyActivity.Companion;
                Intent intent_rank_code = activity.getIntent();
                UserSession session_rank_code = UserSession.INSTANCE;
                session_rank_code.getClass();
                // Same pattern as index 2, with the extra_original_grade_code key and the user
                // rank as the fallback.
                return intent_rank_code.getIntExtra("extra_original_grade_code", UserSession.getUserRank());
            }
            case 4: {
                ChangeDifficultyActivity.Companion companion = ChangeDifficultyActivity.Companion;
                Intent intent_mode = activity.getIntent();
                UserSession session_mode = UserSession.INSTANCE;
                session_mode.getClass();
                // Same pattern again, with the extra_original_study_mode key and getAccessState as
                // the fallback.
                return intent_mode.getIntExtra("extra_original_study_mode", UserSession.getAccessState());
            }
            default: {
                ChangeDifficultyActivity.Companion companion = ChangeDifficultyActivity.Companion;
                // The list order is primary, middle1 to middle3, high1 to high3, then college, so
                // position 4 is high1. Callers that index into the list depend on this order,
                // which is not the order the binding constructor uses.
                TextView[] difficulty_recognitionTemplates = new TextView[]{
                    activity.getBinding().grade101Button,
                    activity.getBinding().grade201Button,
                    activity.getBinding().grade202Button,
                    activity.getBinding().grade203Button,
                    activity.getBinding().grade301Button,
                    activity.getBinding().grade302Button,
                    activity.getBinding().grade303Button,
                    activity.getBinding().grade501Button
                };
                return CollectionsKt.listOf(difficulty_recognitionTemplates);
            }
        }
    }
}
