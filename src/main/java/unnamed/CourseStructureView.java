/*
 * A panel view that inflates the course-structure layout, requires four child views, and wires the
 * list and the next button. On refresh, it flattens the view-model course into items: each
 * LessonStructure, then for each of its SubTitles a name row when the name is non-empty and a
 * StructureContent row, and finally HistoryCardEntry entries. Numbering is 1-based, and only the
 * first item whose current flag is true gets selected or highlighted.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.LessonStructure;
import com.cyraren.archaism.data.SubTitle;
import com.cyraren.archaism.widget.CustomButton;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class CourseStructureView extends AnswerPanelBase {
    /** Compose stability flag read by ActionRouter 8 (the next button). */
    public static final int defaultValue = 0;
    public static final int stability;

    public final LayoutItemBinding binding;

    /**
     * refresh clears this list at its start, so every refresh rebuilds it from scratch.
     */
    public final ArticleList items;

    static {
        stability = 0;
    }

    public CourseStructureView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.course_structure, this, false);
        addView(view);
        // missingId always holds the id being looked up, so a failed lookup reports that exact
        // view. The type view is required but is not kept in the binding.
        int missingId = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (list != null) {
            missingId = R.id.next;
            CustomButton next = (CustomButton) ViewBindings.findChildViewById(view, R.id.next);
            if (next != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    missingId = R.id.type;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.type) != null) {
                        this.binding = new LayoutItemBinding((ConstraintLayout) view, list, next, title);
                        this.items = Assertions.createList();
                        RecyclerDsl.setUpBindings(list, new DispatchLambda(7, context, this));
                        ClickBinder2.setOnClick(next, new ActionRouter(8, this));
                        return;
                    }
                }
            }
        }
        // This point is reached only when a required view is absent, and the throw that follows
        // means no instance is ever left without a binding.
        String id = view.getResources().getResourceName(missingId);
        Errors.fail("Missing required view with ID: ".concat(id));
        throw null;
    }

    @Override
    public final void bindQuestion() {
        TextView title = getBinding().title;

        title.setText(getViewModelCourse().lesson.getName());

        ArticleList items = this.items;
        items.clear();

        ArrayList structures = getViewModelCourse().lesson.getStructure();
        int size = structures.size();
        // count stays true until the first current lesson or subtitle is found, so at most one
        // item in the whole list is selected or highlighted.
        boolean count = true;
        int number = 0;
        int position = 0;

        while (position < size) {
            Object var6 = structures.get(position);
            position++;
            int item = number + 1;
            if (number < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            LessonStructure var11 = (LessonStructure)var6;
            // Lessons are numbered from 1, so the first lesson gets index 1.
            var11.index = item;

            if (count && Intrinsics.areEqual(var11.getCurrent(), Boolean.TRUE)) {
                var11.selected = true;
                count = false;
            }

            BindingFactory.add(items, var11);
            ArrayList var18 = var11.getSubTitle();
            int subSize = var18.size();
            int index = 0;
            int subPosition = 0;

            while (subPosition < subSize) {
                Object var20 = var18.get(subPosition);
                subPosition++;
                int var4 = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                SubTitle var13 = (SubTitle)var20;
                // Each subtitle stores its 1-based position in length and its lesson's number in
                // index; for example, the second subtitle of lesson 3 gets length 2 and index 3.
                var13.length = var4;
                var13.index = item;

                if (count && Intrinsics.areEqual(var13.getCurrent(), Boolean.TRUE)) {
                    var13.highlighted = true;
                    count = false;
                } else {
                    // A subtitle that is not highlighted becomes current when either it or its
                    // lesson is current, so every subtitle of a current lesson counts as current.
                    var13.setCurrent(Intrinsics.areEqual(var11.getCurrent(), Boolean.TRUE) || Intrinsics.areEqual(var13.getCurrent(), Boolean.TRUE));
                }

                if (var13.getName().length() > 0) {
                    BindingFactory.add(items, var13);
                }

                String var16 = CollectionsKt.joinToString(var13.getContent(), "\n", "", "", -1, "...", null);
                // The content row is added for every subtitle, even when the name row was skipped,
                // and its flag is true when the lesson or the subtitle is current.
                StructureContent var17 = new StructureContent(var16, Boolean.valueOf(Intrinsics.areEqual(var11.getCurrent(), Boolean.TRUE) || Intrinsics.areEqual(var13.getCurrent(), Boolean.TRUE)));
                BindingFactory.add(items, var17);

                index = var4;
            }

            number = item;
        }

        // Tablets get an extra kq4.C(30) entry through bi0.a, and every layout then gets a
        // kq4.C(75) entry through bi0.b.
        if (ScreenUtil.isPad()) {
            BindingFactory.addHeader(items, new TextEntry(BundleUtils.dp(30), 0, 2, null));
        }

        BindingFactory.add(items, new TextEntry(BundleUtils.dp(75), 0, 2, null));
    }

    public final LayoutItemBinding getBinding() {
        return binding;
    }

    public CourseStructureView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Mask bits pick defaults: bit 2 forces attributeSet to null and bit 4 forces defStyleAttr to
     * 0. The two-argument constructor passes 4, keeping its attributes with style 0, and the
     * one-argument constructor passes 6.
     */
    public CourseStructureView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CourseStructureView(Context context) {
        this(context, null, 0, 6, null);
    }
}
