/*
 * Keeps the selected day, starting today, and derives the day's tasks by switching to that day's
 * task flow each time the day changes. Two tutorial flags are state flows that stay null until
 * first read. Marking and removing tasks run in viewModelScope through use cases; the list itself
 * is never edited here and changes only when the observed flow emits again.
 */
package N2

import analytics.AtomAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.Outcome
import app.tasks.DeleteScope
import app.tasks.Task
import app.tasks.usecase.GetTasksForDayUseCase
import boot.BootScheduler
import core.SettingsStore
import domain.HomeUseCase
import domain.TaskPresenter
import flow.TaskFlowSource
import java.time.LocalDate
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tutorial.ReminderFlowSource
import tutorial.ReminderRepository
import tutorial.ReminderSource
import usecase.SettingsUseCase

/** The agenda: the selected day and its tasks, and the tutorial flags. */
@OptIn(ExperimentalCoroutinesApi::class)
class AgendaViewModel(
    getTasksForDay: GetTasksForDayUseCase,
    private val markTask: TaskPresenter,
    private val removeTask: SettingsUseCase,
    settingsStore: SettingsStore,
    private val removeLaterOccurrences: HomeUseCase,
    analytics: AtomAnalytics,
    taskOrderFlag: ReminderFlowSource,
    reminderRepository: ReminderRepository,
    taskFlowSource: TaskFlowSource,
    bootScheduler: BootScheduler,
    onboardingFlag: ReminderSource,
) : ViewModel() {
    private val selectedDay = MutableStateFlow(LocalDate.now())
    val day = selectedDay.asStateFlow()

    /**
     * flatMapLatest drops the previous day's flow when the day changes. A non-Success outcome, or
     * a value that is not a List, becomes an empty list. Null means not yet loaded, which callers
     * can tell apart from an empty day. Eagerly starts collecting when the view model is built.
     */
    @Suppress("UNCHECKED_CAST")
    val tasks = selectedDay
        .flatMapLatest { getTasksForDay(GetTasksForDayUseCase.Params(it)) }
        .map { (it as? Outcome.Success)?.value as? List<Task> ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Null until the flag is read. */
    val onboardingPending = onboardingFlag(Unit).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Whether the reordering hint is still to be shown; null until read.
     */
    val taskOrderPending = taskOrderFlag(Unit).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * LocalDate arithmetic crosses month and year ends.
     */
    fun previousDay() = selectedDay.update { it.minusDays(1) }

    fun nextDay() = selectedDay.update { it.plusDays(1) }

    fun setDone(taskId: Long, done: Boolean) = viewModelScope.launch { markTask(taskId, done) }

    fun remove(taskId: Long, scope: DeleteScope) = viewModelScope.launch {
        // With SINGLE_AND_FUTURE the later occurrences go first, then this task; any other scope
        // removes only this task.
        if (scope == DeleteScope.SINGLE_AND_FUTURE) removeLaterOccurrences(taskId)
        removeTask(taskId)
    }
}
