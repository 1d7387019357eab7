/*
 * Calls the supplier once and passes its result, with the binding, twice to createFlow.
 */
package unnamed

class CaptureSupplierLambda2(
    private val action: () -> SuppliedValue
) : (BindingContext) -> Any? {
    override fun invoke(binding: BindingContext): Any? {
        val severity = action()
        return createFlow(severity, binding, binding, severity)
    }
}
