/*
 * Inflates the subtitle row layout and keeps typed references to its views, so callers can fill
 * them without repeated lookups. inflate builds the view tree detached and adds it to the parent
 * only when asked. It then looks up each required child by ID. Only when every lookup succeeds
 * does it construct the binding, whose getRoot returns the top ConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import androidx.viewbinding.ViewBindings;

public final class CourseSubtitleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout currentLayout;

  public final TextView currentName;

  public final TextView subIndex;

  public final TextView subTitle;

  public CourseSubtitleBinding(ConstraintLayout rootView,
      LinearLayout currentLayout, TextView currentName,
      TextView subIndex, TextView subTitle) {
    this.rootView = rootView;
    this.currentLayout = currentLayout;
    this.currentName = currentName;
    this.subIndex = subIndex;
    this.subTitle = subTitle;
  }

  public static CourseSubtitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the root can be added explicitly below. When
    // attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.item_course_structure_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup, so on a miss it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.current_layout;
      LinearLayout currentLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.current_layout);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.current_name;
      TextView currentName = (TextView) ViewBindings.findChildViewById(root, R.id.current_name);
      if (currentName == null) {
        break missingId;
      }

      // current_suffix must exist for the binding to be built, though no field keeps it.
      id = R.id.current_suffix;
      TextView currentSuffix = (TextView) ViewBindings.findChildViewById(root, R.id.current_suffix);
      if (currentSuffix == null) {
        break missingId;
      }

      id = R.id.sub_index;
      TextView subIndex = (TextView) ViewBindings.findChildViewById(root, R.id.sub_index);
      if (subIndex == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(root, R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      return new CourseSubtitleBinding((ConstraintLayout) root, currentLayout, currentName,
          subIndex, subTitle);
    }
    // Reports the missing view by its resource name. The null return is reached only if raise
    // returns normally.
    ErrorUtils.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
