/*
 * Navigation graph of the settings feature, with route "settings/settings". It holds the settings
 * screen and the theme selector and starts on the settings screen. Its base route, arguments, deep
 * links, nested graphs and argument parsing come from SimpleNavGraph's default implementations.
 */
package com.ramcosta.composedestinations.generated.settings.navgraphs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.settings.destinations.SettingsScreenDestination
import app.settings.destinations.ThemeSelectorScreenDestination
import navigation.GraphTransitions
import navigation.NavGraphBase
import navigation.SimpleNavGraph

object SettingsNavGraph : NavGraphBase(), SimpleNavGraph {
    override val route = "settings/settings"
    override val baseRoute get() = SimpleNavGraph.DefaultImpls.getBaseRoute(this)
    override val arguments get() = SimpleNavGraph.DefaultImpls.getArguments(this)
    override val deepLinks get() = SimpleNavGraph.DefaultImpls.getDeepLinks(this)

    override fun getDestinations() = listOf(SettingsScreenDestination.INSTANCE, ThemeSelectorScreenDestination.INSTANCE)

    override fun getNestedNavGraphs() = SimpleNavGraph.DefaultImpls.getNestedNavGraphs(this)

    override fun getStartRoute() = SettingsScreenDestination.INSTANCE

    /**
     * This graph sets no transitions of its own.
     */
    override fun getDefaultTransitions(): GraphTransitions.Transitions? = null

    override fun argsFrom(bundle: Bundle) = SimpleNavGraph.DefaultImpls.argsFrom(this, bundle)

    override fun argsFrom(savedStateHandle: SavedStateHandle) = SimpleNavGraph.DefaultImpls.argsFrom(this, savedStateHandle)

    fun invoke() = SimpleNavGraph.DefaultImpls.invoke(this)

    /**
     * A fixed name for logs and debugging, in place of the object's default text.
     */
    override fun toString() = "SettingsNavGraph"
}
