/*
 * Presents backing as a read-only Set: lookups go to backing, while iteration scans its array of
 * 64-bit words a byte at a time and yields the matching entries of its element array.
 */
package app.readonly

import s.S_2

class ReadOnlySet(val backing: S_2) : Set<Any?> {

    override fun contains(element: Any?): Boolean = backing.a(element)

    override fun containsAll(elements: Collection<Any?>): Boolean = elements.all {
        backing.a(it)
    }

    override val size: Int
        get() = backing.c()

    override fun isEmpty(): Boolean = backing.d()

    // Walks the metadata groups of the backing storage and yields every occupied slot
    override fun iterator(): Iterator<Any?> = kotlin.sequences.iterator {
        val elements = backing.b
        val metadata = backing.a
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // skip groups that contain no full slot
            if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Each word is read as 8 bytes, except the one at lastIndex: there the shifted
                // value is 1, giving 7, and the loop ends after it.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A byte below 0x80 yields element (i shl 3) + j; for example, word 2, byte 3
                    // yields element 19.
                    if ((slot and 0xFFL) < 0x80L) {
                        yield(elements[(i shl 3) + j])
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return@iterator
            }
        }
    }
}
