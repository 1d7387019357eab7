/*
 * Zero-argument callback for ExamListFragment whose kind picks the action. Kind 0 stops the
 * refresh spinner, kind 1 ends the list's loading state, and any other kind inflates
 * fragment_exam_list and returns a FragmentExamListBinding. The inflation branch checks each
 * required child in turn and throws as soon as one is missing.
 */
package app.lesson;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyraren.archaism.R;

import app.databinding.FragmentExamListBinding;
import app.databinding.PreviewItemBinding;
import app.ui.data.ListDataSource;
import app.ui.data.ListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

public final class ExamListAction implements Function0 {
    /**
     * 0 and 1 have their own cases; every other value builds the view binding.
     */
    public final int kind;
    public final ExamListFragment fragment;

    public ExamListAction(ExamListFragment examListFragment, int i) {
        this.kind = i;
        this.fragment = examListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.getBinding().refresh.setRefreshing(false);
                return Unit.INSTANCE;
            case 1: {
                ListDataSource listDataSource = this.fragment.adapter;
                ListState state = listDataSource.state;
                // Only a change is published: loadStatus 0 goes to loadStatusData and updateState
                // runs once, while a status already at 0 is left untouched.
                if (state.loadStatus != 0) {
                    state.loadStatus = 0;
                    state.loadStatusData.h(0);
                    listDataSource.updateState();
                }
                return Unit.INSTANCE;
            }
            default:
                // Inflate the exam list layout and bind its child views
                View viewInflate = this.fragment.getLayoutInflater().inflate(R.layout.fragment_exam_list, null, false);
                // i always holds the id currently being checked, so the exception at the end names
                // the first child that was missing.
                int i = R.id.back;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.back);
                if (imageView != null) {
                    i = R.id.empty;
                    View viewFind = ViewBindings.findChildViewById(viewInflate, R.id.empty);
                    if (viewFind != null) {
                        // The empty include must contain a bag ImageView; it is checked here, but
                        // only the include's root is given to PreviewItemBinding.
                        if (((ImageView) ViewBindings.findChildViewById(viewFind, R.id.bag)) == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(viewFind.getResources().getResourceName(R.id.bag)));
                        }
                        PreviewItemBinding previewItemBinding = new PreviewItemBinding((ConstraintLayout) viewFind);
                        i = R.id.grade;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.grade);
                        if (textView != null) {
                            i = R.id.list;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.list);
                            if (recyclerView != null) {
                                i = R.id.province;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.province);
                                if (textView2 != null) {
                                    i = R.id.refresh;
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(viewInflate, R.id.refresh);
                                    if (swipeRefreshLayout != null) {
                                        i = R.id.title;
                                        // The title view must exist but is not kept in the
                                        // binding.
                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.title)) != null) {
                                            i = R.id.year;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.year);
                                            if (textView3 != null) {
                                                // Reached only when every lookup succeeded; the root
                                                // must be a ConstraintLayout for this cast.
                                                return new FragmentExamListBinding((ConstraintLayout) viewInflate, imageView, previewItemBinding, textView, recyclerView, textView2, swipeRefreshLayout, textView3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if list is absent, i was set to R.id.list just before that lookup
                // failed, so the message carries that resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        }
    }
}
