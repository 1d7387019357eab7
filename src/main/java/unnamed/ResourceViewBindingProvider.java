/*
 * Supplies one of three values for a resource-view screen, picked by the which field: a view
 * binding built from a freshly inflated layout, or one of two string extras read from the
 * activity's intent. The binding case inflates without a parent, then checks each required child
 * in order and stops at the first missing one, reporting it by resource name. The string cases
 * never return null and fall back to an empty string.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.ResourceViewActivity;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

public final class ResourceViewBindingProvider implements Function0 {
    /**
     * Selects the branch in invoke: 0 builds the binding, 1 reads the path extra, and any other
     * value reads the title extra.
     */
    public final int which;
    public final ResourceViewActivity activity;

    public ResourceViewBindingProvider(ResourceViewActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                {
                    ResourceViewActivity.Companion companion = ResourceViewActivity.Companion;
                    LayoutInflater layoutInflateractivityRes = this.activity.getLayoutInflater();
                    // Inflating with a null parent and no attach returns the layout's root view
                    // itself, which the code later casts to ConstraintLayout.
                    View viewInflate = layoutInflateractivityRes.inflate(R.layout.activity_resource_view, null, false);

                    // i is set to each ID just before its lookup, so when the nested checks fall
                    // through it names the view that was missing. For example, if back and
                    // bottom_bar are found but btn_save is not, the error reports btn_save.
                    int i = R.id.back;
                    ImageView imageViewBack = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.back);
                    if (imageViewBack != null) {
                        i = R.id.bottom_bar;
                        LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.bottom_bar);
                        if (bottomBar != null) {
                            i = R.id.btn_save;
                            LinearLayout btnSave = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.btn_save);
                            if (btnSave != null) {
                                i = R.id.btn_share;
                                LinearLayout btnShare = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.btn_share);
                                if (btnShare != null) {
                                    i = R.id.list;
                                    RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.list);
                                    if (recycleView != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;

                                        i = R.id.title;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.title);
                                        if (textView != null) {
                                            return new ActivityResourceViewBinding(constraintLayout, imageViewBack, bottomBar, btnSave, btnShare, recycleView, constraintLayout, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required lookup returned null; Errors.fail receives the
                    // message naming i, and null is returned after it.
                    Errors.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                    return null;
                }
            case 1:
                {
                    ResourceViewActivity.Companion companion = ResourceViewActivity.Companion;
                    String stringExtra = this.activity.getIntent().getStringExtra("key_resource_path");
                    // A missing extra yields an empty string rather than null.
                    if (stringExtra == null) return "";
                    return stringExtra;
                }
            default:
                {
                    ResourceViewActivity.Companion companion = ResourceViewActivity.Companion;
                    String stringExtra = this.activity.getIntent().getStringExtra("key_resource_title");
                    if (stringExtra == null) return "";
                    return stringExtra;
                }
        }
    }
}
