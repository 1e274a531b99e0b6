/*
 * Schedules the daily reminder as one-time WorkManager work that runs DailyReminderWorker after
 * the delay from now to the given time. remove cancels it by the same unique name.
 */
package dailyreminder

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.reminder.ReminderScheduler
import com.costular.atomtasks.data.settings.dailyreminder.DailyReminderWorker
import java.time.Duration
import java.time.LocalDateTime

/** The daily reminder as unique delayed work. */
class AlarmScheduler(private val context: Context) : ReminderScheduler {
    override fun schedule(at: LocalDateTime) {
        val request = OneTimeWorkRequestBuilder<DailyReminderWorker>()
            .setInitialDelay(Duration.between(LocalDateTime.now(), at))
            .build()
        // REPLACE makes a new time supersede the pending one, so at most one daily reminder waits.
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    override fun remove() {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    companion object {
        const val WORK_NAME = "daily_reminder"
    }
}
