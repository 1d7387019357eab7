/*
 * Missing from the first commit; written from its caller (DispatchLambda 26, the pad poem list of
 * MemorizationHomeFragment in select mode, whose rows are PoemLineItem) after the same callbacks
 * of PoemHomeFragment (PoemLineBinder). Mode 0 fills one selectable card (item_poem_select_line)
 * from its PoemLineItem; any other mode toggles the selected line when a card is tapped. The
 * selection lives in the fragment's selectedId and is shown by replacing the old and new selected
 * items in notifyList with copies carrying the new flag, which mode 0 then draws. The start button
 * of the selected card opens the recitation from that line as DispatchLambda 28 does.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.PoeticLine;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PoemItemLambda implements Function3 {
    public final MemorizationHomeFragment fragment;
    public final int mode;

    public PoemItemLambda(MemorizationHomeFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object receiverArg, Object indexArg, Object itemArg) {
        MemorizationHomeFragment fragment = this.fragment;
        PoemLineItem item = (PoemLineItem) itemArg;
        if (this.mode == 0) {
            ItemPoemSelectLineBinding binding = (ItemPoemSelectLineBinding) ((Receiver) receiverArg).binding;
            PoeticLine line = item.line;
            boolean isSelected = item.selected;
            binding.content.setText(CollectionsKt.joinToString(line.getQuotes(), "", "", "", -1, "...", new PoemTextFormatter(7)));
            String header = line.getTitle() + line.getDynasty() + line.getAuthor();
            String separator = header.length() > 16 ? "》\n——" : "》——";
            binding.author.setText("《" + line.getTitle() + separator + line.getDynasty() + "·" + line.getAuthor());
            binding.completedIcon.setImageResource(Intrinsics.areEqual(line.getCompleted(), Boolean.TRUE) ? R.drawable.ic_poem_completed : R.drawable.ic_poem_uncompleted);
            int state = line.getState();
            TextView stateText = binding.stateText;
            stateText.setText(state != 0 ? state != 1 ? state != 2 ? "未开始" : "优秀" : "一般" : "未掌握");
            binding.container.setBackgroundResource(isSelected ? R.drawable.shape_poem_select_card_selected : R.drawable.shape_poem_select_card);
            View startButton = binding.startButton;
            startButton.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            long lineId = line.getId();
            ClickBinder2.bind(startButton, view -> {
                FragmentActivity activity = fragment.requireActivity();
                long elapsed = SystemClock.elapsedRealtime() - ClickTimes.lastClickTime;
                if (0L > elapsed || elapsed >= 15000L) {
                    DialogHelper.checkThenRun(activity, new DialogCallback(24), new PoemOpenAction(null, lineId, activity));
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
        long previous = fragment.selectedId;
        PoeticLine tapped = item.line;
        fragment.selectedId = tapped.getId() == previous ? -1L : tapped.getId();
        ArticleList list = fragment.notifyList;
        int index = 0;
        for (Object row : CollectionsKt.toList(list.items)) {
            if (row instanceof PoemLineItem) {
                PoeticLine line = ((PoemLineItem) row).line;
                if (line.getId() == previous || line.getId() == fragment.selectedId) {
                    list.set(index, new PoemLineItem(line, line.getId() == fragment.selectedId));
                }
            }
            index++;
        }
        return Unit.INSTANCE;
    }
}
