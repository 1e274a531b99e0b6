/*
 * Keeps a task form in a state flow. A new task starts with an empty name on the "date" argument,
 * or on today. An existing task is filled once from storage. The screen changes the form through
 * edit. save sends the form to the create or the edit use case, chosen by whether a task id was
 * passed, and then stores the failure's error or sets closed. markDone and remove act on the
 * passed task id and also set closed.
 */
package K2

import analytics.AtomAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.Outcome
import app.tasks.DeleteScope
import app.tasks.RecurrenceType
import app.tasks.usecase.RecurringTaskCreator
import domain.PostponeFactory
import domain.TaskListFactory
import domain.TaskPresenter
import domain.TaskProvider
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import usecase.SettingsUseCase

/** The task detail: a new task (no task id) for a date, or an existing task to edit. */
class TaskDetailViewModel(
    savedStateHandle: SavedStateHandle,
    taskListFactory: TaskListFactory,
    getTask: TaskProvider,
    private val editTask: RecurringTaskCreator,
    private val createTask: PostponeFactory,
    analytics: AtomAnalytics,
    private val markTask: TaskPresenter,
    private val removeTask: SettingsUseCase,
) : ViewModel() {
    data class State(
        val name: String = "",
        val date: LocalDate,
        val reminderTime: LocalTime? = null,
        val recurrenceType: RecurrenceType? = null,
        val isRecurring: Boolean = false,
        val recurringUpdateStrategy: DeleteScope? = null,
        val isDone: Boolean = false,
        /** What stopped the last save, such as TaskError.EmptyName. */
        val error: Any? = null,
        /** Saved, done or removed: the screen goes back. */
        val closed: Boolean = false,
    )

    /**
     * Null when no "taskId" argument was passed, which makes this a new task; toLong throws
     * NumberFormatException if the text is not a number.
     */
    val taskId = savedStateHandle.get<String>("taskId")?.toLong()

    /**
     * The argument is ISO date text read with LocalDate.parse; without it the form starts on
     * today.
     */
    private val mutableState = MutableStateFlow(State(date = savedStateHandle.get<String>("date")?.let(LocalDate::parse) ?: LocalDate.now()))
    val state = mutableState.asStateFlow()

    init {
        if (taskId != null) {
            viewModelScope.launch {
                // first() takes the stored task once rather than following it. A missing task
                // leaves the form as it is.
                val task = getTask(taskId).first() ?: return@launch
                mutableState.update {
                    // Only these fields are copied; recurringUpdateStrategy, error and closed keep
                    // their current values.
                    it.copy(
                        name = task.name, date = task.day, reminderTime = task.reminder?.time,
                        recurrenceType = task.recurrenceType, isRecurring = task.isRecurring, isDone = task.isDone,
                    )
                }
            }
        }
    }

    /**
     * The reducer runs inside update, so concurrent edits are applied one after another, e.g. edit
     * { copy(name = "Buy milk") }.
     */
    fun edit(change: State.() -> State) = mutableState.update(change)

    fun save() = viewModelScope.launch {
        // A snapshot taken when the coroutine starts; edits made while the use case runs do not
        // reach this save.
        val form = state.value
        val outcome = if (taskId == null) {
            createTask(PostponeFactory.Params(form.name, form.date, form.reminderTime, form.recurrenceType))
        } else {
            editTask(
                RecurringTaskCreator.Params(taskId, form.name, form.date, form.reminderTime, form.recurrenceType, form.recurringUpdateStrategy),
            )
        }
        // Any outcome that is not a Failure counts as saved, clearing a previous error and closing
        // the screen.
        mutableState.update { if (outcome is Outcome.Failure) it.copy(error = outcome.error) else it.copy(error = null, closed = true) }
    }

    fun markDone() = close { markTask(it, true) }

    fun remove() = close { removeTask(it) }

    /**
     * For a new task (no id) nothing happens and closed stays false; otherwise the action finishes
     * before closed is set.
     */
    private fun close(action: suspend (Long) -> Unit) = viewModelScope.launch {
        action(taskId ?: return@launch)
        mutableState.update { it.copy(closed = true) }
    }
}
