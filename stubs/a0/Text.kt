// Stand-in for Material 3's text and text field (obfuscated as a0): they record what they show.
package a0

import f0.Composer
import f0.Element

@JvmName("b")
fun Text(
    text: String,
    modifier: Any? = null,
    color: Long = 0L,
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: Any? = null,
    fontFamily: Any? = null,
    letterSpacing: Long = 0L,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 0,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Any? = null,
    style: Any? = null,
    composer: Composer,
    changed: Int = 0,
    changed1: Int = 0,
    default: Int = 0,
) = composer.add(Element(Element.Kind.TEXT, text))

/** A text field: shown as "label: value"; typing calls onValueChange. */
fun TextField(value: String, onValueChange: (String) -> Unit, label: String, composer: Composer) =
    composer.add(Element(Element.Kind.FIELD, "$label: $value", onValueChange))
