// Stand-in for Compose's Modifier (obfuscated as d_2): a plain value.
package androidx.compose.ui

open class d_2 {
    companion object {
        @JvmField val g = d_2()
    }
}
