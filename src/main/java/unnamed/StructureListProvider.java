/*
 * Lazy lookups of CourseSegmentView, by kind. Kind 0: the optional structure outline list
 * (structure_list), null when the layout has none.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;

import kotlin.jvm.functions.Function0;

public final class StructureListProvider implements Function0 {
    public final CourseSegmentView view;
    public final int kind;

    public StructureListProvider(CourseSegmentView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return (RecyclerView) this.view.findViewById(R.id.structure_list);
            default:
                throw new IllegalStateException("StructureListProvider kind " + this.kind + " not written yet");
        }
    }
}
