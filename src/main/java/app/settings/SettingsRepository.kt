/*
 * Settings in app types: the theme as ThemeMode and the daily reminder as DailyReminder. Reads are
 * flows and writes suspend.
 */
package app.settings

import app.reminder.DailyReminder
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow

interface SettingsRepository {
    fun observeTheme(): Flow<ThemeMode>

    fun observeAutoForward(): Flow<Boolean>

    suspend fun setAutoForward(enabled: Boolean)

    suspend fun setDailyReminder(enabled: Boolean, time: LocalTime)

    suspend fun setTheme(mode: ThemeMode)

    fun observeDailyReminder(): Flow<DailyReminder>
}
