// Stand-in for the compose-destinations host: the top entry that is not a bottom sheet.
package navigation

import Y1.x_2
import f0.Composer

fun DestinationsNavHost(navGraph: NavGraphBase, navController: x_2, composer: Composer, dependencies: T5.c_2.() -> Unit = {}) {
    navController.setGraph(navGraph, dependencies)
    navController.backStack.lastOrNull { !it.isBottomSheet }?.let { navController.compose(it, composer) }
}
