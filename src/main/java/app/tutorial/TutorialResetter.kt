/*
 * Marks onboarding as shown by delegating to the tutorial repository.
 */
package app.tutorial

class TutorialResetter(
    private val tutorialRepository: TutorialRepository,
) {
    suspend fun markOnboardingShown(params: Unit) {
        tutorialRepository.completeOnboarding()
    }
}
