/*
 * Drives the onboarding screen: on creation it starts two background jobs, one recording that
 * onboarding was shown and one prefilling onboarding tasks. User actions log an analytics event
 * and mostly emit a one-off navigation event, either the intro or the task list, while setStep
 * keeps the current step in state.
 */
package onboarding

import analytics.AtomAnalytics
import base.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.tutorial.TutorialResetter
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val atomAnalytics: AtomAnalytics,
    private val prepopulateOnboardingTasksUseCase: PrepopulateOnboardingTasksUseCase,
    private val onboardingShownUseCase: TutorialResetter,
) : BaseViewModel<OnboardingState>(OnboardingState()) {

    private fun emitTasksShown() = sendEvent(ShowTasksEvent)

    private fun prepopulateTasks() {
        viewModelScope.launch { prepopulateOnboardingTasksUseCase.execute(Unit) }
    }

    private fun markOnboardingShown() {
        viewModelScope.launch { onboardingShownUseCase.markOnboardingShown(Unit) }
    }

    /**
     * Each job is launched in its own coroutine, so neither waits for the other.
     */
    init {
        markOnboardingShown()
        prepopulateTasks()
    }

    fun onStartClicked(showIntro: Boolean) {
        atomAnalytics.log(StartEvent)
        if (showIntro) emitIntroShown() else emitTasksShown()
    }

    private fun emitIntroShown() = sendEvent(ShowIntroEvent)

    fun onSkipClicked() {
        atomAnalytics.log(SkipEvent)
    }

    fun setStep(step: Int) {
        viewModelScope.launch { setState { copy(step = step) } }
    }

    /**
     * The enabled flag is only logged here; the flow always continues to the task list.
     */
    fun setNotificationsEnabled(enabled: Boolean) {
        atomAnalytics.log(NotificationsToggle(enabled))
        emitTasksShown()
    }

    fun onDismiss() {
        atomAnalytics.log(DismissEvent)
        emitTasksShown()
    }
}
