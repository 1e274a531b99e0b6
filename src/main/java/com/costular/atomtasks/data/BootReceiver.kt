/*
 * On each broadcast it receives, the receiver first injects itself from the application's
 * component and then enqueues the reminder-setting work. The order matters because bootScheduler
 * is lateinit, and reading it before injection throws.
 */
package com.costular.atomtasks.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.AppComponent
import boot.BootScheduler
import dagger.hilt.internal.GeneratedComponentManager

/** After a restart, schedules the task reminders again. */
class BootReceiver : BroadcastReceiver() {
    lateinit var bootScheduler: BootScheduler

    override fun onReceive(context: Context, intent: Intent) {
        ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent).inject(this)
        bootScheduler.schedule()
    }
}
