/*
 * Runs the supplier once and hands its value and the binding twice to createFlow.
 */
package unnamed

class CaptureSupplierLambda(
    private val action: () -> ArticleListAdapter<*, *>
) : (androidx.viewbinding.ViewBinding) -> Any? {
    override fun invoke(binding: androidx.viewbinding.ViewBinding): Any? {
        val vertices = action()
        return BindingFactory.create(vertices, binding, binding, vertices)
    }
}
