package n3

/** Marks this package's view model as one that Hilt's view-model factory makes. */
object TaskSettingsKeyModule {
    @JvmStatic
    fun provide() = true
}
