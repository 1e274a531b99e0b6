/*
 * Schedules and cancels a task's reminder as one-time WorkManager work that runs NotifyTaskWorker.
 * The work is keyed by a unique name built from the task id, so each task has at most one pending
 * reminder.
 */
package core

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.reminders.TaskReminderManager
import com.costular.atomtasks.tasks.worker.NotifyTaskWorker
import com.costular.atomtasks.tasks.worker.TASK_ID
import java.time.Duration
import java.time.LocalDateTime

/** Task reminders as unique delayed work, one per task. */
class ReminderScheduler(private val context: Context) : TaskReminderManager {
    override fun schedule(taskId: Long, at: LocalDateTime) {
        val request = OneTimeWorkRequestBuilder<NotifyTaskWorker>()
            .setInitialDelay(Duration.between(LocalDateTime.now(), at))
            .setInputData(workDataOf(TASK_ID to taskId))
            .build()
        // REPLACE drops any reminder already pending for this task, so a moved reminder fires only
        // at its new time.
        WorkManager.getInstance(context).enqueueUniqueWork(workName(taskId), ExistingWorkPolicy.REPLACE, request)
    }

    override fun cancel(taskId: Long) {
        WorkManager.getInstance(context).cancelUniqueWork(workName(taskId))
    }

    companion object {
        /**
         * Task 42 gives "task_reminder_42"; schedule and cancel must build the same name.
         */
        fun workName(taskId: Long) = "task_reminder_$taskId"
    }
}
