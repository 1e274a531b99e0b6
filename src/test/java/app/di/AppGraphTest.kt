/*
 * Robolectric tests that drive the Hilt-built app graph from TestApp end to end. Objects are
 * fetched by binding name through di and provided, and the tests run use cases, WorkManager
 * workers, broadcast receivers and the onboarding ViewModel. They then check the stored tasks and
 * settings, the state of the unique work, the posted notifications and the Analytics log lines.
 * WorkManager is reset around every test, so the work(name) lookups only see work enqueued by the
 * current test.
 */
package app.di

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ViewModelProvider
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import androidx.work.impl.WorkManagerImpl
import app.TestApp.app
import app.TestApp.await
import app.TestApp.di
import app.TestApp.provided
import app.TestApp.resetWorkManager
import app.TestApp.work
import app.TestApp.workOf
import app.core.Outcome
import app.reminder.DailyReminder
import app.reminder.DailyReminderToggle
import app.settings.SettingsRepository
import app.tasks.DeleteScope
import app.tasks.RecurrenceType
import app.tasks.Task
import app.tasks.TaskError
import app.tasks.usecase.RecurringTaskCreator
import app.todo.R
import app.weather.repository.WeatherRepository
import com.costular.atomtasks.data.BootReceiver
import com.costular.atomtasks.data.database.AtomTasksDatabase
import com.costular.atomtasks.tasks.receiver.MarkTaskAsDoneReceiver
import com.costular.atomtasks.data.settings.dailyreminder.DailyReminderWorker
import com.costular.atomtasks.tasks.worker.NotifyTaskWorker
import com.costular.atomtasks.tasks.worker.SetTasksRemindersWorker
import com.costular.atomtasks.tasks.worker.TASK_ID
import com.costular.atomtasks.ui.home.MainActivity
import core.ReminderScheduler
import dailyreminder.AlarmScheduler
import domain.PostponeFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import tutorial.ReminderSource
import notification.NotificationHelper
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingViewModel
import onboarding.ShowIntroEvent
import onboarding.ShowTasksEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    /**
     * Taken once per test instance; every date below is an offset from it.
     */
    private val today = LocalDate.now()
    /**
     * A getter, so each read looks the named binding up in the graph again.
     */
    private val repo get() = di<WeatherRepository>("defaultWeatherRepository")
    /**
     * The create-task use case, built by hand from the repository, the reminder scheduler and the
     * notification manager bindings, and invoked as a function with PostponeFactory.Params.
     */
    private val createTask get() = PostponeFactory(repo, di("reminderScheduler"), di("notificationManager"))

    private val editTask get() = provided<RecurringTaskCreator>("recurringTaskCreatorProvider")

    /**
     * Runs both before and after each test, so work left over from one test never shows up in
     * another test's state or work lookups.
     */
    @Before
    @After
    fun reset() = resetWorkManager()

    /**
     * Unwraps the new task's id; a Failure outcome fails the cast and so fails the test.
     */
    private suspend fun create(name: String, on: LocalDate = today, time: LocalTime? = null, type: RecurrenceType? = null) =
        (createTask(PostponeFactory.Params(name, on, time, type)) as Outcome.Success).value as Long

    /**
     * First emission only; the !! fails the test when no task has that id.
     */
    private suspend fun task(id: Long) = repo.observeById(id).first()!!

    @Suppress("UNCHECKED_CAST")
    private suspend fun all() = repo.observeByDate(null).first()

    /**
     * single() throws unless exactly one work entry exists under that unique name.
     */
    private fun state(name: String) = work(name).single().state

    @Test
    fun startInjectsTheAppAndMakesEveryViewModel() {
        // The same component object on both calls shows that the graph is built once for the app.
        assertSame(app.generatedComponent(), app.generatedComponent())
        // WorkManager must create workers through Hilt's factory, or injected workers such as
        // NotifyTaskWorker could not be built.
        assertTrue((WorkManagerImpl.getInstance(app) as WorkManagerImpl).configuration.workerFactory is HiltWorkerFactory)
        // Exact class comparison, so a subclass would not pass.
        assertTrue(app.settingsStore.javaClass == core.SettingsStore::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each of these ViewModels must be creatable through the activity's default provider,
        // which for a Hilt activity goes through the Hilt factory.
        for (type in listOf(N2.AgendaViewModel::class, com.costular.atomtasks.ui.home.MainViewModel::class, OnboardingViewModel::class, n3.TaskActionsViewModel::class, t3.SettingsViewModel::class, K2.TaskDetailViewModel::class)) {
            assertTrue(type.isInstance(ViewModelProvider(activity)[type.java]))
        }
    }

    @Test
    fun editKeepsOrAppendsAndMovesTheReminder() = runBlocking {
        // Two days ahead keeps a 07:00 reminder in the future, so its work stays ENQUEUED.
        val day = today.plusDays(2)
        // Task a gets position 1 and b gets 2 on day; c is first on the following day.
        val id = create("a", day)
        create("b", day)
        create("c", day.plusDays(1))
        // An empty name and an unknown id are both rejected, and the check below shows that
        // neither rejected edit changed the task.
        assertEquals(Outcome.Failure(TaskError.EmptyName), editTask(RecurringTaskCreator.Params(id, "", day, null, null, null)))
        assertEquals(Outcome.Failure(TaskError.NotFound), editTask(RecurringTaskCreator.Params(id + 99, "x", day, null, null, null)))
        assertEquals("a", task(id).name)
        assertEquals(Outcome.Success(Unit), editTask(RecurringTaskCreator.Params(id, "a2", day, LocalTime.of(7, 0), null, null)))
        // Same day, so the position stays 1 while the name and the reminder change.
        assertEquals(listOf("a2", 1, LocalTime.of(7, 0)), task(id).let { listOf(it.name, it.position, it.reminder?.time) })
        assertEquals(WorkInfo.State.ENQUEUED, state(ReminderScheduler.workName(id)))
        // Moving to the next day, where c already holds position 1, appends a at position 2; the
        // null time drops the reminder and cancels its work.
        editTask(RecurringTaskCreator.Params(id, "a2", day.plusDays(1), null, null, null))
        assertEquals(listOf(day.plusDays(1), 2, null), task(id).let { listOf(it.day, it.position, it.reminder) })
        assertEquals(WorkInfo.State.CANCELLED, state(ReminderScheduler.workName(id)))
    }

    @Test
    fun editOfARecurringTaskRepopulatesOnlyForFutureOnes() = runBlocking {
        val id = create("m", time = LocalTime.NOON, type = RecurrenceType.MONTHLY)
        // Neither a null scope nor SINGLE touches the 12 generated monthly occurrences, which keep
        // the name "m".
        for (scope in listOf(null, DeleteScope.SINGLE)) {
            editTask(RecurringTaskCreator.Params(id, "m-$scope", today, LocalTime.NOON, RecurrenceType.MONTHLY, scope))
            assertEquals(List(12) { "m" }, all().filter { it.parentId == id }.map { it.name })
        }
        // SINGLE_AND_FUTURE renames all 12 occurrences along with the task.
        editTask(RecurringTaskCreator.Params(id, "m2", today, LocalTime.NOON, RecurrenceType.MONTHLY, DeleteScope.SINGLE_AND_FUTURE))
        assertEquals(List(12) { "m2" }, all().filter { it.parentId == id }.map { it.name })
        // With the reminders table gone, the edit must come back as TaskError.Database rather than
        // throw.
        provided<AtomTasksDatabase>("provideDatabaseProvider").openHelper.writableDatabase.execSQL("DROP TABLE reminders")
        assertEquals(Outcome.Failure(TaskError.Database), editTask(RecurringTaskCreator.Params(id, "x", today, null, null, null)))
    }

    @Test
    fun createStoresSchedulesAndPopulates() = runBlocking {
        val id = create("r", today.plusDays(1), LocalTime.of(9, 30), RecurrenceType.WEEKLY)
        assertEquals(LocalTime.of(9, 30), task(id).reminder!!.time)
        assertEquals(WorkInfo.State.ENQUEUED, state(ReminderScheduler.workName(id)))
        val occurrences = all().filter { it.parentId == id }
        // 52 weekly occurrences, from one week after tomorrow through 52 weeks after it; the
        // task's own day is not among them.
        assertEquals((1L..52).map { today.plusDays(1).plusWeeks(it) }, occurrences.map(Task::getDay))
        assertTrue(occurrences.all { it.isRecurring && it.reminder?.time == LocalTime.of(9, 30) })
    }

    @Test
    fun dailyReminderIsStoredAndArmedForItsNextTime() = runBlocking {
        // The toggle both saves the setting and re-arms the daily alarm work through the sync
        // binding.
        val toggle = DailyReminderToggle(di("settingsRepositoryImpl"), di("dailyReminderSync"))
        // Truncation gives a whole-minute time, so the next run lies less than a full hour (or 23
        // hours) away by only the seconds already gone.
        val now = LocalTime.now().truncatedTo(ChronoUnit.MINUTES)
        for ((time, hours) in listOf(now.plusHours(1) to 1L, now.minusHours(1) to 23L)) {
            toggle.updateReminder(DailyReminderToggle.Params(true, time))
            assertEquals(DailyReminder(true, time), di<SettingsRepository>("settingsRepositoryImpl").observeDailyReminder().first())
            val delay = work(AlarmScheduler.WORK_NAME).last().initialDelayMillis
            // Worked range: for one hour ahead the delay must fall within 3,480,000..3,600,000 ms
            // (58 to 60 minutes); for a time an hour ago the alarm is set for tomorrow, 23 hours
            // ahead.
            assertTrue(delay in (hours * 60 - 2) * 60_000..hours * 3_600_000)
        }
        // Turning the reminder off cancels the latest alarm work.
        toggle.updateReminder(DailyReminderToggle.Params(false, now))
        assertEquals(WorkInfo.State.CANCELLED, work(AlarmScheduler.WORK_NAME).last().state)
    }

    /**
     * Runs one worker once with TASK_ID as input (−1 for workers that need no task) and blocks
     * until it reaches SUCCEEDED.
     */
    private fun run(worker: Class<out ListenableWorker>, taskId: Long = -1) {
        val request = OneTimeWorkRequest.Builder(worker).setInputData(workDataOf(TASK_ID to taskId)).build()
        WorkManager.getInstance(app).enqueue(request)
        await("${worker.simpleName} to succeed") { WorkManager.getInstance(app).getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED }
    }

    @Test
    fun workersAndReceiversDoTheirJobs() = runBlocking {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // ahead has a noon reminder tomorrow; past gets a reminder yesterday at noon; done is
        // yesterday and already done.
        val ahead = create("ahead", today.plusDays(1), LocalTime.NOON)
        val past = create("past", today.minusDays(1))
        repo.updateReminderTime(past, LocalTime.NOON, today.minusDays(1))
        val done = create("done", today.minusDays(1))
        repo.setTaskDone(done, true)
        run(NotifyTaskWorker::class.java, past)
        assertEquals("past", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
        // The receiver works asynchronously, hence the wait until the task is done and its
        // notification is gone.
        MarkTaskAsDoneReceiver().onReceive(app, Intent().putExtra(TASK_ID, past))
        await("marked done") { runBlocking { task(past).isDone } && notifications.allNotifications.isEmpty() }
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg.contains("MarkTaskAsDoneEvent") })
        // Undone again, so auto-forward below has something to move.
        repo.setTaskDone(past, false)
        // Cancelled by hand so that the boot worker must enqueue the reminder again.
        di<ReminderScheduler>("reminderScheduler").cancel(ahead)
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        await("boot work") { workOf(SetTasksRemindersWorker::class.java).any { it.state == WorkInfo.State.SUCCEEDED } }
        assertEquals(WorkInfo.State.ENQUEUED, work(ReminderScheduler.workName(ahead)).last().state)
        // A reminder whose time has passed gets no work at all after boot.
        assertEquals(emptyList<WorkInfo>(), work(ReminderScheduler.workName(past)))
        di<SettingsRepository>("settingsRepositoryImpl").setAutoForward(true)
        // Auto-forward moves the unfinished task from yesterday to today; the finished one stays
        // on yesterday.
        await("auto-forward") { runBlocking { task(past).day == today } }
        assertEquals(today.minusDays(1), task(done).day)
        run(DailyReminderWorker::class.java)
        // The daily reminder worker posts under NotificationHelper's fixed id and then re-arms its
        // own alarm work.
        assertEquals(app.getString(R.string.daily_reminder_title), notifications.getNotification(NotificationHelper.NOTIFICATION_ID).extras.getString(Notification.EXTRA_TITLE))
        assertEquals(WorkInfo.State.ENQUEUED, work(AlarmScheduler.WORK_NAME).last().state)
        di<SettingsRepository>("settingsRepositoryImpl").setAutoForward(false)
        // Turning auto-forward off cancels the SettingsStore work.
        await("auto-forward off") { work(core.SettingsStore.WORK_NAME).last().state == WorkInfo.State.CANCELLED }
    }

    @Test
    fun onboardingMarksItselfShownAddsTheSamplesAndEmitsAsWritten() = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java]
        val samples = setOf(app.getString(R.string.sample_task_first), app.getString(R.string.sample_task_second))
        // Launching the activity adds the two sample tasks and marks onboarding shown, both
        // asynchronously.
        await("samples, onboarding shown") { runBlocking { all().map { it.name }.toSet() == samples && !ReminderSource(di("preferenceStore"))(Unit).first() } }
        viewModel.onStartClicked(true)
        viewModel.onStartClicked(false)
        viewModel.onSkipClicked()
        viewModel.setNotificationsEnabled(true)
        viewModel.onDismiss()
        // Five calls give only four events, starting with ShowIntroEvent for onStartClicked(true),
        // while each of the five calls logs one Analytics line, in call order.
        assertEquals(listOf(ShowIntroEvent, ShowTasksEvent, ShowTasksEvent, ShowTasksEvent), viewModel.events.take(4).toList())
        assertEquals(
            listOf("StartEvent", "StartEvent", "SkipEvent", "NotificationsToggle(enabled=true)", "DismissEvent"),
            ShadowLog.getLogsForTag("Analytics").map { it.msg },
        )
        viewModel.setStep(2)
        // The step change reaches state asynchronously, hence the wait.
        await("step") { viewModel.state.value.step == 2 }
    }
}
