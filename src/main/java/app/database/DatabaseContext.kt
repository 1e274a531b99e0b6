package app.database

import java.util.concurrent.Executor

/** What DatabaseDispatchers needs from a database. */
interface DatabaseContext {
    val dispatcherCache: MutableMap<String, Any>
    val queryExecutor: Executor
    val transactionExecutor: Executor
}
