/*
 * Supplies one value, then passes it and the binding twice each to createFlow.
 */
package unnamed

class CaptureSupplierLambda3(
    private val action: () -> SuppliedValue
) : (BindingContext) -> Any? {
    override fun invoke(binding: BindingContext): Any? {
        val severity = action()
        return createFlow(severity, binding, binding, severity)
    }
}
