/*
 * Supplies one value, then passes it and the binding twice each to createFlow.
 */
package unnamed

class CaptureSupplierLambda3(
    private val action: () -> ArticleListAdapter<*, *>
) : (androidx.viewbinding.ViewBinding) -> Any? {
    override fun invoke(binding: androidx.viewbinding.ViewBinding): Any? {
        val severity = action()
        return BindingFactory.create(severity, binding, binding, severity)
    }
}
