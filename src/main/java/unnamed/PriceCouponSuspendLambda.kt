/*
 * Requests a payment order or a code login depending on priceType. A value of 0 creates an Alipay
 * order and 1 a WeChat order for the Price and the holder's selected coupon, while any other value
 * logs in with price and holder cast to strings.
 */
package unnamed

import com.cyraren.archaism.data.Price
import java.io.Serializable
import kotlin.coroutines.Continuation

class PriceCouponSuspendLambda(
    private val price: Serializable,
    private val holder: Any,
    completion: Continuation<Any?>?,
    private val priceType: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (priceType) {
            0 -> {
                val price: Price = this.price as Price
                // When no coupon is selected, the coupon id sent is 0.
                SharedHttpClient.getClient().getAlipayOrder(UserSession.getUserId(), price.id, price.discountPrice, 0, 0, (holder as PurchaseFragment).selectedCoupon?.id ?: 0L, AppSettings.INSTANCE.debugVip)
            }
            1 -> {
                val price: Price = this.price as Price
                SharedHttpClient.getClient().getWechatOrder(UserSession.getUserId(), price.id, price.discountPrice, 0, 0, (holder as PurchaseFragment).selectedCoupon?.id ?: 0L, AppSettings.INSTANCE.debugVip)
            }
            else -> {
                SharedHttpClient.getClient().loginWithVerificationCode(this.price as String, holder as String, 0)
            }
        }
    }

}
