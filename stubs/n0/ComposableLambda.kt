// Stand-in for Compose's composable lambdas (obfuscated as n0): the lambda itself.
package n0

fun <T> b(key: Int, tracked: Boolean, block: T): T = block

fun <T> d(key: Int, tracked: Boolean, block: T, composer: f0.Composer, changed: Int): T = block
