/*
 * Receives a payment result, casts it to PayResp, detaches from DataSourceWrapper.noopSink, and
 * passes the response to the VipPayCallback. A non-PayResp argument fails the cast before
 * detaching.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.tencent.mm.opensdk.modelpay.PayResp;

public final class PayResultForwarder implements Observer {
    public final VipPayCallback callback;

    public PayResultForwarder(VipPayCallback vipPayCallback) {
        this.callback = vipPayCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        PayResp payResp = (PayResp) obj;
        DataSourceWrapper.COMPANION.getClass();
        // One-shot listener: detach before forwarding the result
        DataSourceWrapper.noopSink.removeObserver(this);
        this.callback.invoke(payResp);
    }
}
