/*
 * Creates an order for the given price through the API, sending the session user id, price id,
 * discount price and sandbox flag. Case 0 calls createOrder, any other index calls
 * createSubscriptionOrder, and the raw API result is returned.
 */
package app.privacy

import app.api.ApiProvider
import app.core.SessionManager
import app.core2.AppSettings
import com.cyraren.archaism.data.Price

class PriceLambda(
    private val caseIndex: Int,
    private val price: Price,
) {
    suspend operator fun invoke(): Any {
        val api = ApiProvider.api()
        val userId = SessionManager.userId
        val priceId = price.id
        val discountPrice = price.discountPrice
        val setting = AppSettings.isSandbox()
        return when (caseIndex) {
            0 -> api.createOrder(userId, priceId, discountPrice, 0, 0, setting)
            else -> api.createSubscriptionOrder(userId, priceId, discountPrice, 0, 0, setting)
        }
    }
}
