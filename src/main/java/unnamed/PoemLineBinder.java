/*
 * Two callbacks for the poem line list in PoemHomeFragment, chosen by mode. Mode 0 fills one
 * item's views from its PoemLineItem, and any other mode toggles the selected line when an item is
 * tapped. Selection lives in the fragment's lastSelectedId. It is shown by replacing items in the
 * adapter with copies carrying the new selected flag, which the mode 0 binder then draws.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.PoeticLine;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class PoemLineBinder implements Function3 {
    public final int mode;
    public final PoemHomeFragment fragment;

    public PoemLineBinder(PoemHomeFragment poemHomeFragment, int i) {
        this.mode = i;
        this.fragment = poemHomeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        PoemHomeFragment poemHomeFragment = this.fragment;
        switch (i) {
            case 0: {
                Receiver receiver = (Receiver) obj;
                PoemLineItem poemLineItem = (PoemLineItem) obj3;
                int unused = PoemHomeFragment.STABILITY;
                ItemPoemSelectLineBinding itemPoemSelectLineBinding = (ItemPoemSelectLineBinding) receiver.binding;
                PoeticLine line = poemLineItem.line;
                boolean isSelected = poemLineItem.selected;
                TextView textView = itemPoemSelectLineBinding.content;
                View view2 = itemPoemSelectLineBinding.startButton;
                textView.setText(CollectionsKt.joinToString(line.getQuotes(), "", "", "", -1, "...", new PoemTextFormatter(7)));
                String str;
                // Long headers move the dynasty and author to a second line; for example, a
                // 10-character title, 2-character dynasty and 5-character author total 17, which
                // is above 16, so a line break is added.
                if ((line.getTitle() + line.getDynasty() + line.getAuthor()).length() > 16) {
                    str = "《" + line.getTitle() + "》\n——" + line.getDynasty() + "·" + line.getAuthor();
                } else {
                    str = "《" + line.getTitle() + "》——" + line.getDynasty() + "·" + line.getAuthor();
                }
                itemPoemSelectLineBinding.author.setText(str);
                itemPoemSelectLineBinding.completedIcon.setImageResource(Intrinsics.areEqual(line.getCompleted(), Boolean.TRUE) ? R.drawable.ic_poem_completed : R.drawable.ic_poem_uncompleted);
                TextView textView3 = itemPoemSelectLineBinding.stateText;
                int state = line.getState();
                // State 0 shows "未掌握", 1 shows "一般", 2 shows "优秀", and any other value shows
                // "未开始".
                textView3.setText(state != 0 ? state != 1 ? state != 2 ? "未开始" : "优秀" : "一般" : "未掌握");
                itemPoemSelectLineBinding.container.setBackgroundResource(isSelected ? R.drawable.shape_poem_select_card_selected : R.drawable.shape_poem_select_card);
                // The start button is VISIBLE (0) only on the selected card and GONE (8)
                // otherwise, so it takes no space there.
                if (isSelected) {
                    view2.setVisibility(View.VISIBLE);
                } else {
                    view2.setVisibility(View.GONE);
                }
                // The start button's click action is bound to this item's line each time the item
                // is bound.
                ClickBinder2.bind(view2, new DispatchLambda(28, poemHomeFragment, line));
                return unit;
            }
            default: {
                PoemLineItem poemLineItem2 = (PoemLineItem) obj3;
                int unused2 = PoemHomeFragment.STABILITY;
                ArticleList articleList = poemHomeFragment.adapter;
                // The previous selection is kept so that its item can be redrawn as unselected.
                long j = poemHomeFragment.lastSelectedId;
                PoeticLine line = poemLineItem2.line;
                // Tapping the selected line again clears the selection.
                poemHomeFragment.lastSelectedId = line.getId() == poemHomeFragment.lastSelectedId ? -1L : line.getId();
                int i2 = 0;
                for (Object obj4 : articleList.items) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (obj4 instanceof PoemLineItem) {
                        PoeticLine line2 = ((PoemLineItem) obj4).line;
                        // Only the old and new selected items are replaced, and other rows are
                        // left untouched. For example, with 5 selected, tapping 7 replaces item 5
                        // as unselected and item 7 as selected. Tapping 7 again sets -1 and
                        // replaces only item 7.
                        if (line2.getId() == j || line2.getId() == poemHomeFragment.lastSelectedId) {
                            articleList.set(i2, new PoemLineItem(line2, line2.getId() == poemHomeFragment.lastSelectedId));
                        }
                    }
                    i2 = i3;
                }
                return unit;
            }
        }
    }
}
