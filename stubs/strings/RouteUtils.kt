// Stand-in for the compose-destinations runtime's route helper.
package strings

object RouteUtils {
    /** What route adds to baseRoute (its arguments), to be joined to another base. */
    @JvmStatic
    fun joinRoutes(route: String, baseRoute: String) = route.removePrefix(baseRoute)
}
