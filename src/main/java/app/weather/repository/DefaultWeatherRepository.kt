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
        localDataSource.observeById(id).map { it?.let { scheduledTask -> TaskMappers.toTask(scheduledTask) } }

    override suspend fun getByDate(date: LocalDate): List<ScheduledTask> =
        localDataSource.getByDate(date)

    override suspend fun loadAll(): List<ScheduledTask> =
        localDataSource.loadAll()

    override suspend fun setTaskDone(id: Long, done: Boolean) {
        localDataSource.setTaskDone(id, done)
    }

    override suspend fun reorderTasks(day: LocalDate, fromPosition: Int, toPosition: Int) {
        localDataSource.reorderTasks(day, fromPosition, toPosition)
    }

    override suspend fun updateReminderTime(taskId: Long, time: LocalTime, date: LocalDate) {
        localDataSource.updateReminderTime(taskId, time, date)
    }

    override suspend fun save(task: app.schedule.Task) {
        localDataSource.save(task)
    }

    override suspend fun deleteById(id: Long) {
        localDataSource.deleteById(id)
    }

    override suspend fun createTask(
        name: String,
        date: LocalDate,
        hasReminder: Boolean,
        reminderTime: LocalTime?,
        recurrenceType: RecurrenceType?,
        parentId: Long?
    ): Long {
        // The row is always stored with isDone false and isRecurring set only when a
        // recurrence is given; the reminder is stored afterwards for the id this insert
        // returns.
        val insertedId = localDataSource.insert(
            app.schedule.Task(
                id = 0L,
                createdAt = LocalDate.now(),
                name = name,
                day = date,
                isDone = false,
                isRecurring = recurrenceType != null,
                recurrenceType = recurrenceType?.let { TaskMappers.recurrenceTypeToString(it) },
                parentId = parentId
            )
        )

        if (hasReminder) {
            // A reminder needs a time. When it is null this throws only after the insert, so the
            // new row stays stored without its reminder.
            requireNotNull(reminderTime)
            localDataSource.updateReminderTime(
                taskId = insertedId,
                time = reminderTime,
                date = date
            )
        }

        return insertedId
    }

    override suspend fun deleteRecurring(id: Long, scope: RecurringScope) =
        localDataSource.deleteRecurring(id, scope)

    override suspend fun saveBatch(batch: WeatherBatch) =
        localDataSource.saveBatch(batch)

    override suspend fun runInTransaction(block: suspend () -> Unit) =
        localDataSource.runInTransaction(block)

    override suspend fun lastPosition(date: LocalDate) =
        localDataSource.lastPosition(date)

    override suspend fun clearReminderTime(taskId: Long) =
        localDataSource.clearReminderTime(taskId)
}
