package app.tasks.usecase

import app.tasks.RecurrenceType
import app.tasks.TaskMappers
import app.weather.model.WeatherBatch
import app.weather.repository.WeatherRepository
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.flow.first

/**
 * Adds the occurrences of a recurring task after its day, up to its end date or a year ahead,
 * each in the task's series (parentId) with the task's reminder time.
 */
class NotificationsToggle(
    private val tasksRepository: WeatherRepository,
) {
    data class Params(val taskId: Long)

    suspend operator fun invoke(params: Params) {
        val task = tasksRepository.observeById(params.taskId).first() ?: return
        val type = task.recurrenceType ?: return
        val last = task.recurrenceEndDate ?: task.day.plusYears(1)
        val entity = TaskMappers.toTaskEntity(task)
        val occurrences = generateSequence(1L) { it + 1 }
            .map { n -> nth(task.day, type, n) }
            .filter { type != RecurrenceType.WEEKDAYS || it.dayOfWeek < DayOfWeek.SATURDAY }
            .takeWhile { !it.isAfter(last) }
            .map { entity.copy(id = 0L, day = it, isDone = false, parentId = task.parentId ?: task.id) }
            .toList()
        tasksRepository.saveBatch(WeatherBatch(occurrences, task.reminder?.time))
    }

    private fun nth(day: LocalDate, type: RecurrenceType, n: Long): LocalDate = when (type) {
        RecurrenceType.DAILY, RecurrenceType.WEEKDAYS -> day.plusDays(n)
        RecurrenceType.WEEKLY -> day.plusWeeks(n)
        RecurrenceType.MONTHLY -> day.plusMonths(n)
        RecurrenceType.YEARLY -> day.plusYears(n)
    }
}
