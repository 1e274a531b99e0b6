package app.weather.repository

import app.schedule.ScheduledTask
import app.tasks.RecurrenceType
import app.tasks.Task
import app.tasks.data.RecurringScope
import app.weather.model.WeatherBatch
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow

/** The tasks, as the use cases see them. */
interface WeatherRepository {
    /** The tasks of a day in position order, or all tasks when date is null. */
    fun observeByDate(date: LocalDate?): Flow<List<Task>>

    fun observeById(id: Long): Flow<Task?>

    suspend fun getByDate(date: LocalDate): List<ScheduledTask>

    suspend fun loadAll(): List<ScheduledTask>

    /** Marks a task done or not done. */
    suspend fun setTaskDone(id: Long, done: Boolean)

    /** Moves the task at fromPosition to toPosition on that day. */
    suspend fun reorderTasks(day: LocalDate, fromPosition: Int, toPosition: Int)

    /** Stores the task's reminder. */
    suspend fun updateReminderTime(taskId: Long, time: LocalTime, date: LocalDate)

    suspend fun save(task: app.schedule.Task)

    suspend fun deleteById(id: Long)

    /** Creates a task, with a reminder at reminderTime when hasReminder; returns its id. */
    suspend fun createTask(
        name: String,
        date: LocalDate,
        hasReminder: Boolean,
        reminderTime: LocalTime?,
        recurrenceType: RecurrenceType?,
        parentId: Long?,
    ): Long

    suspend fun deleteRecurring(id: Long, scope: RecurringScope)

    suspend fun saveBatch(batch: WeatherBatch)

    suspend fun runInTransaction(block: suspend () -> Unit)

    /** The last position on that day (0 when it has no task). */
    suspend fun lastPosition(date: LocalDate): Int

    suspend fun clearReminderTime(taskId: Long)
}
