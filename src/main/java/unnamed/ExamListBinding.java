/*
 * Missing from the first commit; view binding of fragment_exam_list for the exam tab (HomeFragment2),
 * built by ExamListAction kind 2. Field names are the ones HomeFragment2 reads: examTypeView (id
 * grade: 中考/高考), secondFilterView (year), thirdFilterView (province), actionView (section: the
 * literature type), headerView (top_bar, the tablet header; may be absent), header (the empty view).
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ExamListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ExamEmptyBinding header;
    public final TextView examTypeView;
    public final RecyclerView recyclerView;
    public final TextView thirdFilterView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView actionView;
    public final ConstraintLayout headerView;
    public final TextView secondFilterView;

    public ExamListBinding(ConstraintLayout root, ExamEmptyBinding header, TextView examTypeView, RecyclerView recyclerView, TextView thirdFilterView, SwipeRefreshLayout refreshLayout, TextView actionView, ConstraintLayout headerView, TextView secondFilterView) {
        this.root = root;
        this.header = header;
        this.examTypeView = examTypeView;
        this.recyclerView = recyclerView;
        this.thirdFilterView = thirdFilterView;
        this.refreshLayout = refreshLayout;
        this.actionView = actionView;
        this.headerView = headerView;
        this.secondFilterView = secondFilterView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
