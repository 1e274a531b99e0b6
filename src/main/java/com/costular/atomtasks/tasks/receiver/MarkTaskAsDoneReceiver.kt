/*
 * Handles the done action's broadcast. It injects itself from the application's component, logs
 * the event with the task id, and hands the change to MarkTaskAsDoneWorker through WorkManager, so
 * the receiver itself does no database work.
 */
package com.costular.atomtasks.tasks.receiver

import analytics.AtomAnalytics
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.di.AppComponent
import com.costular.atomtasks.tasks.worker.MarkTaskAsDoneWorker
import com.costular.atomtasks.tasks.worker.TASK_ID
import dagger.hilt.internal.GeneratedComponentManager

/** The "done" action of a task's notification. */
class MarkTaskAsDoneReceiver : BroadcastReceiver() {
    lateinit var analytics: AtomAnalytics

    override fun onReceive(context: Context, intent: Intent) {
        ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent).inject(this)
        val taskId = intent.getLongExtra(TASK_ID, -1L)
        analytics.log(MarkTaskAsDoneEvent(taskId))
        WorkManager.getInstance(context).enqueue(
            OneTimeWorkRequestBuilder<MarkTaskAsDoneWorker>().setInputData(workDataOf(TASK_ID to taskId)).build(),
        )
    }
}

/**
 * The logged event; taskId is -1 when the intent carried no id.
 */
data class MarkTaskAsDoneEvent(val taskId: Long)
