/*
 * View binding for layout fragment_pay.xml (plain view-binding form: the views its callers use).
 * CardLambda(24) builds it from the fourteen views of the layout; PurchaseFragment and
 * PayClickHandler read the fields below.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.widget.TouchableSpanTextView;

public final class PayFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** The Alipay row (R.id.alipay) and its check mark. */
    public final TextView firstPayTypeLayout;
    public final ImageView firstPayTypeCheck;
    public final TextView backButton;
    public final View channel;
    public final View divider;
    public final TextView payButton;
    public final TouchableSpanTextView agreementText;
    public final View product;
    public final TextView couponAmount;
    public final TextView originalPrice;
    public final TextView finalPrice;
    /** The WeChat row (R.id.wechat) and its check mark. */
    public final TextView secondPayTypeLayout;
    public final ImageView secondPayTypeCheck;

    public PayFragmentBinding(ConstraintLayout root, TextView alipay, ImageView alipayCheck, TextView back, View channel, View divider, TextView pay, TouchableSpanTextView payTip, View product, TextView productCoupon, TextView productPrice, TextView productPriceFinal, TextView wechat, ImageView wechatCheck) {
        this.root = root;
        this.firstPayTypeLayout = alipay;
        this.firstPayTypeCheck = alipayCheck;
        this.backButton = back;
        this.channel = channel;
        this.divider = divider;
        this.payButton = pay;
        this.agreementText = payTip;
        this.product = product;
        this.couponAmount = productCoupon;
        this.originalPrice = productPrice;
        this.finalPrice = productPriceFinal;
        this.secondPayTypeLayout = wechat;
        this.secondPayTypeCheck = wechatCheck;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
