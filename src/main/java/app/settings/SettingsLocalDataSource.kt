/*
 * Settings in stored form: the theme as a name string and the daily reminder with text time. Reads
 * are flows and writes suspend.
 */
package app.settings

import app.reminder.DailyReminderSetting
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow

interface SettingsLocalDataSource {
    fun observeTheme(): Flow<String>

    fun observeAutoForward(): Flow<Boolean>

    suspend fun setAutoForward(enabled: Boolean)

    suspend fun setDailyReminder(enabled: Boolean, time: LocalTime)

    fun observeDailyReminder(): Flow<DailyReminderSetting>

    suspend fun setThemeName(name: String)
}
