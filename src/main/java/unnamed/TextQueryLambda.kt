/*
 * A suspend function that sends one text value to one of three shared-client requests chosen by
 * variant; any variant other than 0 or 1 requests a verification code.
 */
package unnamed

class TextQueryLambda(
    private val text: String,
    private val variant: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val client = SharedHttpClient.getClient()
        return when (variant) {
            0 -> client.getOrderStatus(UserSession.getUserId(), text)
            1 -> client.reportPushDevice(LazyString.getText(), text)
            else -> client.sendVerificationCode(text, LazyString.getText(), 0)
        }
    }
}
