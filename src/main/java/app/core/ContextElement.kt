/*
 * A marker coroutine context element, retrievable from any context through its companion Key.
 */
package app.core

import kotlin.coroutines.CoroutineContext

class ContextElement : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ContextElement>

    override val key: CoroutineContext.Key<ContextElement>
        get() = Key
}
