/*
 * Wraps a Callable as a suspend lambda that ignores its scope and returns the call's result.
 */
package app.core

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope

class RoomExecuteTask(private val callable: Callable<Any?>) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return callable.call()
    }
}
