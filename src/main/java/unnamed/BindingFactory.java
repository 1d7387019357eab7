/*
 * Shared StringBuilder steps that the data classes' toString methods call: each appends a label and
 * a value, then the next label.
 */
package unnamed;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Collection;
import java.util.List;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;

public final class BindingFactory {
    private BindingFactory() {
    }

    public static void appendPairs(StringBuilder builder, String label, Object value, String nextLabel, Object nextValue) {
        builder.append(label).append(value).append(nextLabel).append(nextValue);
    }

    public static void appendLong(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }

    /** appendLong under the name StudyWindow.toString calls. */
    public static void appendLabeled(StringBuilder builder, String label, long value, String nextLabel) {
        appendLong(builder, label, value, nextLabel);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder startBuilder(String start, Object first, String label, Object second, String nextLabel) {
        return new StringBuilder(start).append(first).append(label).append(second).append(nextLabel);
    }

    public static StringBuilder builderWithLong(String start, long value, String nextLabel) {
        return new StringBuilder(start).append(value).append(nextLabel);
    }

    /** builderWithLong under the name StudyWindow.toString calls. */
    public static StringBuilder startBuilder(String start, long value, String nextLabel) {
        return builderWithLong(start, value, nextLabel);
    }

    public static String finishWithInt(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    /*
     * The tablet scaling steps of ReviewFragment.applyResponsiveScale (the synthetic default-argument
     * form: the mask marks the dimension arguments left out, which callers pass as null). Each
     * dimension resource is read in pixels and multiplied by the scale.
     */

    /** Text size: the dimension times the scale, in pixels. */
    public static void scaleRadius(TextView view, int sizeRes, float scale) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(sizeRes) * scale);
    }

    /** Width and/or height of the view's layout params; a null resource leaves that side. */
    public static void scaleDimension(View view, float scale, Integer widthRes, Integer heightRes, int mask) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        if (widthRes != null) {
            params.width = Math.round(view.getResources().getDimension(widthRes) * scale);
        }
        if (heightRes != null) {
            params.height = Math.round(view.getResources().getDimension(heightRes) * scale);
        }
        view.setLayoutParams(params);
    }

    /** Top, bottom, start and end margins; a null resource leaves that margin. */
    public static void scaleSpacing(View view, float scale, Integer topRes, Integer bottomRes, Integer startRes, Integer endRes, int mask) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (topRes != null) {
            params.topMargin = Math.round(view.getResources().getDimension(topRes) * scale);
        }
        if (bottomRes != null) {
            params.bottomMargin = Math.round(view.getResources().getDimension(bottomRes) * scale);
        }
        if (startRes != null) {
            params.setMarginStart(Math.round(view.getResources().getDimension(startRes) * scale));
        }
        if (endRes != null) {
            params.setMarginEnd(Math.round(view.getResources().getDimension(endRes) * scale));
        }
        view.setLayoutParams(params);
    }

    /** Three texts joined (Kotlin string concatenation): concat(title, "丨", "5分"). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The number followed by its unit: withUnit(25, "分钟") gives "25分钟" (week-plan durations). */
    public static String withUnit(int value, String unit) {
        return value + unit;
    }

    /** A RecyclerDsl row holder: the row's view binding with the binder that fills it. */
    public static ScopedWrapper create(ArticleListAdapter adapter, ViewBinding binding, ViewBinding scope, ArticleListAdapter options) {
        return new ScopedWrapper(binding, options);
    }

    /** Same as create. */
    public static ScopedWrapper attach(ArticleListAdapter adapter, ViewBinding binding, ViewBinding scope, ArticleListAdapter options) {
        return create(adapter, binding, scope, options);
    }

    /** Same as create. */
    public static ScopedWrapper createHolder(ArticleListAdapter adapter, ViewBinding binding, ViewBinding scope, ArticleListAdapter options) {
        return create(adapter, binding, scope, options);
    }

    /** Same as create. */
    public static ScopedWrapper bindHolder(ArticleListAdapter adapter, ViewBinding binding, ViewBinding scope, ArticleListAdapter options) {
        return create(adapter, binding, scope, options);
    }

    /** Same as create. */
    public static ScopedWrapper collectWith(ArticleListAdapter adapter, ViewBinding binding, ViewBinding scope, ArticleListAdapter options) {
        return create(adapter, binding, scope, options);
    }

    /** The row index a bind callback receives (boxed by the Function3 call). */
    public static int resolveIndex(Number index, Receiver holder, Object item) {
        return index.intValue();
    }

    /** Same as resolveIndex. */
    public static int positionOf(Number index, Receiver holder, Object item) {
        return index.intValue();
    }

    /** Same as resolveIndex. */
    public static int toIndex(Number index, Receiver holder, Object item) {
        return index.intValue();
    }

    /**
     * Appends a loaded page to a paged list, keeping the items already shown, and shows the
     * load-more footer once the list has items.
     */
    public static void bind(MainThreadNotifyList list, List page) {
        list.addAll(page);
        ErrorNotebookItemType footer = list.notifyState;
        boolean visible = !list.items.isEmpty();
        if (footer.visible != visible) {
            footer.visible = visible;
            list.scheduleNotify();
        }
    }

    /** Appends one item to a list data source. */
    /** A header row: item goes first (the appreciation list's large-screen spacer). */
    public static void addHeader(ArticleList list, Object item) {
        list.insert(0, item);
    }

    /** A footer row: item goes last. */
    public static void addFooter(ArticleList list, Object item) {
        list.add(item);
    }

    public static void add(ArticleList list, Object item) {
        list.add(item);
    }

    /** Same as add. */
    public static void addItem(ArticleList list, Object item) {
        list.add(item);
    }

    /** Same as add. */
    public static void append(ArticleList list, Object item) {
        list.add(item);
    }

    /** Appends the given items to a list data source. */
    public static void appendAll(ArticleList list, Collection items) {
        list.addAll(items);
    }

    /** Same as appendAll. */
    public static void addAllItems(ArticleList list, Collection items) {
        list.addAll(items);
    }

    /** Inflates an empty-space list row (ItemEmptySpaceBinding); the inflater comes twice. */
    public static ItemEmptySpaceBinding inflate(Boolean attachToParent, LayoutInflater inflater, LayoutInflater sameInflater, ViewGroup parent) {
        return ItemEmptySpaceBinding.inflate(inflater, parent, attachToParent.booleanValue());
    }

    /** Same as inflate. */
    public static ItemEmptySpaceBinding inflateBinding(Boolean attachToParent, LayoutInflater inflater, LayoutInflater sameInflater, ViewGroup parent) {
        return ItemEmptySpaceBinding.inflate(inflater, parent, attachToParent.booleanValue());
    }

    /** Same as inflate. */
    public static ItemEmptySpaceBinding inflateEmptySpace(Boolean attachToParent, LayoutInflater inflater, LayoutInflater sameInflater, ViewGroup parent) {
        return ItemEmptySpaceBinding.inflate(inflater, parent, attachToParent.booleanValue());
    }

    /** Same as add. */
    public static void post(ArticleList list, Object item) {
        list.add(item);
    }

    /** Kotlin string building: the builder, then sep and text (the week-plan item key). */
    public static String joinWith(StringBuilder builder, String sep, String text) {
        return builder.append(sep).append(text).toString();
    }

    /** Same as concat. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder holding the five texts in order (PoemDetailDelegate's title line). */
    public static StringBuilder appendAll(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** Shows the given items in a list data source in place of the old ones (the review summary's keyword rows). */
    public static void bindItems(ArticleList list, List items) {
        list.submitList(items, null, null);
    }
}
