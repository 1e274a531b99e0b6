// Stand-in for the compose-destinations runtime (obfuscated as W5): destination specs, directions
// and destination styles.
package W5

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import navcore.DeepLink
import navcore.NavArgument
import navigation.Destination
import navigation.GraphTransitions
import navigation.NavDirection

/** A destination's base class. */
abstract class a_2 : Destination

/** A destination without arguments. */
interface f_2 : Destination {
    override val arguments get() = a_2.c(this)
    override val deepLinks get() = a_2.d(this)

    override fun a() = a_2.e(this)

    override fun argsFrom(bundle: Bundle?): Any? = a_2.b(this, bundle)

    override fun argsFrom(savedStateHandle: SavedStateHandle): Any? = a_2.a(this, savedStateHandle)

    override fun invoke(navArgs: Any?): NavDirection = a_2.f(this, navArgs as Unit)

    object a_2 {
        @JvmStatic fun a(destination: f_2, savedStateHandle: SavedStateHandle) = Unit

        @JvmStatic fun b(destination: f_2, bundle: Bundle?) = Unit

        @JvmStatic fun c(destination: f_2) = emptyList<NavArgument>()

        @JvmStatic fun d(destination: f_2) = emptyList<DeepLink>()

        @JvmStatic fun e(destination: f_2) = b_2.Default

        @JvmStatic fun f(destination: f_2, navArgs: Unit) = e_2(destination.route)
    }
}

/** A destination with typed arguments. */
interface n_2 : Destination {
    override val deepLinks get() = a_2.b(this)

    object a_2 {
        @JvmStatic fun b(destination: n_2) = emptyList<DeepLink>()
    }
}

/** A direction: a route to navigate to. */
class e_2(override val route: String) : NavDirection

object h_2 {
    @JvmStatic fun a(route: String) = e_2(route)
}

/** A destination's style. */
abstract class b_2 {
    /** Animated: enter, exit, pop-enter and pop-exit transitions (nothing animates here). */
    abstract class a_2 : b_2(), GraphTransitions.Transitions {
        abstract fun b(): Function1<*, *>

        abstract fun c(): Function1<*, *>

        abstract fun d(): Function1<*, *>

        abstract fun e(): Function1<*, *>
    }

    companion object {
        @JvmField val a = 0

        @JvmField val Default = object : b_2() {}
    }
}
