/*
 * Missing from the first commit; view binding of the mine tab's user card (layout_home_customer_info,
 * included in fragment_home as "customer_info"). infoLayout and tvGrade may be absent.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.R;

/**
 * Holds the user card's views, found under one root view by bind. bind looks the views up by id in
 * a fixed order and keeps the id being sought in a local, so the thrown NullPointerException names
 * the first required view that is not found. The two optional lookups never touch that id, so they
 * can never be the one reported. getRoot returns the root that bind cast to ConstraintLayout.
 */
public final class HomeCustomerInfoLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout profileEntry;
    /**
     * Null when the layout has no info_layout; bind does not check it, so any code using this
     * field must null-check it first.
     */
    public final ConstraintLayout infoLayout;
    public final View studyDaysEntry;
    public final View unmasteredEntry;
    public final TextView tvUserName;
    public final ImageView ivVip;
    /**
     * Null when tv_grade is absent, for the same reason as infoLayout.
     */
    public final TextView tvGrade;
    public final TextView tvStudyDays;
    public final TextView tvUnmastered;

    public HomeCustomerInfoLayoutBinding(ConstraintLayout rootView, ConstraintLayout profileEntry, ConstraintLayout infoLayout, View studyDaysEntry, View unmasteredEntry, TextView tvUserName, ImageView ivVip, TextView tvGrade, TextView tvStudyDays, TextView tvUnmastered) {
        this.rootView = rootView;
        this.profileEntry = profileEntry;
        this.infoLayout = infoLayout;
        this.studyDaysEntry = studyDaysEntry;
        this.unmasteredEntry = unmasteredEntry;
        this.tvUserName = tvUserName;
        this.ivVip = ivVip;
        this.tvGrade = tvGrade;
        this.tvStudyDays = tvStudyDays;
        this.tvUnmastered = tvUnmastered;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * view must be the card's root ConstraintLayout: it is searched with findViewById and then
     * cast, so a root of another type throws ClassCastException even after every lookup succeeds.
     */
    public static HomeCustomerInfoLayoutBinding bind(View view) {
        // id is reassigned just before each required lookup, so at any failure it holds the view
        // that was last sought.
        int id = R.id.profile_entry;
        ConstraintLayout profileEntry = view.findViewById(id);
        if (profileEntry != null) {
            // Looked up without updating id and without a null check, so a missing info_layout
            // never throws.
            ConstraintLayout infoLayout = view.findViewById(R.id.info_layout);
            id = R.id.study_days_entry;
            View studyDaysEntry = view.findViewById(id);
            if (studyDaysEntry != null) {
                id = R.id.unmastered_entry;
                View unmasteredEntry = view.findViewById(id);
                if (unmasteredEntry != null) {
                    id = R.id.tv_user_name;
                    TextView tvUserName = view.findViewById(id);
                    if (tvUserName != null) {
                        id = R.id.iv_vip;
                        ImageView ivVip = view.findViewById(id);
                        if (ivVip != null) {
                            TextView tvGrade = view.findViewById(R.id.tv_grade);
                            id = R.id.tv_study_days;
                            TextView tvStudyDays = view.findViewById(id);
                            if (tvStudyDays != null) {
                                id = R.id.tv_unmastered;
                                TextView tvUnmastered = view.findViewById(id);
                                if (tvUnmastered != null) {
                                    // Reached only when all eight required lookups returned a
                                    // view.
                                    return new HomeCustomerInfoLayoutBinding((ConstraintLayout) view, profileEntry, infoLayout, studyDaysEntry, unmasteredEntry, tvUserName, ivVip, tvGrade, tvStudyDays, tvUnmastered);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed required check falls through to here. For example, if tv_user_name is
        // missing, id still holds R.id.tv_user_name, and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
