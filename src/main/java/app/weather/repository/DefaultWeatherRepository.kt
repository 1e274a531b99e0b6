package app.weather.repository

import app.schedule.ScheduledTask
import app.tasks.RecurrenceType
import app.tasks.Task
import app.tasks.TaskMappers
import app.tasks.data.RecurringScope
import app.weather.model.WeatherBatch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.LocalDate
import java.time.LocalTime

/**
 * Implémentation par défaut de [WeatherRepository].
 *
 * Délègue tout au [LocalWeatherDataSource].
 */
class DefaultWeatherRepository(
    private val localDataSource: LocalWeatherDataSource
) : WeatherRepository {

    override fun observeByDate(date: LocalDate?): Flow<List<Task>> =
        localDataSource.observeByDate(date).map { list ->
            list.map { TaskMappers.toTask(it) }
        }

    /**
     * Emits null while no task has this id, as RecurringTaskCreator's NotFound expects.
     */
    override fun observeById(id: Long): Flow<Task?> =
        localDataSource.observeById(id).map { it?.let { ScheduledTask -> TaskMappers.toTask(ScheduledTask) } }

    override suspend fun getByDate(date: LocalDate): List<ScheduledTask> =
        localDataSource.getByDate(date)

    override suspend fun loadAll(): List<ScheduledTask> =
        localDataSource.loadAll()

    override suspend fun setFavorite(id: Long, favorite: Boolean) {
        localDataSource.setFavorite(id, favorite)
    }

    override suspend fun updateRange(date: LocalDate, from: Int, to: Int) {
        localDataSource.updateRange(date, from, to)
    }

    override suspend fun saveTimestamp(id: Long, localTime: LocalTime, localDate: LocalDate) {
        localDataSource.saveTimestamp(id, localTime, localDate)
    }

    override suspend fun save(task: app.schedule.Task) {
        localDataSource.save(task)
    }

    override suspend fun deleteById(id: Long) {
        localDataSource.deleteById(id)
    }

    override suspend fun fetchAndCache(
        label: String,
        date: LocalDate,
        isFavorite: Boolean,
        time: LocalTime?,
        recurrence: RecurrenceType?,
        syncEndDate: Long?
    ): Long {
        // The row is always stored with isDone false and isRecurring set only when a
        // recurrence is given; the favorite state is applied afterwards from the id this insert
        // returns.
        val insertedId = localDataSource.insert(
            app.schedule.Task(
                id = 0L,
                createdAt = LocalDate.now(),
                name = label,
                day = date,
                isDone = false,
                isRecurring = recurrence != null,
                recurrenceType = recurrence?.let { TaskMappers.recurrenceTypeToString(it) },
                parentId = syncEndDate
            )
        )

        if (isFavorite) {
            // A favorite needs a time. When it is null this throws only after the insert, so the
            // new row stays stored without its fetch result.
            requireNotNull(time)
            localDataSource.storeFetchResult(
                time = time,
                date = date,
                isFavorite = isFavorite,
                insertedId = insertedId
            )
        }

        return insertedId
    }

    override suspend fun updateState(id: Long, state: RecurringScope) =
        localDataSource.updateState(id, state)

    override suspend fun saveBatch(batch: WeatherBatch) =
        localDataSource.saveBatch(batch)

    override suspend fun runInTransaction(block: suspend () -> Unit) =
        localDataSource.runInTransaction(block)

    override suspend fun nextPosition(date: LocalDate) =
        localDataSource.nextPosition(date)

    override suspend fun clearReminderTime(taskId: Long) =
        localDataSource.clearReminderTime(taskId)
}
