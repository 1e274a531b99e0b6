package app.reminder

import app.settings.SettingsRepository
import java.time.LocalTime

class DailyReminderToggle(
    private val settingsRepository: SettingsRepository,
    private val syncDailyReminderUseCase: DailyReminderSync,
) {
    data class Params(
        val isEnabled: Boolean,
        val time: LocalTime
    )

    // Stores the setting, then syncs: if enabled, arm alarm,
    // else disarm alarm, also cancelling whatever reminder exists
    suspend fun updateReminder(params: Params) {
        settingsRepository.setDailyReminder(params.isEnabled, params.time)
        /**
         * Runs after storing, since sync reads the reminder back instead of taking params.
         */
        syncDailyReminderUseCase.sync(Unit)
    }
}
