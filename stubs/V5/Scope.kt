// Stand-in for the compose-destinations destination scope and navigators (obfuscated as V5).
package V5

import Y1.x_2
import app.result.Result
import f0.Composer
import navcore.NavEntry
import navigation.NavDirection

/** What a destination's content sees: its entry, a navigator, its arguments and dependencies. */
class b_2(val entry: NavEntry, val controller: x_2, private val dependencies: T5.c_2.() -> Unit) {
    fun a() = entry

    fun e() = DestinationsNavigator(controller)

    fun g(): Any? = entry.destination.argsFrom(entry.arguments)

    fun h(composer: Composer, changed: Int) = T5.c_2(e()).apply(dependencies)
}

class DestinationsNavigator(private val controller: x_2) {
    fun navigate(direction: NavDirection) = controller.navigate(direction.route)

    fun navigateUp() = controller.popBackStack()
}

/** Hands a result to the entry below, then goes back to it. */
class ResultBackNavigator(private val controller: x_2, private val sender: String) {
    fun navigateBack(result: Any?) {
        controller.backStack.getOrNull(controller.backStack.size - 2)?.results?.set(sender, Result.Value(result))
        controller.popBackStack()
    }
}

object f_2 {
    @JvmStatic
    fun a(scope: b_2, navType: Q5.e_2, composer: Composer, changed: Int) =
        ResultBackNavigator(scope.controller, scope.entry.destination.javaClass.name)
}
