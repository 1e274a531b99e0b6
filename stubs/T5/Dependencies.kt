// Stand-in for the compose-destinations dependencies container (obfuscated as T5): what the host
// puts in for a destination, found by class.
package T5

import V5.DestinationsNavigator
import kotlin.reflect.KClass

class c_2(val navigator: DestinationsNavigator) {
    private val dependencies = HashMap<KClass<*>, Any>()

    fun dependency(value: Any) {
        dependencies[value::class] = value
    }

    fun f(type: KClass<*>, throwIfMissing: Boolean): Any? =
        dependencies[type] ?: if (throwIfMissing) throw IllegalStateException("No dependency of $type") else null
}
