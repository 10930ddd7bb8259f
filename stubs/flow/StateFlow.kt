// Stand-in for kotlinx.coroutines' StateFlow as these flow classes use it: only the current value.
package flow

interface StateFlow<T> {
    val value: T
}
