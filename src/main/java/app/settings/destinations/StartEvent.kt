package app.settings.destinations

/** The theme selector's arguments: the theme key selected now. */
data class StartEvent(val selectedTheme: String)
