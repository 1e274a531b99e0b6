// Stand-in for the compose-destinations string navigation type (obfuscated as Q5).
package Q5

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

object f_2 {
    @JvmStatic fun a() = e_2
}

object e_2 {
    @JvmField val u = 0

    fun k(savedStateHandle: SavedStateHandle, key: String): String? = savedStateHandle[key]

    fun m(bundle: Bundle?, key: String): Any? = bundle?.getString(key)

    /** The value as it stands in a route. */
    fun u(key: String, value: String): String = Uri.encode(value)
}
