/*
 * Supplies the tasks DAO from the Room database for injection.
 */
package dao

import com.costular.atomtasks.data.database.AtomTasksDatabase

object TaskDaoProvider {
    @JvmStatic
    fun provideDao(database: AtomTasksDatabase) = database.tasksDao()
}
