/*
 * Bottom sheet that lets the user pick one of three plans, numbered 0 to 2, and confirm the
 * choice. selectedPlan starts from SessionManager.getUserRole and is changed by the plan views'
 * SheetClickHandler actions through the three select methods, each of which leaves exactly one
 * view selected. The confirm view's handler reads selectedPlan, stores it and passes it to
 * onSelect. When mustConfirm is true the sheet cannot be closed by the back key or an outside tap.
 */
package app.privacy;

import android.content.Context;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;

import app.core.SessionManager;
import app.databinding.DifficultyDialogBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import unnamed.ClickBinder2;

public final class PlanSelectDialog extends BaseBottomSheetDialog {
    public final boolean mustConfirm;
    public final Function1 onSelect;
    public final Lazy binding;
    /**
     * 0, 1 or 2 for the three views; at -1 confirm does nothing, and any other value leaves every
     * view unselected.
     */
    public int selectedPlan;

    public PlanSelectDialog(Context context, boolean z, Function1 function1) {
        super(context, R.style.BottomSheetDialog);
        this.mustConfirm = z;
        this.onSelect = function1;
        // Deferred, so the layout is inflated on the first getBinding call rather than in the
        // constructor.
        this.binding = kotlin.LazyKt.lazy(() -> DifficultyDialogBinding.inflate(getLayoutInflater()));
        this.selectedPlan = SessionManager.getUserRole();
    }

    public final DifficultyDialogBinding getBinding() {
        return (DifficultyDialogBinding) this.binding.getValue();
    }

    public final void selectThirdPlan() {
        getBinding().firstPlanView.setSelected(false);
        getBinding().secondPlanView.setSelected(false);
        getBinding().thirdPlanView.setSelected(true);
        this.selectedPlan = 2;
    }

    public final void selectSecondPlan() {
        getBinding().firstPlanView.setSelected(false);
        getBinding().secondPlanView.setSelected(true);
        getBinding().thirdPlanView.setSelected(false);
        this.selectedPlan = 1;
    }

    public final void selectFirstPlan() {
        getBinding().firstPlanView.setSelected(true);
        getBinding().secondPlanView.setSelected(false);
        getBinding().thirdPlanView.setSelected(false);
        this.selectedPlan = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must be set before setContentView, which passes savedState to the superclass onCreate.
        this.savedState = bundle;
        ConstraintLayout root = getBinding().rootView;
        setContentView(root);
        boolean cancelable = !this.mustConfirm;
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        ClickBinder2.setOnClick(getBinding().firstPlanView, new SheetClickHandler(this, 0));
        ClickBinder2.setOnClick(getBinding().secondPlanView, new SheetClickHandler(this, 1));
        ClickBinder2.setOnClick(getBinding().thirdPlanView, new SheetClickHandler(this, 2));
        ClickBinder2.setOnClick(getBinding().confirmView, new SheetClickHandler(this, 3));
        // Example: a stored role of 1 highlights secondPlanView; a role outside 0 to 2 leaves all
        // three views unselected but keeps the value in selectedPlan.
        int plan = this.selectedPlan;
        if (plan != 0) {
            if (plan != 1) {
                if (plan == 2) {
                    selectThirdPlan();
                    return;
                }
                return;
            }
            selectSecondPlan();
        } else {
            selectFirstPlan();
        }
    }
}
