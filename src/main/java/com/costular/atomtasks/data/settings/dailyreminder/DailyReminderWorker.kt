/*
 * Reads the daily reminder setting once, shows the notification only when it is enabled, and then
 * runs the sync whether or not it is enabled.
 */
package com.costular.atomtasks.data.settings.dailyreminder

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.reminder.DailyReminderSync
import app.reminder.ObserveDailyReminderUseCase
import kotlinx.coroutines.flow.first
import notification.NotificationHelper

/** Shows the daily reminder when it is on, then arms the next one. */
class DailyReminderWorker(
    context: Context,
    params: WorkerParameters,
    private val notificationHelper: NotificationHelper,
    private val dailyReminderSync: DailyReminderSync,
    private val observeDailyReminder: ObserveDailyReminderUseCase,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // first() takes the current stored value and stops observing; the worker waits until the
        // flow emits once.
        if (observeDailyReminder(Unit).first().isEnabled) notificationHelper.showDailyReminder()
        // Runs even when the reminder is off, so the sync sees every change to the setting.
        dailyReminderSync.sync(Unit)
        // Reports success whenever the steps above return without throwing.
        return Result.success()
    }
}
