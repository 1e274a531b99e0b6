/*
 * Robolectric tests of the settings repository from the DI graph: the defaults are a SYSTEM theme,
 * auto-forward off and a daily reminder on at 08:00. Each test writes a value and then reads the
 * first emission again to see it. The last test checks that TutorialResetter clears the
 * pending-onboarding flag but leaves the task-order flag true.
 */
package app.settings

import app.TestApp.di
import app.core.Outcome
import app.reminder.DailyReminder
import app.tutorial.DataStoreTutorialRepository
import app.tutorial.TutorialResetter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    /**
     * Looked up once per test instance, when the test class is constructed.
     */
    private val settings = di<SettingsRepository>("settingsRepositoryImpl")

    @Test
    fun themeIsSystemUntilSet() = runBlocking {
        assertEquals(ThemeMode.SYSTEM, settings.observeTheme().first())
        settings.setTheme(ThemeMode.DARK)
        assertEquals(ThemeMode.DARK, settings.observeTheme().first())
    }

    @Test
    fun autoForwardIsOffUntilSet() = runBlocking {
        assertEquals(false, settings.observeAutoForward().first())
        settings.setAutoForward(true)
        assertEquals(true, settings.observeAutoForward().first())
        settings.setAutoForward(false)
        assertEquals(false, settings.observeAutoForward().first())
    }

    @Test
    fun dailyReminderIsOnAtEightUntilSet() = runBlocking {
        assertEquals(DailyReminder(true, LocalTime.of(8, 0)), settings.observeDailyReminder().first())
        settings.setDailyReminder(false, LocalTime.of(21, 15))
        assertEquals(DailyReminder(false, LocalTime.of(21, 15)), settings.observeDailyReminder().first())
    }

    @Test
    fun resetterMarksOnboardingShownAndKeepsTheTaskOrderHint() = runBlocking {
        val tutorial = di<DataStoreTutorialRepository>("preferenceStore")
        @Suppress("UNCHECKED_CAST")
        suspend fun onboardingPending() = ((tutorial.getOnboardingFlow() as Outcome.Success).value as Flow<Boolean>).first()
        assertEquals(true, onboardingPending())
        TutorialResetter(tutorial).markOnboardingShown(Unit)
        assertEquals(false, onboardingPending())
        // The task-order flag is true by default and is not touched by the reset.
        assertEquals(true, tutorial.getTaskOrderFlow().first())
    }
}
