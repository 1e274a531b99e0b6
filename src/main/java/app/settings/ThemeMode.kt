package app.settings

/** The app's theme; key is how it is stored. */
enum class ThemeMode(val key: String) {
    LIGHT("light"),
    DARK("dark"),
    SYSTEM("system"),
    ;

    companion object {
        @JvmStatic
        fun fromKey(key: String) = entries.first { it.key == key }
    }
}
