/*
 * Declares the task-actions destination. The task id travels in the route as a path segment and
 * comes back from a bundle or saved state as text, then becomes a Long. The content shows the
 * task's name with Postpone, Move up and Move down buttons, and navigates up as soon as the view
 * model reports closed.
 */
package agenda

import V5.DestinationsNavigator
import Y1.NamedNavArgumentKt
import a0.Text
import android.os.Bundle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import app.designsystem.Button
import f0.Composer
import f0.LaunchedEffect
import f0.collectAsState
import n3.TaskActionsViewModel

/** The task actions, a bottom sheet over the agenda; its argument is the task id. */
object SkipEvent : W5.a_2(), W5.n_2 {
    override val baseRoute = "agenda/task_actions"
    /**
     * The {taskId} placeholder is filled by invoke when navigating.
     */
    override val route = "$baseRoute/{taskId}"
    override val arguments = listOf(NamedNavArgumentKt.a("taskId") { it.d(Q5.f_2.a()) })

    override fun a() = F5.a_2.b

    override fun argsFrom(bundle: Bundle?) = taskId(Q5.f_2.a().m(bundle, "taskId") as String?)

    override fun argsFrom(savedStateHandle: SavedStateHandle) = taskId(Q5.f_2.a().k(savedStateHandle, "taskId"))

    /**
     * A missing value throws; text that is not a number throws NumberFormatException from toLong.
     */
    private fun taskId(value: String?) = value?.toLong() ?: throw RuntimeException("'taskId' argument is mandatory, but was not present!")

    /**
     * navArgs becomes text through toString, so a Long id enters the route in decimal form.
     */
    override fun invoke(navArgs: Any?) = W5.h_2.a("$baseRoute/${Q5.f_2.a().u("taskId", navArgs.toString())}")

    override fun b(scope: V5.b_2, composer: Composer, changed: Int) =
        TaskActions(scope.g() as Long, hiltViewModel(composer), scope.e(), composer)

    override fun toString() = "SkipEvent"
}

private fun TaskActions(taskId: Long, viewModel: TaskActionsViewModel, navigator: DestinationsNavigator, composer: Composer) {
    // Checked before drawing anything, so a closed sheet shows no content and navigates up once.
    if (viewModel.closed.value) {
        LaunchedEffect("close", composer) { navigator.navigateUp() }
        return
    }
    // Remembering the flow keeps one subscription across recompositions; the name stays empty
    // until the first task value arrives.
    val task = composer.remember("flow") { viewModel.task(taskId) }.collectAsState(null, "task", composer)
    Text(task?.name.orEmpty(), composer = composer)
    Button("Postpone", composer) { viewModel.postpone(taskId) }
    Button("Move up", composer) { viewModel.moveUp(taskId) }
    Button("Move down", composer) { viewModel.moveDown(taskId) }
}
