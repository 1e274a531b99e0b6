package app.reminder

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList

/** Sync daily reminder with current settings, scheduling a new one, or canceling to prevent it. */
class DailyReminderSync(
    private val observeDailyReminderUseCase: ObserveDailyReminderUseCase,
    private val scheduler: ReminderScheduler,
) {

    /**
     * A time equal to now counts as passed, so the reminder lands tomorrow.
     */
    private fun nextTriggerTime(time: LocalTime): LocalDateTime {
        val now = LocalTime.now()
        return if (now.isBefore(time)) {
            LocalDate.now().atTime(time)
        } else {
            // the time has already been reached today, so use tomorrow
            LocalDate.now().plusDays(1L).atTime(time)
        }
    }

    suspend fun sync(params: Unit) {
        // take(1) reads only the current value so the call returns; an empty flow makes first()
        // throw.
        val reminder = observeDailyReminderUseCase(Unit).take(1).toList().first()
        if (reminder.isEnabled && reminder.time != null) {
            val next = nextTriggerTime(reminder.time)
            scheduler.schedule(next)
        } else {
            scheduler.remove()
        }
    }
}
