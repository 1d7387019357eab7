/*
 * Shared StringBuilder steps that the data classes' toString methods call: each appends a label and
 * a value, then the next label.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class BindingFactory {
    private BindingFactory() {
    }

    public static void appendPairs(StringBuilder builder, String label, Object value, String nextLabel, Object nextValue) {
        builder.append(label).append(value).append(nextLabel).append(nextValue);
    }

    public static void appendLong(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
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
}
