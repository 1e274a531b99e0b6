/*
 * Checks screens and navigation under Robolectric: which screen a launch opens, how the agenda
 * changes day and marks tasks, each graph's route and start destination, how a route argument
 * comes back, and the date picker dialog's callbacks. Tasks are seeded straight through the
 * repository's createTask, and screens are read as lists of text lines from the host.
 */
package app

import Y1.x_2
import a0.DatePickerState
import agenda.AgendaScreen
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.TestApp.di
import app.TestApp.launchMain
import app.TestApp.run
import app.TestApp.shows
import app.designsystem.dialogs.DatePickerDialogKt
import app.settings.destinations.StartEvent
import app.settings.destinations.ThemeSelectorScreenDestination
import app.weather.repository.WeatherRepository
import com.costular.atomtasks.ui.home.MainActivity
import com.ramcosta.composedestinations.generated.agenda.navgraphs.AgendaNavGraph
import com.ramcosta.composedestinations.generated.detail.navgraphs.TaskDetailNavGraph
import com.ramcosta.composedestinations.generated.navgraphs.MainNavGraph
import com.ramcosta.composedestinations.generated.onboarding.navgraphs.OnboardingNavGraph
import com.ramcosta.composedestinations.generated.settings.navgraphs.SettingsNavGraph
import detail.TaskDetailDestination
import f0.Composer
import f0.Element
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class UiTest {
    private val today = LocalDate.now()

    /**
     * Creates a task on the given day, today by default, with the other arguments false or null.
     */
    private fun seed(name: String, day: LocalDate = today) =
        runBlocking { di<WeatherRepository>("defaultWeatherRepository").createTask(name, day, false, null, null, null) }

    @Test
    fun startOpensOnboardingWhenPendingElseTheAgendaOfToday() {
        // Index 1 of the screen holds its heading, which is the welcome text while onboarding is
        // pending.
        assertEquals("Welcome: plan the tasks of each day", launchMain(onboarded = false).settle()[1])
        seed("first")
        seed("second")
        // settle with a condition waits until the second seeded task is listed.
        val screen = launchMain().settle { "[ ] second" in it }
        assertEquals("Tasks of $today", screen[1])
        // Tasks seeded one after another are listed in that order, the later one last.
        assertEquals(listOf("[ ] first", "[ ] second"), screen.filter { it.startsWith("[ ] ") }.takeLast(2))
    }

    @Test
    fun agendaChangesDayMarksDoneAndAddsForTheShownDay() {
        seed("today")
        seed("tomorrow", today.plusDays(1))
        val host = launchMain()
        host.run("click Next day")
        // Tomorrow's task shows and today's does not.
        assertTrue(host.shows("[ ] tomorrow") && "[ ] today" !in host.settle())
        host.run("click Previous day")
        assertTrue(host.shows("[ ] today"))
        host.run("click Done today")
        // Done rows start with "[x]".
        assertTrue(host.shows("[x] today"))
        // Add task on the shown day presets that day, tomorrow here, as the new task's date. Index
        // 1 holds the title and index 3 the date.
        val detail = host.run("click Next day", "click Add task")
        assertEquals(listOf("New task", "Date: ${today.plusDays(1)}"), listOf(detail[1], detail[3]))
    }

    @Test
    fun graphsRoutesAndArguments() {
        // main has a bare route, and nested graphs are prefixed with their module's name. The task
        // detail route declares taskId and date as query arguments.
        assertEquals(listOf("main", "agenda/agenda", "onboarding/onboarding", "settings/settings", "detail/task_detail?taskId={taskId}&date={date}"),
            listOf(MainNavGraph.INSTANCE, AgendaNavGraph.INSTANCE, OnboardingNavGraph.INSTANCE, SettingsNavGraph, TaskDetailNavGraph.INSTANCE).map { it.route })
        assertEquals(listOf(AgendaNavGraph.INSTANCE, AgendaScreen, OnboardingScreen, ThemeSelectorScreenDestination.INSTANCE.let { SettingsNavGraph.startRoute }, TaskDetailDestination),
            listOf(MainNavGraph.INSTANCE, AgendaNavGraph.INSTANCE, OnboardingNavGraph.INSTANCE, SettingsNavGraph, TaskDetailNavGraph.INSTANCE).map { it.startRoute })
        assertEquals("agenda/agenda", MainNavGraph.INSTANCE.defaultStartDirection.route)
        // The null date is left out of the route, so only taskId=3 appears.
        assertEquals("detail/task_detail?taskId=3", TaskDetailNavGraph.INSTANCE.invoke(taskargs.TaskDetailArgs(3L)).route)
        val controller = x_2(Robolectric.buildActivity(MainActivity::class.java).get())
        controller.setGraph(MainNavGraph.INSTANCE) {}
        controller.navigate(ThemeSelectorScreenDestination.INSTANCE.forSelectedTheme("a/b c").route)
        val entry = controller.current!!
        // An argument with a slash and a space comes back unchanged after a trip through a route.
        assertEquals(StartEvent("a/b c"), entry.destination.argsFrom(entry.arguments))
        // Reading arguments that lack the required one throws, whether from a Bundle or from a
        // SavedStateHandle.
        assertThrows(RuntimeException::class.java) { ThemeSelectorScreenDestination.INSTANCE.argsFrom(Bundle()) }
        assertThrows(RuntimeException::class.java) { ThemeSelectorScreenDestination.INSTANCE.argsFrom(SavedStateHandle()) }
    }

    @Test
    fun datePickerDialogReportsThePickedDateOnlyOnConfirm() {
        val events = mutableListOf<Any>()
        // Composes only the dialog, starting at 2024-05-01, and records confirmed dates and
        // dismissals in events.
        val composer = Composer(Robolectric.buildActivity(MainActivity::class.java).get()) { c, _ ->
            DatePickerDialogKt.datePickerDialog({ events += "dismiss" }, LocalDate.of(2024, 5, 1), { date: LocalDate -> events += date }, c, 0)
        }
        val screen = composer.compose()
        assertEquals(listOf("<date picker: 2024-05-01>", "[OK]", "[Cancel]"), screen.map { it.toString() })
        val state = screen[0].action as DatePickerState
        // Finds a button by its label and runs its click action.
        fun click(label: String) = screen.first { it.kind == Element.Kind.BUTTON && it.label == label }.action.let { (it as () -> Unit)() }
        // OK with no change reports the initial date.
        click("OK")
        // 09:00 local time on 2024-06-02, as epoch millis; the next OK reports that date.
        state.selectedDateMillis = LocalDate.of(2024, 6, 2).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        click("OK")
        // Cancel reports a dismissal.
        click("Cancel")
        state.selectedDateMillis = null
        // With no date selected, OK reports nothing, so events end at "dismiss".
        click("OK")
        assertEquals(listOf(LocalDate.of(2024, 5, 1), LocalDate.of(2024, 6, 2), "dismiss"), events)
        // Composing the dialog registered it with the composer.
        assertFalse(composer.dialogs.isEmpty())
    }
}
