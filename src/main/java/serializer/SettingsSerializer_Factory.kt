package serializer

import androidx.datastore.preferences.core.PreferencesSerializer

object SettingsSerializer_Factory {
    /** The settings file's format: the library's own Preferences serializer. */
    @JvmStatic
    fun create() = PreferencesSerializer
}
