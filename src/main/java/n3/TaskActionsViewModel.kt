/*
 * View model behind the task actions. Each action runs in viewModelScope through act. closed turns
 * true after the action finishes, and PostponeTaskActivity waits for that before finishing.
 */
package n3

import analytics.AtomAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.TaskListSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notification.TaskNotificationBuilder
import savedstate.SavedStateFactory

/** The task actions; closed once an action is done. */
class TaskActionsViewModel(
    private val dates: SavedStateFactory,
    private val actions: TaskListSource,
    private val notifications: TaskNotificationBuilder,
    analytics: AtomAnalytics,
) : ViewModel() {
    /**
     * Starts false and is only ever set to true; it never resets.
     */
    private val mutableClosed = MutableStateFlow(false)
    val closed = mutableClosed.asStateFlow()

    fun task(taskId: Long) = actions.task(taskId)

    /** To tomorrow; its notification goes. */
    fun postpone(taskId: Long) = act {
        actions.postpone(taskId, dates.tomorrow())
        notifications.cancel(taskId)
    }

    fun moveUp(taskId: Long) = act { actions.moveUp(taskId) }

    fun moveDown(taskId: Long) = act { actions.moveDown(taskId) }

    private fun act(action: suspend () -> Unit) = viewModelScope.launch {
        // If the action throws, closed stays false.
        action()
        mutableClosed.value = true
    }
}
