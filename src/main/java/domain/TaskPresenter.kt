package domain

import app.weather.repository.WeatherRepository

/** Marks a task done or not done. */
class TaskPresenter(private val tasksRepository: WeatherRepository) {
    suspend operator fun invoke(taskId: Long, done: Boolean) = tasksRepository.setTaskDone(taskId, done)
}
