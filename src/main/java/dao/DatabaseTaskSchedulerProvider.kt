/*
 * Supplies the reminders DAO from the Room database for injection.
 */
package dao

import com.costular.atomtasks.data.database.AtomTasksDatabase

object DatabaseTaskSchedulerProvider {
    @JvmStatic
    fun provideScheduler(database: AtomTasksDatabase) = database.remindersDao()
}
