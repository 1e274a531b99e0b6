/*
 * Robolectric tests of the task data layer, built by hand without DI: a database, the DAO,
 * scheduler and data source on top of it, and DefaultWeatherRepository over TaskUseCase. Each test
 * instance opens its own database and closes it afterwards, and the tests expect it to start with
 * no tasks. The tests cover per-day position order, creation with reminders and recurrence,
 * reordering, done and delete, deleting a recurring series, and the mappers. They also check that
 * the database dispatchers are cached.
 */
package app.tasks

import app.core.Outcome
import app.database.DatabaseDispatchers
import app.schedule.ScheduledReminder
import app.schedule.ScheduledTask
import app.tasks.data.RecurringScope
import app.tasks.usecase.GetTasksForDayUseCase
import app.tasks.usecase.TaskPositionReorderer
import app.weather.repository.DefaultWeatherRepository
import dao.DatabaseTaskSchedulerProvider
import dao.TaskDaoProvider
import database.AtomTasksDatabaseProvider
import database.TaskDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.TaskUseCase
import java.time.LocalDate
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class TasksDataTest {
    private val db = AtomTasksDatabaseProvider.provideDatabase(RuntimeEnvironment.getApplication())
    private val repo = DefaultWeatherRepository(
        TaskUseCase(TaskDaoProvider.provideDao(db), DatabaseTaskSchedulerProvider.provideScheduler(db), TaskDataSource(db)),
    )
    /**
     * A fixed day, so dates and positions do not depend on when the test runs.
     */
    private val day = LocalDate.of(2024, 5, 1)

    @After
    fun close() = db.close()

    /**
     * The reminder flag follows whether a time is given; no recurrence is set.
     */
    private suspend fun create(name: String, on: LocalDate = day, time: LocalTime? = null, parent: Long? = null) =
        repo.createTask(name, on, time != null, time, null, parent)

    @Suppress("UNCHECKED_CAST")
    private suspend fun tasksOn(on: LocalDate?) =
        ((GetTasksForDayUseCase(repo)(GetTasksForDayUseCase.Params(on)).first() as Outcome.Success).value as List<Task>)

    @Test
    fun tasksOfADayComeInPositionOrderWithTheirReminders() = runBlocking {
        create("a", time = LocalTime.of(9, 0))
        create("b")
        create("c", day.plusDays(1))
        val tasks = tasksOn(day)
        // Positions are numbered per day in creation order, starting at 1; c is counted on its own
        // day.
        assertEquals(listOf("a" to 1, "b" to 2), tasks.map { it.name to it.position })
        assertEquals(LocalTime.of(9, 0), tasks[0].reminder!!.time)
        assertNull(tasks[1].reminder)
        assertEquals(listOf("a", "b", "c"), tasksOn(null).map { it.name })
    }

    @Test
    fun createStoresTheTaskAndItsReminder() = runBlocking {
        // Recurrence and parent id are stored as given; parent 7 need not exist.
        val id = repo.createTask("r", day, true, LocalTime.of(8, 30), RecurrenceType.WEEKLY, 7L)
        val task = repo.observeById(id).first()!!
        assertEquals(listOf(false, true, RecurrenceType.WEEKLY, 7L), listOf(task.isDone, task.isRecurring, task.recurrenceType, task.parentId))
        assertEquals(day.atTime(8, 30), task.reminder!!.toDateTime())
        val plain = repo.observeById(create("p")).first()!!
        assertEquals(listOf(false, null, null), listOf(plain.isRecurring, plain.recurrenceType, plain.reminder))
        // Asking for a reminder without a time throws IllegalArgumentException, yet "x" is listed
        // below, so its task row is already stored when the error is raised.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { repo.createTask("x", day, true, null, null, null) } }
        assertEquals(listOf("r", "p", "x"), tasksOn(day).map { it.name })
    }

    @Test
    fun reorderShiftsTheTasksBetweenOnThatDayOnly() = runBlocking {
        (1..6).forEach { create("t$it") }
        create("other", day.plusDays(1))
        val reorder = TaskPositionReorderer(repo)
        // Moving position 2 to position 5 shifts positions 3 to 5 up by one: t1, t3, t4, t5, t2,
        // t6. Positions stay 1 to 6, and moving 5 back to 2 restores the original order.
        reorder(TaskPositionReorderer.Params(day, 2, 5))
        assertEquals(listOf("t1", "t3", "t4", "t5", "t2", "t6"), tasksOn(day).map { it.name })
        assertEquals((1..6).toList(), tasksOn(day).map { it.position })
        reorder(TaskPositionReorderer.Params(day, 5, 2))
        assertEquals((1..6).map { "t$it" }, tasksOn(day).map { it.name })
        // The other day's single task keeps position 1.
        assertEquals(listOf(1), tasksOn(day.plusDays(1)).map { it.position })
        repo.deleteById(tasksOn(day).first().id)
        create("t7")
        // Deleting position 1 leaves positions 2 to 6 as they were, and the new task takes the
        // highest position plus one, which is 7.
        assertEquals((2..7).toList(), tasksOn(day).map { it.position })
    }

    @Test
    fun doneRemoveAndLaterOccurrences() = runBlocking {
        val id = create("a", time = LocalTime.NOON)
        repo.setTaskDone(id, true)
        assertTrue(repo.observeById(id).first()!!.isDone)
        repo.setTaskDone(id, false)
        assertEquals(false, repo.observeById(id).first()!!.isDone)
        repo.deleteById(id)
        // After the delete, no task rows are left.
        assertEquals(emptyList<Any>(), repo.loadAll())
        val parent = create("series", day.plusDays(2))
        listOf(1L, 3, 4).forEach { create("occurrence", day.plusDays(it), parent = parent) }
        // The parent is on day+2 and its occurrences on day+1, day+3 and day+4; FUTURE_ONES
        // removes only those after the parent's day, leaving day+1 and the parent.
        repo.deleteRecurring(parent, RecurringScope.FUTURE_ONES)
        assertEquals(listOf(day.plusDays(1), day.plusDays(2)), tasksOn(null).map { it.day })
    }

    @Test
    fun mappersReadAndWriteRecurrences() {
        // Every recurrence type survives a round trip through its string form.
        RecurrenceType.values().forEach { assertEquals(it, TaskMappers.parseRecurrence(TaskMappers.recurrenceTypeToString(it))) }
        assertEquals("weekdays", TaskMappers.recurrenceTypeToString(RecurrenceType.WEEKDAYS))
        // Parsing is case-sensitive: "Daily" with a capital D is rejected.
        assertThrows(IllegalArgumentException::class.java) { TaskMappers.parseRecurrence("Daily") }
        val entity = app.schedule.Task(3L, day, "n", day, position = 2)
        // Reminder 9 belongs to task 3, at noon on day; the entity has no recurrence.
        val task = TaskMappers.toTask(ScheduledTask(entity, ScheduledReminder(9L, 3L, LocalTime.NOON, day)))
        assertEquals(Reminder(9L, LocalTime.NOON, day), task.reminder)
        assertNull(task.recurrenceType)
        // Mapping back gives an entity equal to the original.
        assertEquals(entity, TaskMappers.toTaskEntity(task))
    }

    @Test
    fun dispatchersAreMadeOncePerDatabase() {
        // Each dispatcher is made once per database and reused; the query and transaction
        // dispatchers are different objects.
        val query = DatabaseDispatchers.queryDispatcher(db)
        assertSame(query, DatabaseDispatchers.queryDispatcher(db))
        assertSame(DatabaseDispatchers.transactionDispatcher(db), DatabaseDispatchers.transactionDispatcher(db))
        assertNotSame(query, DatabaseDispatchers.transactionDispatcher(db))
    }
}
