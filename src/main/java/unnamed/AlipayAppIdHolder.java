/*
 * Missing from the first commit; written from its caller PurchaseFragment, which reads the app's
 * Alipay app id through appId.getValue() before registering with Alipay. The id is a placeholder,
 * as in the first commit's older pay dialog (YOUR_ALIPAY_APP_ID).
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AlipayAppIdHolder {
    public static final Lazy<String> appId = LazyKt.lazyOf("YOUR_ALIPAY_APP_ID");

    private AlipayAppIdHolder() {
    }
}
