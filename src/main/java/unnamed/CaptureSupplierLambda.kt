/*
 * Runs the supplier once and hands its value and the binding twice to createFlow.
 */
package unnamed

class CaptureSupplierLambda(
    private val action: () -> SuppliedValue
) : (BindingContext) -> Any? {
    override fun invoke(binding: BindingContext): Any? {
        val vertices = action()
        return createFlow(vertices, binding, binding, vertices)
    }
}
