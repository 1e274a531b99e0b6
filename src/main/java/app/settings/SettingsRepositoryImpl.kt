package app.settings

import app.reminder.DailyReminderMapper
import kotlinx.coroutines.flow.map
import java.time.LocalTime

internal class SettingsRepositoryImpl(
    private val localDataSource: SettingsLocalDataSource,
) : SettingsRepository {
    override fun observeTheme() = localDataSource.observeTheme()
        .map { name -> ThemeMode.fromKey(name) }

    override fun observeAutoForward() = localDataSource.observeAutoForward()

    override suspend fun setAutoForward(enabled: Boolean) {
        localDataSource.setAutoForward(enabled)
    }

    override suspend fun setDailyReminder(enabled: Boolean, time: LocalTime) {
        localDataSource.setDailyReminder(enabled, time)
    }

    /**
     * Saves mode.key, the same string that observeTheme later feeds back into fromKey.
     */
    override suspend fun setTheme(mode: ThemeMode) = localDataSource.setThemeName(mode.key)

    override fun observeDailyReminder() = localDataSource.observeDailyReminder()
        .map { setting -> DailyReminderMapper.toDomain(setting) }
}
