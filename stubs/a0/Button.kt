// Stand-in for Material 3's text button (obfuscated as a0): its label is the text its content shows.
package a0

import D.RowScope
import f0.Composer
import f0.Element

@JvmName("c")
fun TextButton(
    onClick: () -> Unit,
    modifier: Any? = null,
    enabled: Boolean = true,
    shape: Any? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: Any? = null,
    interactionSource: Any? = null,
    content: (RowScope, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int = 0,
    default: Int = 0,
) {
    val label = composer.textOf { content(RowScope, composer, 0) }
    // bit 2 of default: enabled takes its default value
    composer.add(Element(Element.Kind.BUTTON, label, onClick.takeIf { enabled || default and 4 != 0 }))
}
