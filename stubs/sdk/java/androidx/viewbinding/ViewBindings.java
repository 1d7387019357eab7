/*
 * Stand-in for AndroidX's viewbinding artifact (not served by any registry reached here):
 * findChildViewById, as AndroidX documents it, is findViewById that skips the root view itself:
 * it searches the root's children (and their descendants) for the id and returns null when
 * there is no such view, or when the root has no children. Many callers, Java and Kotlin.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    private ViewBindings() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int index = 0; index < group.getChildCount(); index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
