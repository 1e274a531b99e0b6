// Stand-in for the bottom-sheet navigator and its layout (obfuscated as Y).
package Y

import androidx.compose.ui.d_2
import f0.Composer
import f0.Element
import K.f_2

/** The bottom-sheet navigator: the controller whose top entry, if a bottom sheet, is the open sheet. */
class b_2 {
    var controller: Y1.x_2? = null

    companion object {
        @JvmField val g = 0
    }
}

object c_2 {
    @JvmStatic
    fun a(animationSpec: Any?, composer: Composer, changed: Int, default: Int) = composer.remember { b_2() }
}

/** The layout: its colours, the content, then the open sheet. */
object a_2 {
    @JvmStatic
    fun a(
        navigator: b_2,
        modifier: d_2,
        sheetShape: f_2,
        sheetElevation: Float,
        sheetBackgroundColor: Long,
        sheetContentColor: Long,
        scrimColor: Long,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.add(Element(Element.Kind.TEXT, "Colours: text #%08X on #%08X".format(sheetContentColor, sheetBackgroundColor)))
        content(composer, 0)
        val controller = navigator.controller ?: return
        controller.current?.takeIf { it.isBottomSheet }?.let { controller.compose(it, composer) }
    }
}
