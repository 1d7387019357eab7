package unnamed;

import android.graphics.Color;
import android.view.View;

import com.cyraren.archaism.data.LessonStructure;
import com.cyraren.archaism.data.SubTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row binders of the course structure list (CourseStructureView), called with the row holder, the
 * position and the item. Kind 1 fills a lesson title row (ItemCourseStructureTitleBinding), kind 0
 * a subtitle row (CourseSubtitleBinding). The view's refresh numbers the rows and marks at most
 * one of them (selected / highlighted): that row shows the "current" marker with the course
 * name. Rows of the current lesson or subtitle get the faint tint (#179D7558); 0 clears the tint
 * a recycled row may still carry.
 */
public final class LessonStructureCallback implements Function3 {
    public final CourseStructureView view;
    public final int kind;

    public LessonStructureCallback(CourseStructureView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object holder, Object position, Object item) {
        String courseName = this.view.getViewModelCourse().lesson.getName();
        switch (this.kind) {
            case 0: {
                SubTitle subTitle = (SubTitle) item;
                CourseSubtitleBinding binding = (CourseSubtitleBinding) ((Receiver) holder).binding;
                // index is the lesson's number and length the subtitle's place in it: "3.2".
                binding.subIndex.setText(subTitle.index + "." + subTitle.length);
                binding.subTitle.setText(subTitle.getName());
                binding.currentLayout.setVisibility(subTitle.highlighted ? View.VISIBLE : View.GONE);
                binding.currentName.setText(courseName);
                binding.rootView.setBackgroundColor(Intrinsics.areEqual(subTitle.getCurrent(), Boolean.TRUE) ? Color.parseColor("#179D7558") : 0);
                return Unit.INSTANCE;
            }
            case 1: {
                LessonStructure structure = (LessonStructure) item;
                ItemCourseStructureTitleBinding binding = (ItemCourseStructureTitleBinding) ((Receiver) holder).binding;
                // index is already 1-based (set by CourseStructureView.bindQuestion).
                binding.indexText.setText(String.valueOf(structure.index));
                binding.titleText.setText(structure.getTitle());
                binding.currentLayout.setVisibility(structure.selected ? View.VISIBLE : View.GONE);
                binding.currentName.setText(courseName);
                binding.root.setBackgroundColor(Intrinsics.areEqual(structure.getCurrent(), Boolean.TRUE) ? Color.parseColor("#179D7558") : 0);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("LessonStructureCallback kind " + this.kind + " is not written");
        }
    }
}
