package domain

import app.tasks.data.RecurringScope
import app.weather.repository.WeatherRepository

/** Removes the later occurrences of a recurring task. */
class HomeUseCase(private val tasksRepository: WeatherRepository) {
    suspend operator fun invoke(taskId: Long) = tasksRepository.deleteRecurring(taskId, RecurringScope.FUTURE_ONES)
}
