/*
 * Calls the supplier once and passes its result, with the binding, twice to createFlow.
 */
package unnamed

class CaptureSupplierLambda2(
    private val action: () -> ArticleListAdapter<*, *>
) : (androidx.viewbinding.ViewBinding) -> Any? {
    override fun invoke(binding: androidx.viewbinding.ViewBinding): Any? {
        val severity = action()
        return BindingFactory.create(severity, binding, binding, severity)
    }
}
