// Stand-in for Compose's activity host: setContent keeps an activity's content; Host composes it
// again after each input and after the main looper has run, prints what it shows and applies a
// user's commands to it.
package f0

import a0.DatePickerState
import a0.TimePickerState
import androidx.activity.ComponentActivity
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.WeakHashMap

fun ComponentActivity.setContent(content: (Composer, Int) -> Unit) {
    Host.composers[this] = Composer(this, content)
}

/** runLooper runs what is due on the main looper (the test framework's job). */
class Host(private val activity: ComponentActivity, private val runLooper: () -> Unit) {
    private val composer = composers.getValue(activity)
    private var screen = emptyList<Element>()

    /** Composes until the screen has not changed for a while, and shows what is wanted if it can; returns its lines. */
    fun settle(wanted: (List<String>) -> Boolean = { true }): List<String> {
        var lines = compose()
        var same = 0
        repeat(MAX_ROUNDS) {
            runLooper()
            Thread.sleep(ROUND_MILLIS)
            val next = compose()
            if (next == lines) same++ else same = 0
            lines = next
            if (same >= STABLE_ROUNDS && wanted(lines)) return lines
        }
        return lines
    }

    private fun compose() = composer.compose().also { screen = it }.map(Element::toString)

    /** The action of the element of that kind (a button or field: with that label), once the screen shows it. */
    private fun action(kind: Element.Kind, label: String): Any? {
        fun element() = screen.firstOrNull {
            it.kind == kind && when (kind) {
                Element.Kind.BUTTON -> it.label == label
                Element.Kind.FIELD -> it.label.startsWith("$label: ")
                else -> true
            }
        }
        if (element() == null) settle { element() != null }
        return (element() ?: throw IllegalArgumentException("Nothing to $kind: $label")).action
    }

    @Suppress("UNCHECKED_CAST")
    fun click(label: String) = (action(Element.Kind.BUTTON, label) as () -> Unit)()

    @Suppress("UNCHECKED_CAST")
    fun type(field: String, text: String) = (action(Element.Kind.FIELD, field) as (String) -> Unit)(text)

    fun date(date: LocalDate) {
        (action(Element.Kind.DATE, "") as DatePickerState).selectedDateMillis = date.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    fun time(time: LocalTime) {
        (action(Element.Kind.TIME, "") as TimePickerState).time = time
    }

    /** Closes the open dialog, else goes back as the system back button does. */
    fun back() = composer.dialogs.lastOrNull()?.invoke() ?: activity.onBackPressedDispatcher.onBackPressed()

    /** Applies one command line: click LABEL, type FIELD TEXT, date YYYY-MM-DD, time HH:MM, back. */
    fun command(line: String) {
        val (verb, rest) = line.trim().split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "click" -> click(rest)
            "type" -> type(rest.substringBefore(' '), rest.substringAfter(' ', ""))
            "date" -> date(LocalDate.parse(rest))
            "time" -> time(LocalTime.parse(rest))
            "back" -> back()
            else -> throw IllegalArgumentException("Unknown command: $verb")
        }
    }

    companion object {
        internal val composers = WeakHashMap<ComponentActivity, Composer>()
        private const val ROUND_MILLIS = 20L
        private const val STABLE_ROUNDS = 15
        private const val MAX_ROUNDS = 250
    }
}
