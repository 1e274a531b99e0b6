package home

/** Marks this package's view model as one that Hilt's view-model factory makes. */
object HomeKeyModule {
    @JvmStatic
    fun provide() = true
}
