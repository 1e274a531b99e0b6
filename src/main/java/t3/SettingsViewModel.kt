/*
 * Exposes theme, auto-forward and daily reminder as state flows that are collected eagerly in the
 * view model's scope. Each change launches a coroutine. A write is not applied to these flows
 * directly; the new value appears only when the repository's flow emits it. Until the first
 * emission, theme reads SYSTEM, auto-forward reads false and the daily reminder reads null.
 */
package t3

import analytics.AtomAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reminder.DailyReminderToggle
import app.reminder.ObserveDailyReminderUseCase
import app.settings.ThemeMode
import java.time.LocalTime
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import settings.LocalTaskDataSource
import settings.TaskEditFactory
import settings.TaskFactory
import settings.TaskFactoryHelper

/** The settings: theme, auto-forward and the daily reminder. */
class SettingsViewModel(
    observeTheme: TaskFactoryHelper,
    private val setThemeMode: TaskEditFactory,
    observeAutoForward: LocalTaskDataSource,
    private val setAutoForwardEnabled: TaskFactory,
    observeDailyReminder: ObserveDailyReminderUseCase,
    private val updateDailyReminder: DailyReminderToggle,
    analytics: AtomAnalytics,
) : ViewModel() {
    val theme = observeTheme(Unit).stateIn(viewModelScope, SharingStarted.Eagerly, ThemeMode.SYSTEM)

    val autoForward = observeAutoForward(Unit).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val dailyReminder = observeDailyReminder(Unit).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun setTheme(mode: ThemeMode) = viewModelScope.launch { setThemeMode(mode) }

    fun setAutoForward(enabled: Boolean) = viewModelScope.launch { setAutoForwardEnabled(enabled) }

    /**
     * The enabled flag and the time always travel together, so changing one must pass the current
     * value of the other.
     */
    fun setDailyReminder(enabled: Boolean, time: LocalTime) = viewModelScope.launch {
        updateDailyReminder.updateReminder(DailyReminderToggle.Params(enabled, time))
    }
}
