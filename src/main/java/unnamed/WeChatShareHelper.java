/*
 * Missing from the first commit; written from its callers. The app's one WeChat OpenSDK handle:
 * PayClickHandler sends the pay request and checks that WeChat is installed through api, the two
 * wxapi entry activities hand their intents to api, and the resource share builds its request
 * transaction with buildTransaction. The app id is a placeholder, like the first commit's other
 * SDK keys (YOUR_GETUI_APP_ID, YOUR_ALIPAY_APP_ID).
 */
package unnamed;

import com.cyraren.archaism.ArchaismApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WeChatShareHelper {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final IWXAPI api = createApi();

    private WeChatShareHelper() {
    }

    private static IWXAPI createApi() {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(ArchaismApplication.Companion.getApplication(), APP_ID, true);
        wxApi.registerApp(APP_ID);
        return wxApi;
    }

    /** A transaction id unique to this request: the type followed by the current time. */
    public static String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /** The parent mini-program's original id: a placeholder, like APP_ID. */
    public static final String MINI_PROGRAM_ID = "YOUR_WECHAT_MINI_PROGRAM_ID";

    /** The same handle as api, under the lazy name the parent-binding page reads. */
    public static final kotlin.Lazy lazyApi = kotlin.LazyKt.lazyOf(api);

    /**
     * Opens a page of the parent mini-program in WeChat (settings "bind parent WeChat", the
     * parent-binding page's subscription entry). Without WeChat installed the app's usual toast (请先安装微信) is shown.
     */
    public static void openPage(android.app.Activity activity, String path) {
        if (!api.isWXAppInstalled()) {
            MessageToaster.show("请先安装微信");
            return;
        }
        com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req req = new com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_ID;
        req.path = path;
        req.miniprogramType = com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
