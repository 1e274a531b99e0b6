/*
 * Implements the local data source over a task DAO, a reminders DAO and a transaction runner. Day
 * queries, done flags, ordering, inserts and deletes go to the task DAO. Observing everything or
 * by id, reminder times and series deletion go to the reminders DAO. insert reads the day's last
 * position and writes in one transaction, and saveBatch calls insert inside its own transaction.
 */
package repository

import app.database.DatabaseDispatchers
import app.schedule.Task
import app.schedule.TaskScheduler
import app.tasks.data.RecurringScope
import app.weather.model.WeatherBatch
import app.weather.repository.LocalWeatherDataSource
import dao.DatabaseTaskScheduler
import database.TaskDataSource
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** The tasks in the Room database. */
class TaskUseCase(
    private val tasksDao: TaskScheduler,
    private val remindersDao: DatabaseTaskScheduler,
    private val transactions: TaskDataSource,
) : LocalWeatherDataSource {
    /**
     * A null date means every task, observed through the reminders DAO; otherwise only that day's
     * tasks.
     */
    override fun observeByDate(date: LocalDate?) =
        if (date == null) remindersDao.observeAll() else tasksDao.observeTasksOn(date)

    override fun observeById(id: Long) = remindersDao.observeById(id)

    override suspend fun getByDate(date: LocalDate) =
        withContext(DatabaseDispatchers.queryDispatcher(transactions.database)) {
            // The widest Int bounds leave the range unrestricted, so the day's full list comes
            // back; the query runs on the database's query dispatcher.
            tasksDao.getTasksInRange(date, Int.MIN_VALUE, Int.MAX_VALUE)
        }

    /**
     * One snapshot: the first emission of the all-tasks flow.
     */
    override suspend fun loadAll() = remindersDao.observeAll().first()

    override suspend fun setTaskDone(id: Long, done: Boolean) = tasksDao.setTaskDone(id, done)

    override suspend fun reorderTasks(day: LocalDate, fromPosition: Int, toPosition: Int) = tasksDao.reorderTasks(day, fromPosition, toPosition)

    override suspend fun updateReminderTime(taskId: Long, time: LocalTime, date: LocalDate) =
        remindersDao.saveReminder(taskId, time, date)

    override suspend fun save(task: Task) {
        tasksDao.insertTask(task)
    }

    override suspend fun deleteById(id: Long) = tasksDao.deleteTask(id)

    /** Stores a new task after the last one of its day. */
    override suspend fun insert(task: Task) = transactions.runInTransaction {
        // The new position is one past the day's last, so a last position of 4 gives 5. Reading
        // and inserting in one transaction keeps two inserts from taking the same position.
        tasksDao.insertTask(task.copy(position = tasksDao.lastPosition(task.day) + 1))
    }

    /** FUTURE_ONES: the occurrences of the task's series after the task's day. */
    override suspend fun deleteRecurring(id: Long, scope: RecurringScope) {
        // An unknown id deletes nothing.
        val task = tasksDao.loadTask(id) ?: return
        // A task without parentId is taken as the series head, so its own id keys the deletion.
        remindersDao.deleteOccurrencesAfter(task.parentId ?: task.id, task.day)
    }

    override suspend fun saveBatch(batch: WeatherBatch) = transactions.runInTransaction {
        for (task in batch.tasks) {
            // The id insert returns receives the batch's shared reminder time, when one is set, on
            // that task's own day.
            val id = insert(task)
            batch.reminderTime?.let { remindersDao.saveReminder(id, it, task.day) }
        }
    }

    override suspend fun runInTransaction(block: suspend () -> Unit) = transactions.runInTransaction(block)

    override suspend fun lastPosition(date: LocalDate) = tasksDao.lastPosition(date)

    override suspend fun clearReminderTime(taskId: Long) = remindersDao.removeReminder(taskId)
}
