/*
 * A bottom-sheet dialog whose view binding is built on first access. It sets that binding's root
 * as content in onCreate and binds the primary and secondary buttons to LifecycleViewAction modes
 * 0 and 1.
 */
package unnamed;

import android.content.Context;

import app.privacy.BaseBottomSheetDialog;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TitledBottomSheetDialog extends BaseBottomSheetDialog {
    /** Compose stability flag the merged binding factory (SwitchingSupplier) reads. */
    public static final int $stable = 0;
    public static final int DEFAULT_VALUE = 0;
    public final String title;
    public final Lazy binding;

    public TitledBottomSheetDialog(Context context, String title) {
        super(context, R.style.BottomSheetDialog);
        this.title = title;
        SwitchingSupplier supplier = new SwitchingSupplier(17, this);
        // The binding is deferred, so nothing is inflated before onCreate first reads it.
        this.binding = LazyKt.lazy(supplier);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The saved state is stored on the base dialog before the content view is set.
        this.savedState = bundle;
        Lazy binding = this.binding;
        ConstraintLayout root = ((SaveQrcodeDialogBinding) binding.getValue()).rootView;
        setContentView(root);
        ClickBinder2.bind(((SaveQrcodeDialogBinding) binding.getValue()).saveQrcode, new LifecycleViewAction(this, 0));
        ClickBinder2.bind(((SaveQrcodeDialogBinding) binding.getValue()).dialogCancel, new LifecycleViewAction(this, 1));
    }
}
