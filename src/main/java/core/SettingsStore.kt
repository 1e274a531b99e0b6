/*
 * Watches the auto-forward setting and mirrors it into WorkManager. A true value keeps a daily
 * AutoforwardTasksWorker enqueued under one unique name, and a false value cancels it.
 * AtomTasksApp.onCreate calls start, which launches the collector in the store's own scope.
 */
package core

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.costular.atomtasks.tasks.worker.AutoforwardTasksWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import settings.LocalTaskDataSource

/** Keeps the daily auto-forward work enqueued while the setting is on, and cancelled while it is off. */
class SettingsStore(
    private val context: Context,
    private val observeAutoForward: LocalTaskDataSource,
) {
    /**
     * A scope of its own, tied to no screen; SupervisorJob keeps a failed child from cancelling
     * the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun start() {
        scope.launch {
            observeAutoForward(Unit).collect { enabled ->
                val workManager = WorkManager.getInstance(context)
                if (enabled) {
                    val request = PeriodicWorkRequestBuilder<AutoforwardTasksWorker>(1, TimeUnit.DAYS).build()
                    // KEEP leaves already enqueued periodic work in place, so repeated true values
                    // don't restart its one-day period.
                    workManager.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
                } else {
                    workManager.cancelUniqueWork(WORK_NAME)
                }
            }
        }
    }

    companion object {
        const val WORK_NAME = "autoforward_tasks"
    }
}
