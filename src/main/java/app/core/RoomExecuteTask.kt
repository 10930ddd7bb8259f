package app.core

import java.util.concurrent.Callable

/**
 * Adapts a Callable into a suspending function; the scope argument is ignored and call() runs on
 * whatever thread resumes the coroutine.
 */
class RoomExecuteTask(private val callable: Callable<Any?>) : suspend (lg.x_2) -> Any? {

    override suspend fun invoke(scope: lg.x_2): Any? {
        return callable.call()
    }
}
