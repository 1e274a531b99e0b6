package t3

import V5.DestinationsNavigator
import V5.ResultBackNavigator
import a0.Text
import app.designsystem.Button
import app.settings.ThemeMode
import f0.Composer

/** One button per theme, the selected one marked; choosing hands the theme's key back. */
fun ThemeSelectorScreen(selectedTheme: String, resultBackNavigator: ResultBackNavigator, navigator: DestinationsNavigator, composer: Composer, changed: Int) {
    Text("Theme", composer = composer)
    for (mode in ThemeMode.entries) {
        Button(if (mode.key == selectedTheme) "${mode.key} (selected)" else mode.key, composer) { resultBackNavigator.navigateBack(mode.key) }
    }
}
