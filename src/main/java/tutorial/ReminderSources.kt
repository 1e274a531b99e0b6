package tutorial

import app.core.Outcome
import app.tutorial.TutorialRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Whether onboarding is still pending; not pending when the repository reports a failure. */
class ReminderSource(private val tutorialRepository: TutorialRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(params: Unit) = when (val outcome = tutorialRepository.getOnboardingFlow()) {
        is Outcome.Success -> outcome.value as Flow<Boolean>
        is Outcome.Failure -> flowOf(false)
    }
}

/** Whether the task-order hint is still pending. */
class ReminderFlowSource(private val tutorialRepository: TutorialRepository) {
    operator fun invoke(params: Unit) = tutorialRepository.getTaskOrderFlow()
}

class ReminderRepository(tutorialRepository: TutorialRepository)
