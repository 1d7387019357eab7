/*
 * View binding for a list-item layout that keeps only the root ConstraintLayout, which getRoot
 * returns, and the title TextView that callers fill in.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.widget.CustomButton;

public final class LayoutItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;

    public LayoutItemBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, CustomButton customButton, TextView textView) {
        this.root = constraintLayout;
        this.title = textView;
    }

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
