/*
 * Missing from the first commit; written from its caller (DispatchLambda 26: the binder of the
 * pad poem list's plain PoeticLine rows, shown outside select mode, inflated by
 * PoeticLineInflater into PoeticLineItemBinding). Kind 6 writes the line's quotes (their original
 * text, as PoemLineBinder does) followed by the poem's title, dynasty and author into the row's
 * content text. Only the kind in use is written.
 */
package unnamed;

import com.cyraren.archaism.data.PoeticLine;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class PoemLineLambda implements Function3 {
    public final int kind;

    public PoemLineLambda(int kind) {
        this.kind = kind;
    }

    /** The text of one PoeticLine row: its quotes, then 《title》——dynasty·author. */
    public static String lineText(PoeticLine line) {
        String quotes = CollectionsKt.joinToString(line.getQuotes(), "", "", "", -1, "...", new PoemTextFormatter(7));
        return quotes + "\n《" + line.getTitle() + "》——" + line.getDynasty() + "·" + line.getAuthor();
    }

    @Override
    public final Object invoke(Object receiverArg, Object indexArg, Object itemArg) {
        switch (this.kind) {
            case 6:
            default: {
                PoeticLineItemBinding binding = (PoeticLineItemBinding) ((Receiver) receiverArg).binding;
                binding.contentView.setText(lineText((PoeticLine) itemArg));
                return Unit.INSTANCE;
            }
        }
    }
}
