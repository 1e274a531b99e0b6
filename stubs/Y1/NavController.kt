// Stand-in for navigation's NavController (obfuscated as Y1): a back stack of routes.
package Y1

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import app.result.Result
import f0.Composer
import navcore.NavEntry
import navigation.Destination
import navigation.NavGraphBase
import navigation.Route
import navigation.RootNavGraph

class x_2(private val activity: ComponentActivity) {
    val backStack = mutableListOf<NavEntry>()
    val current get() = backStack.lastOrNull()
    private var graph: NavGraphBase? = null
    private var dependencies: T5.c_2.() -> Unit = {}
    private val back = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            popBackStack()
        }
    }

    fun J() = NavigatorProvider(this)

    /** Starts at the graph's start direction, once. */
    fun setGraph(root: NavGraphBase, dependencies: T5.c_2.() -> Unit) {
        this.dependencies = dependencies
        // A second setGraph call here only swaps the dependencies and keeps the first graph and
        // back stack, unlike NavController, where setting a graph again replaces the current graph
        // and its back stack.
        if (graph != null) return
        graph = root
        activity.onBackPressedDispatcher.addCallback(activity, back)
        navigate((root as RootNavGraph).defaultStartDirection.route)
    }

    /** Pushes the destination whose route pattern matches (a graph's: its start destination). */
    fun navigate(route: String) {
        val (target, arguments) = routes(graph!!).firstNotNullOfOrNull { r -> match(r.route, route)?.let { r to it } }
            ?: throw IllegalArgumentException("No destination for $route")
        var start: Route = target
        while (start is NavGraphBase) start = start.startRoute
        backStack += NavEntry(start as Destination, arguments, activity)
        back.isEnabled = backStack.size > 1
    }

    /** Removes the top entry; the entry below gets Canceled from it unless it handed a result. */
    fun popBackStack(): Boolean {
        if (backStack.size < 2) return false
        val top = backStack.removeAt(backStack.size - 1)
        backStack.last().results.putIfAbsent(top.destination.javaClass.name, Result.Canceled.INSTANCE)
        top.viewModelStore.clear()
        back.isEnabled = backStack.size > 1
        return true
    }

    fun compose(entry: NavEntry, composer: Composer) = composer.group(entry.id) {
        val outer = composer.owner
        composer.owner = entry
        entry.destination.b(V5.b_2(entry, this, dependencies), composer, 0)
        composer.owner = outer
    }

    private fun routes(graph: NavGraphBase): List<Route> =
        listOf(graph) + graph.destinations + graph.nestedNavGraphs.flatMap { routes(it as NavGraphBase) }

    /** The arguments of route if it fits pattern: {name} path segments and name={name} query values. */
    private fun match(pattern: String, route: String): Bundle? {
        // Only literal segments, {name} path segments and name={name} query pairs match in this
        // stub, and every argument is stored as a decoded string, whereas NavController also
        // converts arguments to their declared types.
        val patternParts = pattern.split('?', limit = 2)
        val routeParts = route.split('?', limit = 2)
        val patternPath = patternParts[0].split('/')
        val routePath = routeParts[0].split('/')
        if (patternPath.size != routePath.size) return null
        val arguments = Bundle()
        for ((expected, actual) in patternPath.zip(routePath)) {
            when {
                expected.startsWith('{') -> arguments.putString(expected.trim('{', '}'), Uri.decode(actual))
                expected != actual -> return null
            }
        }
        val names = patternParts.getOrNull(1)?.split('&')?.associate { it.substringBefore('=') to it.substringAfter('=').trim('{', '}') }.orEmpty()
        for (pair in routeParts.getOrNull(1)?.split('&').orEmpty()) {
            names[pair.substringBefore('=')]?.let { arguments.putString(it, Uri.decode(pair.substringAfter('='))) }
        }
        return arguments
    }
}

class NavigatorProvider(private val controller: x_2) {
    fun b(navigator: Y.b_2) {
        navigator.controller = controller
    }
}

/** navArgument(name) { ... } */
object NamedNavArgumentKt {
    @JvmStatic
    fun a(name: String, builder: (NavArgumentBuilder) -> Unit) = navcore.NavArgument(name, NavArgumentBuilder().apply(builder).type)
}

class NavArgumentBuilder {
    var type: Any? = null

    fun d(type: Any?) {
        this.type = type
    }
}
