package app.tutorial

import app.core.Outcome
import kotlinx.coroutines.flow.Flow

interface TutorialRepository {
    suspend fun completeOnboarding()

    /** Success with a flow of whether onboarding is still pending. */
    fun getOnboardingFlow(): Outcome

    /** Whether the task-order hint is still pending. */
    fun getTaskOrderFlow(): Flow<Boolean>
}
