/*
 * View binding for the poem select line item. inflate creates the layout, adds it to viewGroup
 * when asked, then finds author, completed_icon, content, start_btn and state_text in that order
 * and returns a binding built from them. Each step sets id before its lookup, so a missing child
 * ends in an error naming that id.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyraren.archaism.R;
import androidx.viewbinding.ViewBindings;

public final class ItemPoemSelectLineBinding implements ViewBinding {
	public final LinearLayout root;
	public final TextView author;
	public final LinearLayout container;
	public final ImageView completedIcon;
	public final TextView content;
	public final TextView startButton;
	public final TextView stateText;

	public ItemPoemSelectLineBinding(LinearLayout root, TextView author, LinearLayout container, ImageView completedIcon, TextView content, TextView startButton, TextView stateText) {
		super();
		this.root = root;
		this.author = author;
		this.container = container;
		this.completedIcon = completedIcon;
		this.content = content;
		this.startButton = startButton;
		this.stateText = stateText;
	}

	public static ItemPoemSelectLineBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean addToRoot) {
		// The layout is inflated without attaching; addView is used only when addToRoot is true,
		// and viewGroup must then be non-null.
		View rootView = inflater.inflate(R.layout.item_poem_select_line, viewGroup, false);
		if (addToRoot) {
			viewGroup.addView(rootView);
		}
		int id = R.id.author;
		TextView tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.author);
		if (tv != null) {
			// The root layout also serves as the container
			LinearLayout container = (LinearLayout) rootView;
			id = R.id.completed_icon;
			ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.completed_icon);
			if (iv != null) {
				id = R.id.content;
				TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
				if (tv3 != null) {
					id = R.id.start_btn;
					TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.start_btn);
					if (tv5 != null) {
						id = R.id.state_text;
						TextView tv7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.state_text);
						if (tv7 != null) {
							// The root LinearLayout is passed as both root and container, so the
							// two fields refer to the same view.
							ItemPoemSelectLineBinding binding = new ItemPoemSelectLineBinding(container, tv, container, iv, tv3, tv5, tv7);
							return binding;
						}
					}
				}
			}
		}
		// id names the first child that wasn't found; for example, a layout lacking start_btn
		// reports that resource name.
		ErrorUtils.throwNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		return null;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
