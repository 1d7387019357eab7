/*
 * Missing from the first commit; written from its callers (ExerciseSentenceSegmentView,
 * DragAdapterImpl): one option of the sentence-segmentation exercise as an item of the drag flow
 * layout. text is the option, index its position among the options (selectedFlags is indexed by
 * it), state how it is shown: 0 answerable, 1 part of the correct answer, 2 selected but wrong,
 * 3 neither. The callers use the defaults constructor (mask 4 = state left at 0).
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DragItemData {
    public final String text;
    public final int index;
    public int state;

    public DragItemData(String text, int index, int state) {
        this.text = text;
        this.index = index;
        this.state = state;
    }

    public DragItemData(String text, int index, int state, int mask, DefaultConstructorMarker marker) {
        this(text, index, (mask & 4) != 0 ? 0 : state);
    }
}
