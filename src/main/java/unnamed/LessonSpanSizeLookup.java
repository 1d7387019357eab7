/*
 * Tells a GridLayoutManager how many spans each lesson block takes, looking up the block at the
 * same index in the owner's parser.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyraren.archaism.data.LessonBackground;
import kotlin.jvm.internal.Intrinsics;

public final class LessonSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final LessonListOwner owner;

    public LessonSpanSizeLookup(LessonListOwner lessonListOwner) {
        this.owner = lessonListOwner;
    }

    // Image backgrounds take one span, all other blocks two
    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        // The adapter position indexes owner.parser.blocks directly, so the blocks must stay in
        // adapter order or the wrong row is sized.
        Object block = this.owner.parser.blocks.get(i);
        if (block instanceof LessonBackground && Intrinsics.areEqual(((LessonBackground) block).getType(), "img")) {
            return 1;
        }
        return 2;
    }
}
