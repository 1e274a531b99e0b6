/*
 * Shows a time picker in an alert dialog, starting at initialTime. OK only reports the picked time
 * through onTimeSelected and does not close the dialog, so the caller has to. Cancel and outside
 * dismissal both call onDismiss. The button labels and the empty title are shared lambdas cast to
 * the content signatures that AlertDialog and TextButton take.
 */
package app.designsystem.dialogs

import D.RowScope
import a0.AlertDialog
import a0.TextButton
import a0.TimePicker
import a0.rememberTimePickerState
import f0.Composer
import java.time.LocalTime

/** Picks a time: OK reports it, Cancel and dismiss call onDismiss. */
@Suppress("UNCHECKED_CAST")
fun TimePickerDialog(onDismiss: () -> Unit, initialTime: LocalTime, onTimeSelected: (LocalTime) -> Unit, composer: Composer) {
    val state = rememberTimePickerState(initialTime, composer)
    val singletons = TimePickerDialogSingletons.INSTANCE
    AlertDialog(
        onDismiss,
        confirmButton = { c, _ -> TextButton({ onTimeSelected(state.time) }, content = singletons.okLabel as (RowScope, Composer, Int) -> Unit, composer = c) },
        dismissButton = { c, _ -> TextButton(onDismiss, content = singletons.cancelLabel as (RowScope, Composer, Int) -> Unit, composer = c) },
        title = singletons.emptyContent as (Composer, Int) -> Unit,
        text = { c, _ -> TimePicker(state, c) },
        composer,
    )
}
