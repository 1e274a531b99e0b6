// Stand-in for the compose-destinations result recipient (obfuscated as U5).
package U5

import app.result.Result
import app.result.ResultCallback
import f0.Composer
import navcore.NavEntry
import kotlin.reflect.KClass

object g_2 {
    /** Delivers, once, the result that the given destination handed to this entry, or Canceled. */
    @JvmStatic
    fun d(entry: NavEntry, sender: KClass<*>, navType: Q5.e_2, composer: Composer, changed: Int) =
        ResultCallback { listener, _, _ ->
            @Suppress("UNCHECKED_CAST")
            entry.results.remove(sender.java.name)?.let { (listener as (Result) -> Unit)(it) }
        }
}
