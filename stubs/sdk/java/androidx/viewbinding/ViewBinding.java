/*
 * Stand-in for AndroidX's viewbinding artifact (not served by any registry reached here): the
 * interface generated bindings implement. Callers: app.lesson.ContentBinder,
 * app.course.ViewHolderFactory, app.course.ItemRenderer.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
