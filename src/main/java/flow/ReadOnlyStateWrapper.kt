/*
 * Wraps another StateFlow and forwards every read of value to delegate.
 */
package flow

class ReadOnlyStateWrapper<T>(val delegate: StateFlow<T>): StateFlow<T> {
    override val value: T
        get() = delegate.value
}
