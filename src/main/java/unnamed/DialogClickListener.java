/*
 * Button actions of the web page's certificate warning (missing from the first commit; written
 * from WebViewActivity, the same steps as the older layer's SslDialogAction): the action receives
 * the dialog, dismisses it, then kind 2 (停止访问) cancels the page load and kind 3 (继续访问)
 * proceeds.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements Function1 {
    public final int kind;
    public final SslErrorHandler handler;

    public DialogClickListener(SslErrorHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        ((DialogInterface) obj).dismiss();
        switch (this.kind) {
            case 2:
                this.handler.cancel();
                break;
            default:
                this.handler.proceed();
                break;
        }
        return Unit.INSTANCE;
    }
}
