package onboarding

/** Marks this package's view model as one that Hilt's view-model factory makes. */
object OnboardingKeyModule {
    @JvmStatic
    fun provide() = true
}
