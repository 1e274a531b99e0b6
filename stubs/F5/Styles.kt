// Stand-in for the compose-destinations bottom-sheet style (obfuscated as F5).
package F5

object a_2 {
    @JvmField val b = object : W5.b_2() {}
}
