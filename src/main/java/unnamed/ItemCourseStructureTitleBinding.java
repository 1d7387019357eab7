/*
 * View binding for the course structure title item. inflate builds the layout, attaches it to the
 * parent when asked, then looks up each required child by id and returns a binding holding the
 * root and four of the views. The lookups run in a fixed order, and each step records the id it is
 * about to look for, so a missing child leads to an error that names that id.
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

public final class ItemCourseStructureTitleBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final LinearLayout currentLayout;
	public final TextView currentName;
	public final TextView indexText;
	public final TextView titleText;

	public ItemCourseStructureTitleBinding(ConstraintLayout root, LinearLayout currentLayout, TextView currentName, TextView indexText, TextView titleText) {
		super();
		this.root = root;
		this.currentLayout = currentLayout;
		this.currentName = currentName;
		this.indexText = indexText;
		this.titleText = titleText;
	}

	public static ItemCourseStructureTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The layout is inflated without attaching; it is added to the parent by addView only when
		// attachToParent is true, and parent must then be non-null.
		View rootView = inflater.inflate(R.layout.item_course_structure_title, parent, false);
		if (attachToParent) {
			parent.addView(rootView);
		}
		int id = R.id.current_layout;
		LinearLayout cat = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.current_layout);
		if (cat != null) {
			id = R.id.current_name;
			TextView catName = (TextView) ViewBindings.findChildViewById(rootView, R.id.current_name);
			if (catName != null) {
				id = R.id.current_suffix;
				// current_suffix must exist, but it is not kept in the binding.
				if ((TextView) ViewBindings.findChildViewById(rootView, R.id.current_suffix) != null) {
					id = R.id.index;
					TextView index = (TextView) ViewBindings.findChildViewById(rootView, R.id.index);
					if (index != null) {
						id = R.id.title;
						TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
						if (contentView != null) {
							ItemCourseStructureTitleBinding binding = new ItemCourseStructureTitleBinding((ConstraintLayout) rootView, cat, catName, index, contentView);
							return binding;
						}
					}
				}
			}
		}
		// id holds the first required view that was not found; for example, a layout lacking
		// R.id.index reports that resource name.
		ErrorUtils.throwNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		return null;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
