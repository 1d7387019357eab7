/*
 * The ViewHolder a RecyclerDsl row gets when its item definition names no holder creator of its
 * own (CoreUtils.configure and the like): it only holds the row's view binding, which the
 * definition's binder reads.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

public class BindingViewHolder extends Receiver<Object, Object, ViewBinding> {
    public BindingViewHolder(ViewBinding binding) {
        super(binding);
    }
}
