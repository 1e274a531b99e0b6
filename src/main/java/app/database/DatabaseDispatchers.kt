/*
 * Turns the context's query and transaction executors into coroutine dispatchers, creating each
 * only once and reusing it from the context's dispatcherCache under a fixed key.
 */
package app.database

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Caches the query and transaction dispatchers in the context's map.
 */
object DatabaseDispatchers {
    fun queryDispatcher(context: DatabaseContext) = context.dispatcherCache.getOrPut("QueryDispatcher") {
        context.queryExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher

    fun transactionDispatcher(context: DatabaseContext) = context.dispatcherCache.getOrPut("TransactionDispatcher") {
        context.transactionExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher
}
