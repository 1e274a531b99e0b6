package store

import android.content.Context
import app.todo.R

/** The sample tasks that onboarding adds. */
class ReminderStore(private val context: Context) {
    fun sampleTaskNames() = listOf(context.getString(R.string.sample_task_first), context.getString(R.string.sample_task_second))
}
