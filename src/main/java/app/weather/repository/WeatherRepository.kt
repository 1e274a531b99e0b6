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
    suspend fun setFavorite(id: Long, favorite: Boolean)

    /** Moves the task at position from to position to on that day. */
    suspend fun updateRange(date: LocalDate, from: Int, to: Int)

    /** Stores the task's reminder. */
    suspend fun saveTimestamp(id: Long, localTime: LocalTime, localDate: LocalDate)

    suspend fun save(task: app.schedule.Task)

    suspend fun deleteById(id: Long)

    /** Creates a task, with a reminder at time when isFavorite; returns its id. */
    suspend fun fetchAndCache(
        label: String,
        date: LocalDate,
        isFavorite: Boolean,
        time: LocalTime?,
        recurrence: RecurrenceType?,
        syncEndDate: Long?,
    ): Long

    suspend fun updateState(id: Long, state: RecurringScope)

    suspend fun saveBatch(batch: WeatherBatch)

    suspend fun runInTransaction(block: suspend () -> Unit)

    /** The last position on that day (0 when it has no task). */
    suspend fun nextPosition(date: LocalDate): Int

    suspend fun clearReminderTime(taskId: Long)
}
