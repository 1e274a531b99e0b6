// Stand-in for the compose-destinations runtime (obfuscated as navigation, navcore, W5/V5/U5/T5/Q5/F5):
// routes, destinations and directions, as the generated graphs and destinations call them.
package navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import f0.Composer
import navcore.DeepLink
import navcore.NavArgument

interface Route {
    val route: String
    val baseRoute: String
    val arguments: List<NavArgument>
    val deepLinks: List<DeepLink>
}

interface Destination : Route {
    fun argsFrom(bundle: Bundle?): Any?

    fun argsFrom(savedStateHandle: SavedStateHandle): Any?

    /** The direction to this destination with these arguments. */
    fun invoke(navArgs: Any?): NavDirection

    /** Its style: W5.b_2.Default, or F5.a_2.b for a bottom sheet. */
    fun a(): W5.b_2 = W5.b_2.Default

    /** Its content. */
    fun b(scope: V5.b_2, composer: Composer, changed: Int)
}

interface NavDirection {
    val route: String
}

object RouteDirections {
    @JvmStatic
    fun of(route: String): NavDirection = W5.e_2(route)
}

object StartDirections {
    @JvmStatic
    fun of(graph: NavGraphBase): NavDirection = W5.e_2(graph.startRoute.route)
}

class GraphTransitions {
    interface Transitions
}
