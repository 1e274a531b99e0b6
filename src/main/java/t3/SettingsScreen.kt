/*
 * Draws settings from the view model's current state values and sends each click back to it. The
 * theme button opens the theme selector with the current key, and the key it hands back becomes a
 * ThemeMode that is saved. Only the title and two buttons are drawn until the daily reminder state
 * is non-null.
 */
package t3

import a0.Text
import app.designsystem.Button
import app.designsystem.dialogs.TimePickerDialog
import app.result.Result
import app.result.ResultCallback
import app.settings.ThemeMode
import app.settings.destinations.ThemeSelectorScreenDestination
import f0.Composer
import f0.mutableStateOf
import java.time.LocalTime

/** The settings: theme (through the theme selector's result), auto-forward and the daily reminder. */
fun SettingsScreen(dependency: SettingsDependency, resultRecipient: ResultCallback, composer: Composer, changed: Int) {
    val viewModel = dependency.viewModel
    resultRecipient.deliver({ result: Result ->
        if (result is Result.Value) viewModel.setTheme(ThemeMode.fromKey(result.value as String))
    }, composer, 0)
    Text("Settings", composer = composer)
    val theme = viewModel.theme.value.key
    Button("Theme: $theme", composer) { dependency.navigator.navigate(ThemeSelectorScreenDestination.INSTANCE.forSelectedTheme(theme)) }
    val autoForward = viewModel.autoForward.value
    Button("Auto-forward: ${onOff(autoForward)}", composer) { viewModel.setAutoForward(!autoForward) }
    val reminder = viewModel.dailyReminder.value ?: return
    // A reminder without a time is shown and saved as 08:00.
    val time = reminder.time ?: LocalTime.of(8, 0)
    Button("Daily reminder: ${onOff(reminder.isEnabled)}", composer) { viewModel.setDailyReminder(!reminder.isEnabled, time) }
    // Whether the time picker is open is kept in composer state under the key pickTime. Confirming
    // saves the picked time and keeps the current enabled flag.
    val pickTime = composer.mutableStateOf("pickTime", false)
    Button("Daily reminder time: $time", composer) { pickTime.value = true }
    if (pickTime.value) {
        TimePickerDialog({ pickTime.value = false }, time, {
            viewModel.setDailyReminder(reminder.isEnabled, it)
            pickTime.value = false
        }, composer)
    }
}

private fun onOff(on: Boolean) = if (on) "on" else "off"
