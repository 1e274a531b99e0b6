// Stand-in for Material 3's scaffold and theme colours (obfuscated as a0).
package a0

import D.B_2
import f0.Composer

/** Colours as ARGB: P() the surface, E() the text on it. */
class ColorScheme(private val surface: Long, private val onSurface: Long) {
    fun P() = surface

    fun E() = onSurface
}

fun lightColorScheme() = ColorScheme(0xFFFFFBFE, 0xFF1C1B1F)

fun darkColorScheme() = ColorScheme(0xFF1C1B1F, 0xFFE6E1E5)

/** MaterialTheme: content composes with these colours. */
fun MaterialTheme(colorScheme: ColorScheme, composer: Composer, content: () -> Unit) {
    val outer = composer.colorScheme
    composer.colorScheme = colorScheme
    content()
    composer.colorScheme = outer
}

/** MaterialTheme's colours. */
class q0_2 {
    fun a(composer: Composer, changed: Int) = composer.colorScheme

    companion object {
        @JvmField val a = q0_2()

        @JvmField val b = 0
    }
}

/** Scaffold: the content, then the floating action button. */
object S0_2 {
    @JvmStatic
    fun a(
        modifier: Any?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: (Composer, Int) -> Unit,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: Any?,
        content: (B_2, Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        content(B_2(), composer, 0)
        floatingActionButton(composer, 0)
    }
}
