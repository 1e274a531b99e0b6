/*
 * Keeps app settings in a Preferences DataStore: the theme as a name string, auto-forward as a
 * boolean, and the daily reminder as a JSON-encoded DailyReminderSetting. Each setting pairs a key
 * with a flow mapped from dataStore.data that substitutes a default when the key is absent. Each
 * setter writes through edit, after which the observing flows emit the new value.
 */
package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.reminder.DailyReminderSetting
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.time.LocalTime

internal class LocalSettingsDataSource(
    private val dataStore: DataStore<Preferences>,
    private val json: Json,
) : SettingsLocalDataSource {
    private val themeKey = stringPreferencesKey("theme")
    /**
     * An absent theme key reads as "system", and an absent auto-forward key reads as false.
     */
    private val themeFlow = dataStore.data.map { prefs -> prefs[themeKey] ?: "system" }
    private val autoForwardKey = booleanPreferencesKey("tasks_autoforward")
    private val autoForwardFlow = dataStore.data.map { prefs -> prefs[autoForwardKey] ?: false }

    private val reminderKey = stringPreferencesKey("daily_reminder")
    private val reminderFlow =
        dataStore.data.map { prefs ->
            val raw = prefs[reminderKey]
            // With no stored JSON, the reminder reads as enabled at "08:00".
            raw?.let { json.decodeFromString<DailyReminderSetting>(it) }
                ?: DailyReminderSetting(enabled = true, time = "08:00")
        }

    override fun observeTheme() = themeFlow

    override fun observeAutoForward() = autoForwardFlow

    override suspend fun setAutoForward(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[autoForwardKey] = enabled }
    }

    override suspend fun setDailyReminder(enabled: Boolean, time: LocalTime) {
        // The time is stored via LocalTime.toString, so 8:00 is saved as "08:00" and 8:00:30 as
        // "08:00:30".
        dataStore.edit { prefs ->
            prefs[reminderKey] =
                json.encodeToString<DailyReminderSetting>(
                    DailyReminderSetting(enabled = enabled, time = time.toString()),
                )
        }
    }

    override fun observeDailyReminder() = reminderFlow

    override suspend fun setThemeName(name: String) {
        dataStore.edit { prefs -> prefs[themeKey] = name }
    }
}
