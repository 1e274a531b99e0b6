/*
 * Use case that creates a task from Params. It refuses an empty name and writes the task. It then
 * uses the returned id to schedule the reminder and to fill in a recurring task's occurrences.
 */
package domain

import app.core.Outcome
import app.core.asFailure
import app.core.asSuccess
import app.reminders.TaskReminderManager
import app.tasks.RecurrenceType
import app.tasks.TaskError
import app.tasks.usecase.NotificationsToggle
import app.weather.repository.WeatherRepository
import java.time.LocalDate
import java.time.LocalTime

/** Creates a task: its reminder scheduled, a recurring task's occurrences added. Success holds the new id. */
class PostponeFactory(
    private val tasksRepository: WeatherRepository,
    private val taskReminderManager: TaskReminderManager,
    private val populateRecurringTasks: NotificationsToggle,
) {
    data class Params(
        val name: String,
        val date: LocalDate,
        val reminderTime: LocalTime?,
        val recurrenceType: RecurrenceType?,
    )

    suspend operator fun invoke(params: Params): Outcome {
        /**
         * When the name is empty, nothing is written or scheduled.
         */
        if (params.name.isEmpty()) return TaskError.EmptyName.asFailure()
        val id = tasksRepository.createTask(
            params.name, params.date, params.reminderTime != null, params.reminderTime, params.recurrenceType, null,
        )
        /**
         * This runs after createTask because the reminder needs the new id. The time is joined
         * with params.date to give the moment the reminder fires.
         */
        params.reminderTime?.let { taskReminderManager.schedule(id, it.atDate(params.date)) }
        if (params.recurrenceType != null) populateRecurringTasks(NotificationsToggle.Params(id))
        return id.asSuccess()
    }
}
