/*
 * Function1 callback bound to a TitledBottomSheetDialog, with its behaviour chosen by the branch
 * value given at construction. A non-zero branch takes a TextView and cancels the dialog. Branch 0
 * takes a DrawableCenterTextView, finds a LifecycleOwner from the sheet's content view context and
 * launches a TitledSheetTask in that owner's scope. Both paths return Unit.INSTANCE when they
 * succeed.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.cyraren.archaism.widget.DrawableCenterTextView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LifecycleViewAction implements Function1 {
    public final int branch;
    public final TitledBottomSheetDialog owner;

    public LifecycleViewAction(TitledBottomSheetDialog owner, int n) {
        this.branch = n;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.branch;
        Unit u = Unit.INSTANCE;
        TitledBottomSheetDialog titledBottomSheetDialog = this.owner;
        if (n != 0) {
            TextView view = (TextView) object;
            view.getClass();
            titledBottomSheetDialog.cancel();
            return u;
        }
        DrawableCenterTextView view = (DrawableCenterTextView) object;
        view.getClass();
        // The context comes from the binding's content view, so the binding value must be
        // available when this runs.
        Context context = ((SaveQrcodeDialogBinding) titledBottomSheetDialog.binding.getValue()).rootView.getContext();
        // A AppCompatActivity context is used as it is, and a ContextThemeWrapper is unwrapped
        // one level to its base context; any other context is reported and null is returned.
        if (!(context instanceof AppCompatActivity)) {
            if (!(context instanceof ContextThemeWrapper)) {
                Errors.fail("The context of view should inherit LifecycleOwner.");
                return null;
            }
            context = ((ContextThemeWrapper) context).getBaseContext();
        }
        // Even after unwrapping, the context must be a LifecycleOwner; otherwise the same report
        // is made and null is returned instead of Unit.
        if (context != null && context instanceof LifecycleOwner) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) context), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (Function2) new TitledSheetTask(titledBottomSheetDialog, null, 1));
            return u;
        }
        Errors.fail("The context of view should inherit LifecycleOwner.");
        return null;
    }
}
