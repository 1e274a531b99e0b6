/*
 * Exposes the stored daily reminder as a flow; the Unit parameter is not used.
 */
package app.reminder

import app.settings.SettingsRepository

class ObserveDailyReminderUseCase(
    private val settingsRepository: SettingsRepository,
) {
    operator fun invoke(params: Unit) = settingsRepository.observeDailyReminder()
}
