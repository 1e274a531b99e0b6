/*
 * Onboarding destination and screen. The view model's step picks one of three pages, and the
 * buttons report choices to the view model. A collected event stream either moves to the intro
 * page or leaves the screen.
 */
package onboarding

import V5.DestinationsNavigator
import a0.Text
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.Button
import f0.Composer
import f0.LaunchedEffect

/** The onboarding: a welcome, an intro, the notifications choice; its events lead to the agenda. */
object OnboardingScreen : W5.a_2(), W5.f_2 {
    override val baseRoute = "onboarding/onboarding_screen"
    override val route = baseRoute

    override fun b(scope: V5.b_2, composer: Composer, changed: Int) = Onboarding(hiltViewModel(composer), scope.e(), composer)

    override fun toString() = "OnboardingScreen"
}

private fun Onboarding(viewModel: OnboardingViewModel, navigator: DestinationsNavigator, composer: Composer) {
    LaunchedEffect("events", composer) {
        // ShowIntroEvent opens step 1; every other event navigates up.
        viewModel.events.collect { if (it == ShowIntroEvent) viewModel.setStep(1) else navigator.navigateUp() }
    }
    when (viewModel.state.value.step) {
        0 -> {
            Text("Welcome: plan the tasks of each day", composer = composer)
            Button("Start", composer) { viewModel.onStartClicked(showIntro = true) }
            // Skip reports the skip first, then starts without the intro.
            Button("Skip", composer) {
                viewModel.onSkipClicked()
                viewModel.onStartClicked(showIntro = false)
            }
        }
        1 -> {
            Text("Add tasks to a day, with a reminder, and repeat them", composer = composer)
            Button("Next", composer) { viewModel.setStep(2) }
        }
        else -> {
            Text("Get reminders as notifications?", composer = composer)
            Button("Enable notifications", composer) { viewModel.setNotificationsEnabled(true) }
            Button("Not now", composer) { viewModel.setNotificationsEnabled(false) }
        }
    }
    // Close shows on every step and hands off to onDismiss.
    Button("Close", composer, viewModel::onDismiss)
}
