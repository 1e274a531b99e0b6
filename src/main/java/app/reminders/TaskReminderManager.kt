/*
 * Schedules or cancels the reminder of one task by task id.
 */
package app.reminders

import java.time.LocalDateTime

interface TaskReminderManager {
    fun schedule(taskId: Long, at: LocalDateTime)

    fun cancel(taskId: Long)
}
