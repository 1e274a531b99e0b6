package N2

/** Marks this package's view model as one that Hilt's view-model factory makes. */
object TaskEditKeyModule {
    @JvmStatic
    fun provide() = true
}
