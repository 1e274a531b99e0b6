package transitions

import app.dispatch.DualSourceBase

/** The root graph's transitions: none animates. */
object MainTransitions : DualSourceBase() {
    override fun b(): Function1<Any?, Any?> = { null }

    override fun c(): Function1<Any?, Any?> = { null }
}
