/*
 * Shows and removes a task's reminder notification. show posts it under the task id with two
 * actions: done, as a broadcast to MarkTaskAsDoneReceiver, and postpone, which opens
 * PostponeTaskActivity. Both carry the id under TASK_ID. cancel removes the notification by the
 * same id.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.tasks.Task
import app.todo.R
import com.costular.atomtasks.postponetask.ui.PostponeTaskActivity
import com.costular.atomtasks.tasks.receiver.MarkTaskAsDoneReceiver
import com.costular.atomtasks.tasks.worker.TASK_ID

/** A task's reminder notification, with its done and postpone actions. */
class TaskNotificationBuilder(private val context: Context) {
    private val manager = context.getSystemService(NotificationManager::class.java)!!

    fun show(task: Task) {
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL, context.getString(R.string.reminders_channel), NotificationManager.IMPORTANCE_HIGH),
        )
        // The Long id is cut to Int for the notification id and the request codes. cancel uses the
        // same conversion, so both reach the same notification.
        val id = task.id.toInt()
        // The request code differs per task, so one task's pending intent doesn't stand in for
        // another's with stale extras. The done and postpone intents go to different components,
        // so they can share a code.
        val done = PendingIntent.getBroadcast(
            context, id, Intent(context, MarkTaskAsDoneReceiver::class.java).putExtra(TASK_ID, task.id), PendingIntent.FLAG_IMMUTABLE,
        )
        val postpone = PendingIntent.getActivity(
            context, id, Intent(context, PostponeTaskActivity::class.java).putExtra(TASK_ID, task.id), PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = Notification.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(task.name)
            .setContentText(task.reminder?.time?.toString())
            .addAction(Notification.Action.Builder(null, context.getString(R.string.mark_done), done).build())
            .addAction(Notification.Action.Builder(null, context.getString(R.string.postpone), postpone).build())
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
    }

    fun cancel(taskId: Long) = manager.cancel(taskId.toInt())

    private companion object {
        const val CHANNEL = "task_reminders"
    }
}
