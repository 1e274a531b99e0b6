/*
 * Stored-task operations in database types, ScheduledTask rows and stored Task entities.
 * WeatherRepository has the same operations, but it observes app tasks and offers createTask where
 * this has insert.
 */
package app.weather.repository

import app.schedule.ScheduledTask
import app.schedule.Task
import app.tasks.data.RecurringScope
import app.weather.model.WeatherBatch
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow

interface LocalWeatherDataSource {
    fun observeByDate(date: LocalDate?): Flow<List<ScheduledTask>>

    fun observeById(id: Long): Flow<ScheduledTask?>

    suspend fun getByDate(date: LocalDate): List<ScheduledTask>

    suspend fun loadAll(): List<ScheduledTask>

    suspend fun setTaskDone(id: Long, done: Boolean)

    suspend fun reorderTasks(day: LocalDate, fromPosition: Int, toPosition: Int)

    suspend fun updateReminderTime(taskId: Long, time: LocalTime, date: LocalDate)

    suspend fun save(task: Task)

    suspend fun deleteById(id: Long)

    /**
     * Returns the id Room generated for the new row.
     */
    suspend fun insert(task: Task): Long

    suspend fun deleteRecurring(id: Long, scope: RecurringScope)

    /**
     * Stores every task in the batch, giving each one a reminder when reminderTime is set.
     */
    suspend fun saveBatch(batch: WeatherBatch)

    suspend fun runInTransaction(block: suspend () -> Unit)

    suspend fun lastPosition(date: LocalDate): Int

    suspend fun clearReminderTime(taskId: Long)
}
