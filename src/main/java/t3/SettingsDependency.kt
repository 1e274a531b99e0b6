package t3

import V5.DestinationsNavigator

/** What the settings screen gets from the host: its view model and a navigator. */
class SettingsDependency(val viewModel: SettingsViewModel, val navigator: DestinationsNavigator)
