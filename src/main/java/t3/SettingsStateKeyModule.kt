package t3

/** Marks this package's view model as one that Hilt's view-model factory makes. */
object SettingsStateKeyModule {
    @JvmStatic
    fun provide() = true
}
