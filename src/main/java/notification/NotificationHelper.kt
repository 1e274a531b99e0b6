/*
 * Posts the daily reminder notification. It first makes sure its channel exists, then shows a
 * notification that opens MainActivity and clears itself when tapped.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.todo.R
import com.costular.atomtasks.ui.home.MainActivity

/** The daily reminder's notification; it opens the app. */
class NotificationHelper(private val context: Context) {
    fun showDailyReminder() {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // This runs on every showing; Android keeps the settings of a channel that already exists.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL, context.getString(R.string.daily_reminder_channel), NotificationManager.IMPORTANCE_DEFAULT),
        )
        // Uses request code 0 and FLAG_IMMUTABLE; the intent carries no extras.
        val open = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        val notification = Notification.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.daily_reminder_title))
            .setContentText(context.getString(R.string.daily_reminder_text))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        /**
         * A fixed id, so a newer daily reminder replaces one still on screen.
         */
        const val NOTIFICATION_ID = -1
        private const val CHANNEL = "daily_reminder"
    }
}
