/*
 * Task detail screen and its navigation destination. The destination defines a route with optional
 * taskId and date, parses them back from a Bundle or SavedStateHandle, builds routes from
 * TaskDetailArgs, and draws TaskDetail with a Hilt view model. TaskDetail reads the view model's
 * state and sends each change through edit. It leaves the screen once state.closed turns true.
 */
package detail

import K2.TaskDetailViewModel
import V5.DestinationsNavigator
import Y1.NamedNavArgumentKt
import a0.Text
import a0.TextField
import android.os.Bundle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import app.designsystem.Button
import app.designsystem.dialogs.DatePickerDialogKt
import app.designsystem.dialogs.TimePickerDialog
import app.tasks.DeleteScope
import app.tasks.RecurrenceType
import f0.Composer
import f0.LaunchedEffect
import f0.mutableStateOf
import java.time.LocalDate
import java.time.LocalTime
import taskargs.TaskDetailArgs

/** The task detail: creates a task, or edits the task of the given id. */
object TaskDetailDestination : W5.a_2(), W5.n_2 {
    override val baseRoute = "detail/task_detail_screen"
    /**
     * Both arguments are query parameters, so the screen opens with either one, both or neither.
     */
    override val route = "$baseRoute?taskId={taskId}&date={date}"
    override val arguments = listOf("taskId", "date").map { name -> NamedNavArgumentKt.a(name) { it.d(Q5.f_2.a()) } }

    override fun argsFrom(bundle: Bundle?) =
        TaskDetailArgs((Q5.f_2.a().m(bundle, "taskId") as String?)?.toLong(), Q5.f_2.a().m(bundle, "date") as String?)

    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        TaskDetailArgs(Q5.f_2.a().k(savedStateHandle, "taskId")?.toLong(), Q5.f_2.a().k(savedStateHandle, "date"))

    override fun invoke(navArgs: Any?): W5.e_2 {
        val args = navArgs as TaskDetailArgs
        // Only the arguments that are present join the route. taskId 5 with no date gives
        // "detail/task_detail_screen?taskId=5"; with neither, the route ends in a bare "?".
        val values = listOfNotNull(args.taskId?.let { "taskId=$it" }, args.date?.let { "date=${Q5.f_2.a().u("date", it)}" })
        return W5.h_2.a(baseRoute + values.joinToString("&", prefix = "?"))
    }

    override fun b(scope: V5.b_2, composer: Composer, changed: Int) = TaskDetail(hiltViewModel(composer), scope.e(), composer)

    override fun toString() = "TaskDetailDestination"
}

private fun TaskDetail(viewModel: TaskDetailViewModel, navigator: DestinationsNavigator, composer: Composer) {
    val state = viewModel.state.value
    // When closed is set, navigateUp runs in an effect keyed "close" and the rest of the screen is
    // not drawn.
    if (state.closed) {
        LaunchedEffect("close", composer) { navigator.navigateUp() }
        return
    }
    Text(if (viewModel.taskId == null) "New task" else "Edit task", composer = composer)
    TextField(state.name, { name -> viewModel.edit { copy(name = name) } }, "Name", composer)
    state.error?.let { Text("Not saved: $it", composer = composer) }
    Text("Date: ${state.date}", composer = composer)
    // Dialog visibility lives in composer state, not in the view model; picking a date or
    // dismissing the dialog closes it.
    val pickDate = composer.mutableStateOf("pickDate", false)
    Button("Change date", composer) { pickDate.value = true }
    if (pickDate.value) {
        DatePickerDialogKt.datePickerDialog({ pickDate.value = false }, state.date, { date: LocalDate ->
            viewModel.edit { copy(date = date) }
            pickDate.value = false
        }, composer, 0)
    }
    Text("Reminder: ${state.reminderTime ?: "none"}", composer = composer)
    val pickTime = composer.mutableStateOf("pickTime", false)
    Button("Set reminder", composer) { pickTime.value = true }
    if (state.reminderTime != null) Button("No reminder", composer) { viewModel.edit { copy(reminderTime = null) } }
    if (pickTime.value) {
        // With no reminder set yet, the picker starts at 09:00.
        TimePickerDialog({ pickTime.value = false }, state.reminderTime ?: LocalTime.of(9, 0), { time ->
            viewModel.edit { copy(reminderTime = time) }
            pickTime.value = false
        }, composer)
    }
    Text("Repeat: ${state.recurrenceType?.name?.lowercase() ?: "never"}", composer = composer)
    // null comes first and means no repetition, shown as "never"; one button follows for each
    // RecurrenceType.
    for (type in listOf(null) + RecurrenceType.values()) {
        Button("Repeat ${type?.name?.lowercase() ?: "never"}", composer) { viewModel.edit { copy(recurrenceType = type) } }
    }
    // The choice of which occurrences a change applies to is shown only for recurring tasks.
    if (state.isRecurring) {
        Text("Change: ${if (state.recurringUpdateStrategy == DeleteScope.SINGLE_AND_FUTURE) "this and later tasks" else "this task only"}", composer = composer)
        Button("This task only", composer) { viewModel.edit { copy(recurringUpdateStrategy = DeleteScope.SINGLE) } }
        Button("This and later tasks", composer) { viewModel.edit { copy(recurringUpdateStrategy = DeleteScope.SINGLE_AND_FUTURE) } }
    }
    Button("Save", composer) { viewModel.save() }
    // Done and Delete need an existing task, so a new task gets neither button.
    if (viewModel.taskId != null) {
        Button("Done", composer) { viewModel.markDone() }
        Button("Delete", composer) { viewModel.remove() }
    }
}
