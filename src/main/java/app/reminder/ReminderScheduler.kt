package app.reminder

import java.time.LocalDateTime

/** Arms the daily reminder for a moment, or disarms it. */
interface ReminderScheduler {
    fun schedule(at: LocalDateTime)

    fun remove()
}
