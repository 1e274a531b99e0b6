/*
 * Four one-call wrappers over the settings repository: two return the theme and auto-forward
 * flows, and two write those values. The observers take a Unit parameter. The setters are suspend
 * functions, so they must be called from a coroutine.
 */
package settings

import app.settings.SettingsRepository
import app.settings.ThemeMode

/** Observes the theme. */
class TaskFactoryHelper(private val settingsRepository: SettingsRepository) {
    operator fun invoke(params: Unit) = settingsRepository.observeTheme()
}

/** Sets the theme. */
class TaskEditFactory(private val settingsRepository: SettingsRepository) {
    suspend operator fun invoke(mode: ThemeMode) = settingsRepository.setTheme(mode)
}

/** Observes auto-forward. */
class LocalTaskDataSource(private val settingsRepository: SettingsRepository) {
    operator fun invoke(params: Unit) = settingsRepository.observeAutoForward()
}

/** Sets auto-forward. */
class TaskFactory(private val settingsRepository: SettingsRepository) {
    suspend operator fun invoke(enabled: Boolean) = settingsRepository.setAutoForward(enabled)
}
