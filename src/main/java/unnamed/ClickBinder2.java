/*
 * R8-merged view helpers. setOnClick (and its other names bind, bindClick, onClick) makes a tap on
 * the view call action with the view; setOnLongClick does the same for a long press.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickBinder2 {
    private ClickBinder2() {
    }

    public static void setOnClick(View view, Function1 action) {
        view.setOnClickListener(v -> action.invoke(v));
    }

    public static void bind(View view, Function1 action) {
        view.setOnClickListener(v -> action.invoke(v));
    }

    public static void bindClick(View view, Function1 action) {
        view.setOnClickListener(v -> action.invoke(v));
    }

    public static void onClick(View view, Function1 action) {
        view.setOnClickListener(v -> action.invoke(v));
    }

    /** A long press on the view calls action with the view and counts as handled. */
    public static void setOnLongClick(View view, Function1 action) {
        view.setOnLongClickListener(v -> {
            action.invoke(v);
            return true;
        });
    }

    /** Same as setOnClick, under the name the login screen uses for its title. */
    public static void onClickImmediate(View view, Function1 action) {
        view.setOnClickListener(v -> action.invoke(v));
    }

    /** Emphasis dots under length characters from start (ClickBinder2 span helpers). */
    public static void applyDotSpan(SpannableStringBuilder builder, int start, int length, boolean applyBold) {
        builder.setSpan(new DotMarkSpan(applyBold), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** A straight underline under length characters from start. */
    public static void applyUnderlineSpan(SpannableStringBuilder builder, int start, int length, boolean applyBold) {
        builder.setSpan(new LineUnderlineSpan(applyBold), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
