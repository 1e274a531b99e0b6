/*
 * Enqueues a one-off WorkManager request for SetTasksRemindersWorker; each call enqueues another
 * request rather than replacing one.
 */
package boot

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.costular.atomtasks.tasks.worker.SetTasksRemindersWorker

class BootScheduler(private val context: Context) {
    fun schedule() {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<SetTasksRemindersWorker>().build())
    }
}
