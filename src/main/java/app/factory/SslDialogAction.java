/*
 * Acts as the button action that ConfirmDialog2 runs with itself as the argument, always
 * dismissing it first and then settling the pending SslErrorHandler, so the WebView gets its
 * answer only after the dialog is gone.
 */
package app.factory;

import android.webkit.SslErrorHandler;

import app.privacy.ConfirmDialog2;

/* Button action of the SSL warning dialog: dismisses it, then cancels (mode 0) or proceeds (mode 1). */
public final class SslDialogAction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final SslErrorHandler handler;

    public SslDialogAction(SslErrorHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfirmDialog2 dialog = (ConfirmDialog2) obj;
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                this.handler.cancel();
                break;

            default:
                dialog.dismiss();
                this.handler.proceed();
                break;
        }
        // Returning Unit satisfies the Kotlin Function1 contract; callers ignore the value.
        return kotlin.Unit.INSTANCE;
    }
}
