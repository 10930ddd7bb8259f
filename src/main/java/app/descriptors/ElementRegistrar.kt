/*
 * Callback that registers the held registrar with a type checker context and returns null.
 */
package app.descriptors

import app.typecheck.TypeCheckerContext

class ElementRegistrar(private val registrar: Registrar) : Function1<TypeCheckerContext, Any?> {
    override fun invoke(context: TypeCheckerContext): Any? {
        context.register(registrar)
        return null
    }
}
