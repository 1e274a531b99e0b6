/*
 * The daily reminder in app form; the mapper parses stored ISO time text.
 */
package app.reminder

import java.time.LocalTime

data class DailyReminder(
    val isEnabled: Boolean,
    val time: LocalTime?,
)

object DailyReminderMapper {
    /**
     * LocalTime.parse throws on malformed text, so a mapped reminder always has a time.
     */
    fun toDomain(setting: DailyReminderSetting) = DailyReminder(setting.enabled, LocalTime.parse(setting.time))
}
