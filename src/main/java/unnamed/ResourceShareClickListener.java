/*
 * Handles one of three button actions on ResourceViewActivity, chosen by the type given at
 * construction: closing the screen, starting a PDF export through the activity's documentLauncher,
 * or sending the resource file to WeChat. The export and share branches read the activity's
 * lazyHolder name and filePath values. Every failure is reported only by a toast.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.ResourceViewActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;

import kotlin.text.StringsKt;

/**
 * 资料页面的按钮点击：关闭、导出 PDF、分享到微信
 */
public final class ResourceShareClickListener implements View.OnClickListener {
    public final int type;
    public final ResourceViewActivity activity;

    public ResourceShareClickListener(ResourceViewActivity activity, int i2) {
        this.type = i2;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 closes the screen and type 1 exports. Any other value, not only 2, shares.
        switch (this.type) {
            case 0:
                ResourceViewActivity.Companion companion = ResourceViewActivity.Companion;
                this.activity.finish();
                return;
            case 1:
                ResourceViewActivity.Companion companion2 = ResourceViewActivity.Companion;
                String resourceName = (String) this.activity.lazyHolder.getValue();
                // Whenever bt3.t returns true for the name, the fixed name 资料 replaces it. A name
                // like 唐诗 becomes 唐诗.pdf, while such a name becomes 资料.pdf.
                if (StringsKt.isBlank(resourceName)) {
                    resourceName = "资料";
                }
                this.activity.documentLauncher.launch(resourceName + ".pdf");
                return;
            default:
                ResourceViewActivity.Companion companion3 = ResourceViewActivity.Companion;
                File file = new File((String) this.activity.filePath.getValue());
                // Checks run in order and stop at the first failure: missing file, then size over
                // 26214400 bytes, then WeChat not installed. A file of exactly 26214400 bytes
                // still passes.
                if (!file.exists()) {
                    String string = this.activity.getString(R.string.resource_open_failed);
                    MessageToaster.show(string);
                    return;
                } else if (file.length() > 26214400) {
                    String string2 = this.activity.getString(R.string.resource_share_too_large);
                    MessageToaster.show(string2);
                    return;
                }
                IWXAPI api = WeChatShareHelper.api;
                if (!api.isWXAppInstalled()) {
                    MessageToaster.show("请先安装微信");
                    return;
                } else {
                    String title = (String) this.activity.lazyHolder.getValue();
                    boolean shareFileToWeChat = false;
                    if (api.isWXAppInstalled() && file.length() <= 26214400L) {
                        // The authority is the package name plus .resource_provider, so it must
                        // match the FileProvider declared for the app, or getUriForFile throws
                        // IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".resource_provider", file);
                        WXMediaMessage message = new WXMediaMessage();
                        message.title = title;
                        WXFileObject fileObject = new WXFileObject();
                        fileObject.filePath = uri.toString();
                        message.mediaObject = fileObject;
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = WeChatShareHelper.buildTransaction("type_file");
                        req.message = message;
                        // 发送到会话
                        req.scene = 0;
                        shareFileToWeChat = api.sendReq(req);
                    }
                    // Only a false return from sendReq gives the failure toast; a successful send
                    // shows nothing.
                    if (!shareFileToWeChat) {
                        String string3 = this.activity.getString(R.string.resource_share_failed);
                        MessageToaster.show(string3);
                    }
                    return;
                }
        }
    }
}
