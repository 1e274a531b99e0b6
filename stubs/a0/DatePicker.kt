// Stand-in for Material 3's date and time pickers and dialogs (obfuscated as a0): a picker records
// its state, so that a user can pick; a dialog composes its content and buttons and can be dismissed.
package a0

import D.ColumnScope
import f0.Composer
import f0.Element
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

class DatePickerState(var selectedDateMillis: Long?) {
    fun d() = selectedDateMillis
}

/**
 * Only the initial selected date is kept here; Material 3 also uses the displayed month, year
 * range, display mode and selectableDates, which limits the dates a user can pick.
 */
@JvmName("K")
fun rememberDatePickerState(
    initialSelectedDateMillis: Long? = null,
    initialDisplayedMonthMillis: Long? = null,
    yearRange: Any? = null,
    initialDisplayMode: Int = 0,
    selectableDates: Any? = null,
    composer: Composer,
    changed: Int = 0,
    default: Int = 0,
) = composer.remember { DatePickerState(initialSelectedDateMillis) }

@JvmName("b")
fun DatePicker(
    state: DatePickerState,
    modifier: Any? = null,
    dateFormatter: Any? = null,
    title: Any? = null,
    headline: Any? = null,
    showModeToggle: Boolean = true,
    colors: Any? = null,
    composer: Composer,
    changed: Int = 0,
    default: Int = 0,
) {
    // This reads the millis in the system zone, while Material 3 holds a selected date as the
    // start of that day in UTC.
    val date = state.selectedDateMillis?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate() }
    composer.add(Element(Element.Kind.DATE, "<date picker: ${date ?: "none"}>", state))
}

class TimePickerState(var time: LocalTime)

fun rememberTimePickerState(initial: LocalTime, composer: Composer) = composer.remember { TimePickerState(initial) }

fun TimePicker(state: TimePickerState, composer: Composer) =
    composer.add(Element(Element.Kind.TIME, "<time picker: ${state.time}>", state))

/** DatePickerDialog. */
object H_2 {
    @JvmStatic
    fun a(
        onDismissRequest: () -> Unit,
        confirmButton: (Composer, Int) -> Unit,
        modifier: Any?,
        dismissButton: ((Composer, Int) -> Unit)?,
        shape: Any?,
        tonalElevation: Float,
        colors: Any?,
        properties: Any?,
        content: (ColumnScope, Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = Dialog(onDismissRequest, confirmButton, dismissButton, composer) { content(ColumnScope, composer, 0) }
}

fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: (Composer, Int) -> Unit,
    dismissButton: ((Composer, Int) -> Unit)?,
    title: (Composer, Int) -> Unit,
    text: (Composer, Int) -> Unit,
    composer: Composer,
) = Dialog(onDismissRequest, confirmButton, dismissButton, composer) {
    title(composer, 0)
    text(composer, 0)
}

private fun Dialog(
    onDismissRequest: () -> Unit,
    confirmButton: (Composer, Int) -> Unit,
    dismissButton: ((Composer, Int) -> Unit)?,
    composer: Composer,
    content: () -> Unit,
) {
    composer.dialogs += onDismissRequest
    content()
    confirmButton(composer, 0)
    dismissButton?.invoke(composer, 0)
}
