package app.designsystem

import a0.Text
import a0.TextButton
import f0.Composer

/** A text button with this label. */
fun Button(label: String, composer: Composer, onClick: () -> Unit) =
    TextButton(onClick, content = { _, c, _ -> Text(label, composer = c) }, composer = composer)
