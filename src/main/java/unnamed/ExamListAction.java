/*
 * Runs one of three actions on a HomeFragment2, chosen by the kind given at construction. It can
 * stop the pull-to-refresh indicator, call the list adapter's k method, or inflate the exam list
 * layout and build an ExamListBinding from its child views. The first two return the shared unit
 * value. The third returns the binding, or null after reporting the first required view it could
 * not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyraren.archaism.R;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExamListAction implements Function0 {
    public final int kind;
    public final HomeFragment2 fragment;

    public ExamListAction(HomeFragment2 fragment, int flag) {
        this.kind = flag;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        HomeFragment2 fragment = this.fragment;
        switch (i) {
            case 0:
                fragment.getBinding().refreshLayout.setRefreshing(false);
                return unit;
            case 1:
                fragment.listAdapter.setStateIdle();
                return unit;
            default:
                // Inflated with no parent and no attach, so the returned root view becomes the
                // binding's root and is attached by whoever uses the binding.
                LayoutInflater inflater = fragment.getLayoutInflater();
                ExamListBinding binding = null;
                View view = inflater.inflate(R.layout.fragment_exam_list, null, false);

                // i2 always holds the id being checked at that moment, so the failure message at
                // the end names the view whose lookup returned null.
                int i2 = R.id.empty;
                View v3 = ViewBindings.findChildViewById(view, R.id.empty);
                if (v3 != null) {
                    // The bag image sits inside the empty view; if it is missing, the message uses
                    // that nested view's resources and the method returns at once.
                    if (((ImageView) ViewBindings.findChildViewById(v3, R.id.bag)) == null) {
                        Errors.fail("Missing required view with ID: ".concat(v3.getResources().getResourceName(R.id.bag)));
                        return binding;
                    }
                    ExamEmptyBinding viewBindingWrapper = new ExamEmptyBinding((ConstraintLayout) v3);

                    // The filter container here and the top bar below are looked up without a null
                    // check, so their absence does not stop the binding from being built.
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.filter_container);
                    i2 = R.id.grade;
                    TextView textview = (TextView) ViewBindings.findChildViewById(view, R.id.grade);
                    if (textview != null) {
                        i2 = R.id.list;
                        RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
                        if (recyclerview != null) {
                            i2 = R.id.province;
                            TextView provinceview = (TextView) ViewBindings.findChildViewById(view, R.id.province);
                            if (provinceview != null) {
                                i2 = R.id.refresh;
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                                if (refreshLayout != null) {
                                    i2 = R.id.section;
                                    TextView sectionview = (TextView) ViewBindings.findChildViewById(view, R.id.section);
                                    if (sectionview != null) {
                                        i2 = R.id.title;
                                        // The title must exist, but only its presence is checked;
                                        // it is not passed into the binding.
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top_bar);
                                            i2 = R.id.year;
                                            TextView yearview = (TextView) ViewBindings.findChildViewById(view, R.id.year);
                                            if (yearview != null) {
                                                return new ExamListBinding((ConstraintLayout) view, viewBindingWrapper,
                                                        textview, recyclerview, provinceview, refreshLayout, sectionview,
                                                        constraintLayout, yearview);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));

                return binding;
        }
    }
}
