/*
 * The ViewHolder of a RecyclerDsl row shown through a view binding: itemView is the binding's
 * root. The type parameters are the item, the adapter and the binding type.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class Receiver<I, A, B extends ViewBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public Receiver(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
