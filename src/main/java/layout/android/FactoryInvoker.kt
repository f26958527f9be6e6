/*
 * Forwards each call to the wrapped AndroidViewFactory and returns the layout node it builds.
 */
package layout.android

class FactoryInvoker(
    val factory: AndroidViewFactory
) : () -> Any {

    override fun invoke(): Any {
        return factory.invoke()
    }
}
