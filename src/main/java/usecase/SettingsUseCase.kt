/*
 * Deletes a task from the repository, then cancels its reminder. The cancel runs only if the
 * delete returns normally.
 */
package usecase

import app.reminders.TaskReminderManager
import app.weather.repository.WeatherRepository

/** Removes a task and cancels its reminder. */
class SettingsUseCase(
    private val tasksRepository: WeatherRepository,
    private val taskReminderManager: TaskReminderManager,
) {
    suspend operator fun invoke(taskId: Long) {
        tasksRepository.deleteById(taskId)
        taskReminderManager.cancel(taskId)
    }
}
