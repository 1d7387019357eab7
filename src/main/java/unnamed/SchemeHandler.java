/*
 * Missing from the first commit; written from its caller SchemeActivity (a kzai:// link while the
 * main activity is alive) and the links the app itself carries (IntroListContinuation,
 * PadGuideFragment): kzai://video_play?url=<encoded url> plays the video, kzai://buy_vip opens
 * the purchase page and kzai://share_coupon the coupon share sheet (both through PayLauncher),
 * kzai://save_qrcode?url=<encoded image url> the sheet that saves that picture to the gallery,
 * kzai://free_downloads the free downloads list
 * (FreeDownloadsActivity, which no screen of the app opens otherwise). onDone runs when the link is done with: at once,
 * or when the share sheet is dismissed (PayLauncher hands it to the dismiss listener). An
 * unknown link is done with at once.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cyraren.archaism.activity.FreeDownloadsActivity;
import com.cyraren.archaism.activity.VideoPlayerActivity;

import kotlin.jvm.functions.Function0;

public final class SchemeHandler {
    private SchemeHandler() {
    }

    public static void handle(Activity activity, String scheme, Function0 onDone) {
        Uri uri = Uri.parse(scheme);
        String host = uri.getHost();
        if (host == null) {
            host = "";
        }
        switch (host) {
            case "video_play": {
                String url = uri.getQueryParameter("url");
                if (url != null && url.length() > 0) {
                    Intent intent = new Intent(activity, VideoPlayerActivity.class);
                    intent.putExtra("KEY_URL", url);
                    activity.startActivity(intent);
                }
                onDone.invoke();
                return;
            }
            case "free_downloads":
                activity.startActivity(new Intent(activity, FreeDownloadsActivity.class));
                onDone.invoke();
                return;
            case "buy_vip":
                new PayLauncher(activity, 0, onDone).invoke();
                return;
            case "share_coupon":
                new PayLauncher(activity, 1, onDone).invoke();
                return;
            case "save_qrcode": {
                TitledBottomSheetDialog dialog = new TitledBottomSheetDialog(activity, uri.getQueryParameter("url"));
                dialog.setOnDismissListener(new DismissListener(onDone, 0));
                dialog.show();
                return;
            }
            default:
                onDone.invoke();
        }
    }
}
