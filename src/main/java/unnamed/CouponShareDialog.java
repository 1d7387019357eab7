/*
 * Bottom-sheet dialog that offers sharing a coupon image. Its ShareDialogBinding comes from
 * viewModel.getValue(), built by the initializer given in the constructor. onCreate makes the
 * binding's root the content view before wiring the share and cancel buttons.
 */
package unnamed;

import android.content.Context;

import app.privacy.BaseBottomSheetDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CouponShareDialog extends BaseBottomSheetDialog {
    public static final int $stable = 0;
    /** The $stable value under the name CardLambda and ActionRouter read. */
    public static final int DEFAULT_FLAG = 0;
    public final String sheetTitle;
    public final Lazy viewModel;

    public CouponShareDialog(Context context, String sheetTitle) {
        super(context, R.style.BottomSheetDialog);
        this.sheetTitle = sheetTitle;
        CardLambda bindingInitializer = new CardLambda(12, this);
        this.viewModel = LazyKt.lazy(bindingInitializer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        Lazy viewModel = this.viewModel;
        ConstraintLayout root = ((ShareDialogBinding) viewModel.getValue()).rootView;
        setContentView(root);
        // The bitmap is decoded once per onCreate and shared by both share actions: variant 0 for
        // wechatButton and variant 1 for pyqButton.
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.share_coupon);
        ClickBinder2.setOnClick(((ShareDialogBinding) viewModel.getValue()).shareWechat, new CouponShareAction(this, bitmap, 0));
        ClickBinder2.setOnClick(((ShareDialogBinding) viewModel.getValue()).sharePyq, new CouponShareAction(this, bitmap, 1));
        ClickBinder2.setOnClick(((ShareDialogBinding) viewModel.getValue()).cancelButton, new ActionRouter(7, this));
    }
}
