/*
 * Shows a course's structure as a recycler list. The constructor inflates the layout, checks that
 * four required child views exist, and wires the list and the next button. bindData then flattens
 * the view model's course into one ordered item list: each lesson level, followed by its subtitle
 * rows and content rows, and one footer at the end. bindData also writes index, selection and
 * ordering fields back onto the lesson and subtitle objects, so each rebind changes those objects.
 */
package app.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.TaggedHolders;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.LessonStructure;
import com.cyraren.archaism.data.SubTitle;
import com.cyraren.archaism.widget.CustomButton;

import app.core.FooterItem;
import app.core.TaggedHolder;
import app.collections.ArrayHelper;
import app.exercise.ui.ExerciseView;
import app.startup.ActionHandler;
import app.ui.binding.SwitchFunction;

import app.color.ColorUtils;
import app.binding.CourseStructureBinding;
import app.motion.CurveInterpolator;
import app.recycler.RecyclerBinder;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.ClickBinder2;

public final class CourseStructureView extends ExerciseView {
    public final CourseStructureBinding binding;
    /**
     * This is the flat item list that bindData clears and refills on each call.
     */
    public final TaggedHolder items;

    public CourseStructureView(Context context) {
        super(context, null, 0);
        View v = LayoutInflater.from(context).inflate(R.layout.course_structure, this, false);
        addView(v);
        // missingId is advanced before each lookup, so if a lookup returns null the exception
        // below names the view that was absent.
        int missingId = R.id.list;
        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(v, R.id.list);
        if (rv != null) {
            missingId = R.id.next;
            CustomButton button = (CustomButton) ViewBindings.findChildViewById(v, R.id.next);
            if (button != null) {
                missingId = R.id.title;
                TextView tv = (TextView) ViewBindings.findChildViewById(v, R.id.title);
                if (tv != null) {
                    missingId = R.id.type;
                    // The type view must exist, but it is not kept in the binding.
                    if ((TextView) ViewBindings.findChildViewById(v, R.id.type) != null) {
                        this.binding = new CourseStructureBinding((ConstraintLayout) v, rv, button, tv);
                        this.items = TaggedHolders.create();
                        RecyclerBinder.setup(rv, new SwitchFunction(4, context, this));
                        ClickBinder2.setOnClick(button, new ActionHandler(4, this));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
    }

    @Override
    public final void bindData() {
        this.binding.title.setText(this.getViewModel().course.getTitle());
        TaggedHolder taggedHolder = this.items;
        // The list is cleared first so that repeated binds do not append duplicate rows.
        taggedHolder.clear();
        Iterable elements = this.getViewModel().course.getStructures();
        final Iterator iterator = elements.iterator();
        int counter = 0;
        int first_level = 1;
        // Example: for levels A (not current, one subtitle named x) and B (current, one subtitle
        // with an empty name), the rows are A, x, x's content, B, and B's subtitle content,
        // followed by the footer, and only B is marked selected.
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final int itemCounter = counter + 1;
            // counter goes negative only after int overflow, which is reported through
            // ArrayHelper.throwIndexOverflow.
            if (counter < 0) {
                ArrayHelper.throwIndexOverflow();
                throw null;
            } else {
                LessonStructure level = (LessonStructure) next;
                level.index = counter;
                // Only the first current lesson gets selected
                if (first_level != 0 && Intrinsics.areEqual(level.getCurrent(), true)) {
                    level.selected = true;
                    first_level = 0;
                }
                CurveInterpolator.add(taggedHolder, level);
                final ArrayList<SubTitle> subtitles = level.getSubTitle();
                final Iterator subIterator = subtitles.iterator();
                int subCounter = 0;
                while (subIterator.hasNext()) {
                    final Object subNext = subIterator.next();
                    final int subItemCounter = subCounter + 1;
                    if (subCounter < 0) {
                        ArrayHelper.throwIndexOverflow();
                        throw null;
                    } else {
                        SubTitle subTitle = (SubTitle) subNext;
                        // sortOrder restarts at 0 for every level, and level records the parent's
                        // index.
                        subTitle.sortOrder = subCounter;
                        subTitle.level = counter;
                        subTitle.checked = level.getCurrent();
                        // A subtitle with an empty name gets no header row, but its content row is
                        // still added.
                        if (subTitle.getName().length() > 0)
                            CurveInterpolator.add(taggedHolder, subTitle);
                        // Content lines are joined with newlines, and the limit of -1 means no
                        // truncation, so the "..." marker never appears. For example, content [a,
                        // b] becomes one StructureContent with text "a\nb" and the level's current
                        // flag.
                        CurveInterpolator.add(taggedHolder, new StructureContent(CollectionsKt.joinToString(subTitle.getContent(), "\n", "", "", -1, "...", null), level.getCurrent()));
                        subCounter = subItemCounter;
                    }
                }
                counter = itemCounter;
            }
        }
        // The footer is added after all levels, so an empty structure list still yields one row
        // holding only the footer.
        CurveInterpolator.add(taggedHolder, new FooterItem(ColorUtils.resolve(75)));
    }

    public final CourseStructureBinding getBinding() {
        return this.binding;
    }
}
