// Stand-in for Compose's Color.copy (obfuscated as y0): colours are ARGB longs.
package y0

object r0_2 {
    /** The colour with the given alpha (red, green and blue stay). */
    @JvmStatic
    fun k(color: Long, alpha: Float, red: Float, green: Float, blue: Float, defaults: Int, marker: Any?) =
        (color and 0xFFFFFF) or ((alpha * 255).toLong() shl 24)
}
