/*
 * The coupon share sheet's two share buttons (missing from the first commit; written from
 * CouponShareDialog): the coupon image goes to WeChat, kind 0 to a chat and kind 1 to Moments,
 * through the app's WeChat handle, and the sheet closes. Without WeChat installed only a toast
 * shows, as in the resource share (ResourceShareClickListener).
 */
package unnamed;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CouponShareAction implements Function1 {
    public final CouponShareDialog dialog;
    public final Bitmap bitmap;
    public final int kind;

    public CouponShareAction(CouponShareDialog dialog, Bitmap bitmap, int kind) {
        this.dialog = dialog;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        IWXAPI api = WeChatShareHelper.api;
        if (!api.isWXAppInstalled()) {
            MessageToaster.show("请先安装微信");
            return Unit.INSTANCE;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(this.bitmap));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WeChatShareHelper.buildTransaction("img");
        req.message = message;
        req.scene = this.kind == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
