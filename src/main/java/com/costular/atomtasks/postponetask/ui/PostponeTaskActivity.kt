/*
 * Opened from a task notification's postpone action, it reads the task id from the intent and asks
 * TaskActionsViewModel to postpone that task. It finishes once the view model's closed flow turns
 * true.
 */
package com.costular.atomtasks.postponetask.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di.InjectedActivity
import com.costular.atomtasks.tasks.worker.TASK_ID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import n3.TaskActionsViewModel

/** The "postpone" action of a task's notification: postpones the task to tomorrow, then finishes. */
class PostponeTaskActivity : InjectedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.injectPostponeTaskActivity(this)
        val viewModel = ViewModelProvider(this)[TaskActionsViewModel::class.java]
        // A missing extra gives -1L, which is passed on as it is.
        viewModel.postpone(intent.getLongExtra(TASK_ID, -1L))
        lifecycleScope.launch {
            viewModel.closed.first { it }
            finish()
        }
    }
}
