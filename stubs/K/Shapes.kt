// Stand-in for Compose's rounded corner shape (obfuscated as K): a plain value.
package K

data class f_2(val topStart: Float, val topEnd: Float, val bottomEnd: Float, val bottomStart: Float)

object g_2 {
    @JvmStatic
    fun e(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int, marker: Any?) =
        f_2(topStart, topEnd, bottomEnd, bottomStart)
}
