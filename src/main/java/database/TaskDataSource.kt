package database

import androidx.room.withTransaction
import com.costular.atomtasks.data.database.AtomTasksDatabase

/** Runs blocks of database work in one transaction. */
class TaskDataSource(val database: AtomTasksDatabase) {
    suspend fun <R> runInTransaction(block: suspend () -> R): R = database.withTransaction(block)
}
