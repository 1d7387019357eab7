/*
 * Bottom-sheet dialog that offers sharing a coupon image. Its ShareDialogBinding comes from
 * viewModel.getValue(), built by the initializer given in the constructor. onCreate makes the
 * binding's root the content view before wiring the share and cancel buttons.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;

public final class CouponShareDialog extends BaseSheetDialog {
    public static final int $stable = 0;
    public final String sheetTitle;
    public final DispatcherHolder viewModel;

    public CouponShareDialog(Context context, String sheetTitle) {
        super(context, R.style.BottomSheetDialog);
        this.sheetTitle = sheetTitle;
        DefaultLazyLayoutKey2 bindingInitializer = new DefaultLazyLayoutKey2(12, this);
        this.viewModel = new DispatcherHolder(bindingInitializer, null, 2, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        DispatcherHolder viewModel = this.viewModel;
        ConstraintLayout root = ((ShareDialogBinding) viewModel.getValue()).rootView;
        setContentView(root);
        // The bitmap is decoded once per onCreate and shared by both share actions: variant 0 for
        // wechatButton and variant 1 for pyqButton.
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.share_coupon);
        ClickBinder2.setOnClick(((ShareDialogBinding) viewModel.getValue()).wechatButton, new CouponShareAction(this, bitmap, 0));
        ClickBinder2.setOnClick(((ShareDialogBinding) viewModel.getValue()).pyqButton, new CouponShareAction(this, bitmap, 1));
        ClickBinder2.setOnClick(((ShareDialogBinding) viewModel.getValue()).cancelButton, new ActionRouter(7, this));
    }
}
