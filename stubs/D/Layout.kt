// Stand-in for Compose's layout types (obfuscated as D): plain values, no layout.
package D

import androidx.compose.ui.d_2

interface RowScope {
    companion object : RowScope
}

interface ColumnScope {
    companion object : ColumnScope
}

/** PaddingValues. */
class B_2

/** fillMaxSize. */
object W_2 {
    @JvmStatic
    fun a(modifier: d_2) = modifier
}
