/*
 * Four WorkManager workers that run the app's background task jobs, each reading what it needs
 * through injected use cases. TASK_ID is the key they share with the intents and schedulers that
 * start them. Reminder work goes from SetTasksRemindersWorker, through ReminderScheduler, to
 * NotifyTaskWorker. The done action of that worker's notification leads to MarkTaskAsDoneWorker.
 */
package com.costular.atomtasks.tasks.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.Outcome
import app.tasks.Task
import app.tasks.usecase.GetTasksForDayUseCase
import core.ReminderScheduler
import domain.TaskPresenter
import domain.TaskProvider
import domain.TaskSource
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import notification.TaskNotificationBuilder

/** The input key of the task's id, in work data and intents. */
const val TASK_ID = "task_id"

/** Moves yesterday's undone tasks to today, when auto-forward is on. */
class AutoforwardTasksWorker(
    context: Context,
    params: WorkerParameters,
    private val taskSource: TaskSource,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // TaskSource decides whether anything moves, so this always reports success.
        taskSource(Unit)
        return Result.success()
    }
}

class MarkTaskAsDoneWorker(
    context: Context,
    params: WorkerParameters,
    private val taskPresenter: TaskPresenter,
    private val notifications: TaskNotificationBuilder,
) : CoroutineWorker(context, params) {
    /**
     * Marks the task done, then removes its notification; a missing id reads as -1L.
     */
    override suspend fun doWork(): Result {
        val taskId = inputData.getLong(TASK_ID, -1L)
        taskPresenter(taskId, true)
        notifications.cancel(taskId)
        return Result.success()
    }
}

/** A task's reminder: notifies unless the task is done. */
class NotifyTaskWorker(
    context: Context,
    params: WorkerParameters,
    private val taskProvider: TaskProvider,
    private val notifications: TaskNotificationBuilder,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val task = taskProvider(inputData.getLong(TASK_ID, -1L)).first()
        // A deleted or already done task gets no notification, yet the work still succeeds.
        if (task != null && !task.isDone) notifications.show(task)
        return Result.success()
    }
}

/** Schedules the reminders of every task whose reminder is still ahead. */
class SetTasksRemindersWorker(
    context: Context,
    params: WorkerParameters,
    private val getTasksForDay: GetTasksForDayUseCase,
    private val reminderScheduler: ReminderScheduler,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val outcome = getTasksForDay(GetTasksForDayUseCase.Params(null)).first()
        // A failed load fails the work, and nothing is scheduled.
        if (outcome !is Outcome.Success) return Result.failure()
        val now = LocalDateTime.now()
        @Suppress("UNCHECKED_CAST")
        for (task in outcome.value as List<Task>) {
            // Tasks without a reminder are skipped. Of the rest, only undone ones whose time is
            // after now get scheduled; at 10:00, for example, a reminder for 09:30 today is
            // skipped.
            val at = task.reminder?.toDateTime() ?: continue
            if (!task.isDone && at.isAfter(now)) reminderScheduler.schedule(task.id, at)
        }
        return Result.success()
    }
}
