/*
 * Declares the agenda destination and draws it from the view model's day, tasks and tutorial
 * flags. While onboarding is pending the screen only navigates to the onboarding graph. Otherwise
 * it lists each task with buttons to toggle done, open its actions, open its detail and delete it,
 * plus day switching and settings. Presses go either to the view model or to the navigator.
 */
package agenda

import N2.AgendaViewModel
import V5.DestinationsNavigator
import a0.Text
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.Button
import app.tasks.DeleteScope
import com.ramcosta.composedestinations.generated.detail.navgraphs.TaskDetailNavGraph
import com.ramcosta.composedestinations.generated.onboarding.navgraphs.OnboardingNavGraph
import com.ramcosta.composedestinations.generated.settings.navgraphs.SettingsNavGraph
import f0.Composer
import f0.LaunchedEffect
import taskargs.TaskDetailArgs

/** The agenda: the tasks of a day. Its view model is the activity's, which the add-task button reads. */
object AgendaScreen : W5.a_2(), W5.f_2 {
    override val baseRoute = "agenda/agenda_screen"
    override val route = baseRoute

    override fun b(scope: V5.b_2, composer: Composer, changed: Int) =
        Agenda(hiltViewModel(composer, composer.activity), scope.e(), composer)

    override fun toString() = "AgendaScreen"
}

private fun Agenda(viewModel: AgendaViewModel, navigator: DestinationsNavigator, composer: Composer) {
    // Comparing with true treats null (flag not read yet) like false, so the agenda is drawn until
    // the flag arrives. The constant effect key makes the navigation launch once while this branch
    // stays in composition.
    if (viewModel.onboardingPending.value == true) {
        LaunchedEffect("onboarding", composer) { navigator.navigate(OnboardingNavGraph.INSTANCE.invoke()) }
        return
    }
    Text("Tasks of ${viewModel.day.value}", composer = composer)
    Button("Previous day", composer, viewModel::previousDay)
    Button("Next day", composer, viewModel::nextDay)
    // A list that is not loaded yet (null) shows "No tasks", the same as an empty day.
    val tasks = viewModel.tasks.value.orEmpty()
    if (tasks.isEmpty()) Text("No tasks", composer = composer)
    for (task in tasks) {
        // Adds " at <time>" only when the task has a reminder.
        val reminder = task.reminder?.let { " at ${it.time}" }.orEmpty()
        Text("${if (task.isDone) "[x]" else "[ ]"} ${task.name}$reminder", composer = composer)
        // Passes the opposite of the current state, so the same button marks done and undoes.
        Button("${if (task.isDone) "Undo" else "Done"} ${task.name}", composer) { viewModel.setDone(task.id, !task.isDone) }
        // Opens the task actions sheet with this task's id in its route.
        Button("Actions ${task.name}", composer) { navigator.navigate(SkipEvent.invoke(task.id)) }
        Button("Open ${task.name}", composer) { navigator.navigate(TaskDetailNavGraph.INSTANCE.invoke(TaskDetailArgs(task.id))) }
        Button("Delete ${task.name}", composer) { viewModel.remove(task.id, DeleteScope.SINGLE) }
        // Only recurring tasks offer deleting later occurrences.
        if (task.isRecurring) Button("Delete ${task.name} and later", composer) { viewModel.remove(task.id, DeleteScope.SINGLE_AND_FUTURE) }
    }
    // Shown only when the flag is true; null and false hide it.
    if (viewModel.taskOrderPending.value == true) Text("Reorder a task with Move up or Move down in its actions", composer = composer)
    Button("Settings", composer) { navigator.navigate(SettingsNavGraph.invoke()) }
}
