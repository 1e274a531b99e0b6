/*
 * Edits an existing task's name, day, position and recurrence type, then sets or clears its
 * reminder inside one repository transaction. For tasks that were recurring before the edit, it
 * can also delete later occurrences and regenerate them through populateRecurringTasksUseCase.
 * Checks and the lookup run before the transaction, so a rejected request writes nothing. Database
 * errors become TaskError.Database and any other exception becomes TaskError.Unknown.
 */
package app.tasks.usecase

import app.core.Outcome
import app.core.asFailure
import app.core.logging.LogLevel
import app.core.logging.Logger
import app.core.logging.NoOpLogger
import app.reminders.TaskReminderManager
import app.tasks.DeleteScope
import app.tasks.RecurrenceType
import app.tasks.TaskError
import app.tasks.TaskMappers
import app.tasks.data.RecurringScope
import app.weather.repository.WeatherRepository
import android.database.SQLException
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.first

class RecurringTaskCreator(
    private val tasksRepository: WeatherRepository,
    private val taskReminderManager: TaskReminderManager,
    private val populateRecurringTasksUseCase: NotificationsToggle,
) {
    data class Params(
        val taskId: Long,
        val name: String,
        val date: LocalDate,
        val reminderTime: LocalTime?,
        val recurrenceType: RecurrenceType?,
        val recurringUpdateStrategy: DeleteScope?,
    )

    suspend operator fun invoke(params: Params): Outcome {
        try {
            // Only a zero-length name is rejected; a whitespace-only name passes.
            if (params.name.isEmpty()) {
                return TaskError.EmptyName.asFailure()
            }

            // first() takes the task's current value from the observed stream; a missing task
            // returns NotFound before any write.
            val existingTask =
                tasksRepository.observeById(params.taskId).first()
                    ?: return TaskError.NotFound.asFailure()

            tasksRepository.runInTransaction {
                // Keep the position on the same day, otherwise append to the new day
                val position =
                    if (existingTask.day == params.date) {
                        existingTask.position
                    } else {
                        // Moving to another day appends the task: if that day's last position is
                        // 4, the task gets 5.
                        tasksRepository.lastPosition(params.date) + 1
                    }
                // Fields not overwritten in the copy keep the existing task's values.
                val toTaskEntity = TaskMappers.toTaskEntity(existingTask)
                val updatedTaskEntity = toTaskEntity.copy(
                    name = params.name,
                    day = params.date,
                    position = position,
                    recurrenceType = params.recurrenceType?.let(TaskMappers::recurrenceTypeToString),
                )

                // Read before saving, so the branch below follows the task's state before this
                // edit.
                val originallyRecurring = existingTask.isRecurring
                tasksRepository.save(updatedTaskEntity)

                // The reminder is updated for every successful edit, recurring or not, before any
                // occurrence handling.
                scheduleReminder(params, params.reminderTime)

                if (originallyRecurring) {
                    // Both null and SINGLE leave the other occurrences untouched and skip
                    // regeneration.
                    when (params.recurringUpdateStrategy) {
                        null -> {
                            return@runInTransaction
                        }

                        DeleteScope.SINGLE -> {
                            return@runInTransaction
                        }

                        DeleteScope.SINGLE_AND_FUTURE -> {
                            tasksRepository.deleteRecurring(params.taskId, RecurringScope.FUTURE_ONES)
                        }
                    }

                    // Reached only after SINGLE_AND_FUTURE has removed future occurrences, so they
                    // are rebuilt from the updated task.
                    populateRecurringTasksUseCase(
                        NotificationsToggle.Params(params.taskId),
                    )
                }
            }

            return Outcome.Success(Unit)
        } catch (exception: SQLException) {
            if (Logger.instance != NoOpLogger) {
                Logger.instance.log(LogLevel.ERROR, javaClass.simpleName, emptyMap(), exception)
            }
            return Outcome.Failure(TaskError.Database)
        } catch (exception: Exception) {
            if (Logger.instance != NoOpLogger) {
                Logger.instance.log(LogLevel.ERROR, javaClass.simpleName, emptyMap(), exception)
            }
            return Outcome.Failure(TaskError.Unknown)
        }
    }

    /**
     * Keeps the stored reminder and the scheduled alarm in step for the task.
     */
    private suspend fun scheduleReminder(
        params: Params,
        time: LocalTime?,
    ) {
        if (time == null) {
            // A null time both clears the stored time and cancels any pending alarm.
            tasksRepository.clearReminderTime(params.taskId)
            taskReminderManager.cancel(params.taskId)
        } else {
            tasksRepository.updateReminderTime(params.taskId, time, params.date)
            // The reminder fires on the task's new date: 09:30 with that date gives that date at
            // 09:30.
            val reminderDateTime = time.atDate(params.date)
            taskReminderManager.schedule(params.taskId, reminderDateTime)
        }
    }
}
