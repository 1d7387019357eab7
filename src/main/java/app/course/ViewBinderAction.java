/*
 * Binds list data into a card holder through that holder's own binder. Four shared instances, ids
 * 0 to 3, are created once in the static block. Every id runs the same bind call, so which
 * instance is used does not change the result.
 */
package app.course;

import app.adapter.CardHolder;
import app.adapter.CardViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class ViewBinderAction implements Function3 {

    public static final ViewBinderAction BINDER_0;

    public static final ViewBinderAction BINDER_1;

    public static final ViewBinderAction BINDER_2;

    public static final ViewBinderAction BINDER_3;

    public final int id;

    static {
        BINDER_0 = new ViewBinderAction(0);
        BINDER_1 = new ViewBinderAction(1);
        BINDER_2 = new ViewBinderAction(2);
        BINDER_3 = new ViewBinderAction(3);
    }

    public ViewBinderAction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object holder, Object position, Object data) {
        int id = this.id;
        // The holder must be a CardViewHolder and the position a Number; otherwise the casts below
        // throw ClassCastException.
        CardHolder cardHolder = (CardHolder) holder;
        ((Number) position).intValue();
        // Null data throws before the holder's binder is reached.
        Intrinsics.checkNotNull(data, "data");
        CardViewHolder cardViewHolder = (CardViewHolder) cardHolder;
        switch (id) {
            case 0:
                cardViewHolder.binder.bind(cardViewHolder.binding, data);
                break;
            case 1:
                cardViewHolder.binder.bind(cardViewHolder.binding, data);
                break;
            case 2:
                cardViewHolder.binder.bind(cardViewHolder.binding, data);
                break;
            default:
                cardViewHolder.binder.bind(cardViewHolder.binding, data);
                break;
        }
        return Unit.INSTANCE;
    }
}
