/*
 * Supplies a function object that inflates the guide knowledge card layout and wraps it in
 * CardBinding, first checking that the required child views exist. Callers pass a LayoutInflater,
 * a parent and an attach flag through invoke, matching the inflate signature recorded in INFLATER.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyraren.archaism.R;

import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GuideKnowledgeCardInflater extends FunctionReferenceImpl implements Function3 {

	/**
	 * One shared instance serves all callers, since the object holds no state of its own.
	 */
	public static final GuideKnowledgeCardInflater INFLATER = new GuideKnowledgeCardInflater(3, CardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemGuideKnowledgeCardBinding;", 0);

	@Override
	public final Object invoke(Object inflaterObj, Object parentObj, Object attachObj) {
		LayoutInflater inflater = (LayoutInflater) inflaterObj;
		ViewGroup parent = (ViewGroup) parentObj;
		boolean attach = (Boolean) attachObj;
		// Inflating with attachToRoot false means the view joins parent only when attach is set,
		// while parent still supplies layout params.
		View view = inflater.inflate(R.layout.item_guide_knowledge_card, parent, false);
		if (attach) {
			parent.addView(view);
		}
		// Tracks the id of the first required view that is missing
		int missingId = R.id.circle;
		TextView circle = (TextView) ViewBindings.findChildViewById(view, R.id.circle);
		if (circle != null) {
			// Moving missingId forward makes a later failure name the name view rather than
			// circle.
			missingId = R.id.name;
			if ((TextView) ViewBindings.findChildViewById(view, R.id.name) != null) {
				// The name view is only checked for presence; circle is the only child passed to
				// the binding.
				return new CardBinding((LinearLayout) view, circle);
			}
		}
		// Reports the resource name of the first view found absent; the null return is reached
		// only if fail returns normally.
		ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		return null;
	}

	public GuideKnowledgeCardInflater(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

}
