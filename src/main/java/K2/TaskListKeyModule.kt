package K2

/** Marks this package's view model as one that Hilt's view-model factory makes. */
object TaskListKeyModule {
    @JvmStatic
    fun provide() = true
}
