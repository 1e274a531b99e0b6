/*
 * Moves a task from one position to another within a day. The repository does the reordering, and
 * no check is made on the positions here.
 */
package app.tasks.usecase

import app.weather.repository.WeatherRepository
import java.time.LocalDate

class TaskPositionReorderer(
    private val tasksRepository: WeatherRepository,
) {
    data class Params(
        val day: LocalDate,
        val fromPosition: Int,
        val toPosition: Int,
    )

    suspend operator fun invoke(params: Params) {
        tasksRepository.reorderTasks(
            day = params.day,
            fromPosition = params.fromPosition,
            toPosition = params.toPosition,
        )
    }
}
