// Stand-in for Compose's Dp (obfuscated as l1): a plain float.
package l1

object h_2 {
    @JvmStatic
    fun o(value: Float) = value
}
