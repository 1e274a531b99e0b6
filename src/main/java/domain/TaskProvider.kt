/*
 * Wraps the repository to give a flow of one task by id, and the last position used on a day.
 */
package domain

import app.weather.repository.WeatherRepository
import java.time.LocalDate

/** One task, as it changes. */
class TaskProvider(private val tasksRepository: WeatherRepository) {
    operator fun invoke(taskId: Long) = tasksRepository.observeById(taskId)

    suspend fun lastPosition(day: LocalDate) = tasksRepository.lastPosition(day)
}
