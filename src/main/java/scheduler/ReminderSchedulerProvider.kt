/*
 * Builds a new ReminderScheduler from the given context on every call.
 */
package scheduler

import android.content.Context
import core.ReminderScheduler

object ReminderSchedulerProvider {
    @JvmStatic
    fun provideScheduler(context: Context) = ReminderScheduler(context)
}
