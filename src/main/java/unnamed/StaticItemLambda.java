/*
 * Row binders without captured state for the lesson content lists (DispatchLambda 7 and 9), as
 * set with CoreUtils.configure: invoke gets the row holder, its index and the item. Kind 11 fills
 * a course structure content row (StructureContent), as the older layer's CourseItemBinder(2) did.
 * Kinds 12 to 17 (major content rows: String title, MajorQuestionSentenceCopy,
 * MajorContentFooter, QuestionSentenceCopy, MajorQuestionSentenceCopy2, MajorQuestionSentence)
 * are not written yet: their row bindings and spans do not exist in this layer.
 */
package unnamed;

import android.graphics.Color;

import com.cyraren.archaism.widget.ExpandableTextView;

import databinding.ItemCourseStructureContentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class StaticItemLambda implements Function3 {
    public final int kind;

    public StaticItemLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object holder, Object index, Object item) {
        switch (this.kind) {
            case 11: {
                StructureContent structureContent = (StructureContent) item;
                ItemCourseStructureContentBinding binding = (ItemCourseStructureContentBinding) ((Receiver) holder).binding;
                ExpandableTextView.Companion.setContentText(binding.content, structureContent.text);
                // The current lesson's rows get a faint tint (ARGB, alpha 0x17); 0 clears the tint
                // a recycled row may still carry.
                binding.root.setBackgroundColor(Intrinsics.areEqual(structureContent.current, Boolean.TRUE) ? Color.parseColor("#179D7558") : 0);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("StaticItemLambda kind " + this.kind + " is not written");
        }
    }
}
