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

    suspend fun setFavorite(id: Long, favorite: Boolean)

    suspend fun updateRange(date: LocalDate, from: Int, to: Int)

    suspend fun saveTimestamp(id: Long, localTime: LocalTime, localDate: LocalDate)

    suspend fun save(task: Task)

    suspend fun deleteById(id: Long)

    suspend fun insert(task: Task): Long

    suspend fun storeFetchResult(time: LocalTime, date: LocalDate, isFavorite: Boolean, insertedId: Long)

    suspend fun updateState(id: Long, state: RecurringScope)

    suspend fun saveBatch(batch: WeatherBatch)

    suspend fun runInTransaction(block: suspend () -> Unit)

    suspend fun nextPosition(date: LocalDate): Int

    suspend fun clearReminderTime(taskId: Long)
}
