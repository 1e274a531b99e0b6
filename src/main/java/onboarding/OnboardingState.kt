/*
 * Onboarding's screen state, a step counter starting at zero, and marker objects for its
 * navigation and analytics events.
 */
package onboarding

data class OnboardingState(val step: Int = 0)

/** Navigation events. */
data object ShowTasksEvent

data object ShowIntroEvent

/** Analytics events. */
data object StartEvent

data object SkipEvent

data object DismissEvent

data class NotificationsToggle(val enabled: Boolean)
