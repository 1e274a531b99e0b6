/*
 * Drives the real app under Robolectric with text commands, then checks the rendered lines and the
 * repository's contents. Tasks are seeded through a postpone factory built from DI bindings.
 * Before each test, WorkManager's static instances are cleared. run applies commands in order,
 * shows waits for lines to appear, and await polls a condition on the main looper while background
 * deletions finish.
 */
package app

import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.TestApp.await
import app.TestApp.di
import app.TestApp.launchMain
import app.TestApp.provided
import app.TestApp.resetWorkManager
import app.TestApp.run
import app.TestApp.shows
import app.core.Outcome
import app.tasks.RecurrenceType
import app.weather.repository.WeatherRepository
import com.costular.atomtasks.postponetask.ui.PostponeTaskActivity
import com.costular.atomtasks.tasks.worker.TASK_ID
import domain.PostponeFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Fixed when the test instance is built; the dates in the commands and checks are derived from
     * it.
     */
    private val today = LocalDate.now()
    /**
     * A getter, so each use looks the binding up in the current application's component.
     */
    private val repo get() = di<WeatherRepository>("defaultWeatherRepository")

    @Before
    fun reset() = resetWorkManager()

    /**
     * Returns the new task's id. The cast fails if creation reports anything but success. type,
     * when given, makes the task recurring.
     */
    private fun seed(name: String, day: LocalDate = today, type: RecurrenceType? = null) = runBlocking {
        ((PostponeFactory(repo, di("reminderScheduler"), di("notificationManager")))(PostponeFactory.Params(name, day, null, type)) as Outcome.Success).value as Long
    }

    private fun tasks(day: LocalDate?) = runBlocking { repo.observeByDate(day).first() }

    @Test
    fun createATaskForAPickedDateWithAReminder() {
        val host = launchMain()
        host.run("click Add task", "click Save")
        // Saving with no name stays on the New task screen and shows the EmptyName error.
        assertTrue(host.shows("Not saved: EmptyName", "New task"))
        // The date is two days ahead and the reminder is at 07:15, so the agenda needs two Next
        // day clicks to show it.
        host.run("type Name Call", "click Change date", "date ${today.plusDays(2)}", "click OK", "click Set reminder", "time 07:15", "click OK", "click Save")
        host.run("click Next day", "click Next day")
        assertTrue(host.shows("[ ] Call at 07:15"))
    }

    @Test
    fun editNameAndDayAndARecurringSeries() {
        seed("a")
        val host = launchMain()
        host.run("click Open a", "type Name b", "click Change date", "date ${today.plusDays(1)}", "click OK", "click Save")
        // Moving the task to tomorrow takes it off today's agenda.
        assertTrue("[ ] b" !in host.settle())
        host.run("click Next day")
        assertTrue(host.shows("[ ] b"))
        val series = seed("m", type = RecurrenceType.MONTHLY)
        // This and later tasks applies the new name to the whole monthly series.
        host.run("click Previous day", "click Open m", "type Name m2", "click This and later tasks", "click Save")
        // The 12 occurrences whose parentId is the seeded id all carry the new name.
        assertEquals(List(12) { "m2" }, tasks(null).filter { it.parentId == series }.map { it.name })
    }

    @Test
    fun taskActionsMoveAndPostpone() {
        listOf("a", "b", "c").forEach { seed(it) }
        val host = launchMain()
        // Pending rows start with "[ ] ", so done rows and other text are left out.
        fun pending() = host.settle().filter { it.startsWith("[ ] ") }
        host.run("click Actions a", "click Move down")
        assertEquals(listOf("[ ] b", "[ ] a", "[ ] c"), pending())
        host.run("click Actions a", "click Move up")
        assertEquals(listOf("[ ] a", "[ ] b", "[ ] c"), pending())
        host.run("click Actions a", "click Postpone")
        // Postpone moves a to tomorrow and leaves b and c on today.
        assertEquals(listOf("[ ] b", "[ ] c"), pending())
        assertEquals(listOf("a"), tasks(today.plusDays(1)).map { it.name })
    }

    @Test
    fun deleteATaskOrItsLaterOccurrencesAndTheTaskOrderHint() {
        val series = seed("w", type = RecurrenceType.WEEKLY)
        // The series head and every occurrence pointing to it, as days.
        fun occurrences() = tasks(null).filter { it.id == series || it.parentId == series }.map { it.day }
        val all = occurrences()
        val host = launchMain()
        // The task-order hint is showing on this launch.
        assertTrue(host.shows("Reorder a task with Move up or Move down in its actions"))
        // Seven Next day clicks reach the occurrence one week ahead, and plain Delete removes only
        // that day.
        host.run(*Array(7) { "click Next day" }, "click Delete w")
        // The deletion finishes in background work, so the check polls.
        await("plain delete") { occurrences() == all - today.plusWeeks(1) }
        // Seven more clicks reach two weeks ahead. Deleting that occurrence and later ones, after
        // the first week's was already removed, leaves only today's.
        host.run(*Array(7) { "click Next day" }, "click Delete w and later")
        await("delete and later") { occurrences() == listOf(today) }
    }

    @Test
    fun postponeFromTheNotification() {
        val id = seed("a")
        // Opens the postpone activity directly with the task id as an extra.
        val activity = Robolectric.buildActivity(PostponeTaskActivity::class.java, Intent().putExtra(TASK_ID, id)).setup().get()
        // The activity finishes after the postpone; by then the only task is dated tomorrow.
        await("finish") { activity.isFinishing }
        assertEquals(today.plusDays(1), tasks(null).single().day)
    }

    @Test
    fun settingsThemeAutoForwardAndDailyReminder() {
        val host = launchMain()
        // The text and background colours the screen reports under the dark theme.
        val dark = "Colours: text #FFE6E1E5 on #FF1C1B1F"
        // The theme button starts at system, the view model's initial theme.
        host.run("click Settings", "click Theme: system", "click dark")
        assertTrue(host.shows(dark, "[Theme: dark]"))
        // The dark colours remain after going back to the agenda, so the theme applies beyond
        // settings.
        host.run("back")
        assertTrue(host.shows(dark, "[Add task]"))
        host.run("click Settings", "click Auto-forward: off")
        assertTrue(host.shows("[Auto-forward: on]"))
        // The time button starts at 08:00, the time shown for a reminder with no time set.
        host.run("click Daily reminder time: 08:00", "time 21:00", "click OK")
        assertTrue(host.shows("[Daily reminder time: 21:00]"))
    }

    @Test
    fun onboardingReachesTheAgendaByEachPath() {
        val host = launchMain(onboarded = false)
        // Reads the DataStore through its cached provider field, not through a binding method.
        val store = provided<DataStore<Preferences>>("provideDataStoreProvider")
        val paths = listOf(
            arrayOf("click Start", "click Next", "click Enable notifications"),
            arrayOf("click Start", "click Next", "click Not now"),
            arrayOf("click Skip"),
            arrayOf("click Close"),
        )
        // Each path must end on today's agenda.
        for (path in paths) {
            assertTrue(host.shows("Welcome: plan the tasks of each day"))
            host.run(*path)
            assertTrue(host.shows("Tasks of $today"))
            // Setting tutorial_onboarding to true brings the welcome screen back, which the next
            // path's first check expects.
            runBlocking { store.edit { it[booleanPreferencesKey("tutorial_onboarding")] = true } }
        }
    }
}
