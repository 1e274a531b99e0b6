package app.reminder

import kotlinx.serialization.Serializable

/** The daily reminder as stored: time is ISO text such as "08:00". */
@Serializable
data class DailyReminderSetting(
    val enabled: Boolean,
    val time: String,
)
