// Stand-in for Compose's runtime (obfuscated as f0): headless. Composing calls the content lambdas
// for real and records what the screen shows (texts, buttons, fields, pickers, open dialogs);
// remembered values live in slots keyed by group path. No layout, pixels or animation.
package f0

import a0.ColorScheme
import a0.lightColorScheme
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** One thing the screen shows; action is what a click, input or pick calls. */
class Element(val kind: Kind, val label: String, val action: Any? = null) {
    enum class Kind { TEXT, BUTTON, FIELD, DATE, TIME }

    override fun toString() = when (kind) {
        Kind.BUTTON -> "[$label]"
        else -> label
    }
}

/** A remembered value told when it leaves the composition. */
interface RememberObserver {
    fun onForgotten()
}

fun interface ScopeUpdateScope {
    fun a(block: (Composer, Int) -> Unit)
}

class Composer(val activity: ComponentActivity, private val content: (Composer, Int) -> Unit) {
    val elements = mutableListOf<Element>()
    val dialogs = mutableListOf<() -> Unit>()
    var colorScheme: ColorScheme = lightColorScheme()

    /** The view-model owner of what is being composed (LocalViewModelStoreOwner). */
    var owner: ViewModelStoreOwner = activity
    private val slots = HashMap<String, Any?>()
    private val used = HashSet<String>()
    private val path = ArrayList<String>()
    private val counters = ArrayList<Int>()
    private var current = ""

    /** Composes the content from the root; slots that were not used are forgotten. */
    fun compose(): List<Element> {
        elements.clear()
        dialogs.clear()
        used.clear()
        path.clear()
        counters.clear()
        counters += 0
        content(this, 0)
        (slots.keys - used).forEach { (slots.remove(it) as? RememberObserver)?.onForgotten() }
        return elements.toList()
    }

    private fun nextId(key: Any?): String {
        val n = counters.last()
        counters[counters.size - 1] = n + 1
        return path.joinToString("/") + "/" + (key ?: "#$n")
    }

    private fun start(key: Any?) {
        path += nextId(key)
        counters += 0
    }

    private fun end() {
        path.removeAt(path.size - 1)
        counters.removeAt(counters.size - 1)
    }

    fun <T> group(key: Any, body: () -> T): T {
        start(key)
        try {
            return body()
        } finally {
            end()
        }
    }

    fun w(key: Int): Composer {
        start(null)
        return this
    }

    fun O(): ScopeUpdateScope? {
        end()
        return null
    }

    fun M(key: Int) = start(null)

    fun y() = end()

    fun m(value: Any?) = true

    fun L(value: Any?) = true

    fun B() = false

    fun e() = Unit

    fun g(): Any? {
        current = nextId(null)
        used += current
        return if (current in slots) slots[current] else a.a()
    }

    fun z(value: Any?) {
        slots[current] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> remember(key: Any? = null, init: () -> T): T {
        current = nextId(key)
        used += current
        return (if (current in slots) slots[current] else init().also { slots[current] = it }) as T
    }

    fun add(element: Element) {
        elements += element
    }

    /** Composes body and returns the texts that it shows, which the caller shows in its own way. */
    fun textOf(body: () -> Unit): String {
        val before = elements.size
        body()
        val texts = elements.subList(before, elements.size)
        return texts.joinToString(" ") { it.label }.also { texts.clear() }
    }

    /** The empty slot marker. */
    companion object a {
        private val Empty = Any()

        fun a(): Any = Empty
    }
}

fun H() = false

fun Q(key: Int, dirty1: Int, dirty2: Int, info: String) = Unit

fun P() = Unit

object M0_2 {
    @JvmStatic
    fun a(flags: Int) = flags
}

/** A value that recompositions read and that clicks change (mutableStateOf). */
class MutableState<T>(var value: T)

fun <T> Composer.mutableStateOf(key: Any, initial: T) = remember(key) { MutableState(initial) }

/** Runs after the composition, on the main thread, at most as long as the activity. */
private class Launched(activity: ComponentActivity, block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    val job: Job = activity.lifecycleScope.launch(Dispatchers.Main, block = block)

    override fun onForgotten() = job.cancel()
}

/** Runs block once while key stays in the composition; cancelled when it leaves (LaunchedEffect). */
fun LaunchedEffect(key: Any, composer: Composer, block: suspend CoroutineScope.() -> Unit) {
    composer.remember(key) { Launched(composer.activity, block) }
}

/** The flow's latest value, collected while this stays in the composition. */
fun <T> Flow<T>.collectAsState(initial: T, key: Any, composer: Composer): T {
    val state = composer.mutableStateOf(key to "state", initial)
    LaunchedEffect(key, composer) { collect { state.value = it } }
    return state.value
}
