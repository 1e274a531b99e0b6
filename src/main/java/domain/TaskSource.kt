/*
 * Use case run by AutoforwardTasksWorker. It reads the auto-forward setting once, loads
 * yesterday's tasks and re-dates each undone one to today, keeping its name, reminder time and
 * recurrence.
 */
package domain

import app.core.Outcome
import app.tasks.Task
import app.tasks.usecase.GetTasksForDayUseCase
import app.tasks.usecase.RecurringTaskCreator
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import settings.LocalTaskDataSource

/** Auto-forward: when it is on, yesterday's undone tasks move to today. */
class TaskSource(
    private val observeAutoForward: LocalTaskDataSource,
    private val getTasksForDay: GetTasksForDayUseCase,
    private val editTask: RecurringTaskCreator,
) {
    suspend operator fun invoke(params: Unit) {
        if (!observeAutoForward(Unit).first()) return
        val today = LocalDate.now()
        val outcome = getTasksForDay(GetTasksForDayUseCase.Params(today.minusDays(1))).first()
        // A failed load ends the run without moving anything or reporting an error.
        if (outcome !is Outcome.Success) return
        @Suppress("UNCHECKED_CAST")
        for (task in (outcome.value as List<Task>).filter { !it.isDone }) {
            editTask(RecurringTaskCreator.Params(task.id, task.name, today, task.reminder?.time, task.recurrenceType, null))
        }
    }
}
