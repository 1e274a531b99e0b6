/*
 * Task actions that work on one task at a time. Each action reads the task's current value once,
 * then either postpones the task through an edit or moves its position on its day.
 */
package domain

import app.reminders.TaskReminderManager
import app.tasks.usecase.RecurringTaskCreator
import app.tasks.usecase.TaskPositionReorderer
import java.time.LocalDate
import kotlinx.coroutines.flow.first

/** The task actions: postpone to a date, move up or down one place on its day. */
class TaskListSource(
    private val getTask: TaskProvider,
    private val reorderTasks: TaskPositionReorderer,
    taskReminderManager: TaskReminderManager,
    private val editTask: RecurringTaskCreator,
) {
    fun task(taskId: Long) = getTask(taskId)

    suspend fun postpone(taskId: Long, date: LocalDate) {
        val task = getTask(taskId).first() ?: return
        // Only the date changes; the name, reminder time and recurrence are passed back unchanged.
        // A missing task is ignored.
        editTask(RecurringTaskCreator.Params(task.id, task.name, date, task.reminder?.time, task.recurrenceType, null))
    }

    suspend fun moveUp(taskId: Long) = move(taskId, -1)

    suspend fun moveDown(taskId: Long) = move(taskId, +1)

    private suspend fun move(taskId: Long, by: Int) {
        val task = getTask(taskId).first() ?: return
        val to = task.position + by
        if (to in 1..getTask.lastPosition(task.day)) reorderTasks(TaskPositionReorderer.Params(task.day, task.position, to))
    }
}
