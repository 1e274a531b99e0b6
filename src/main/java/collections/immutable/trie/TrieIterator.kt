package collections.immutable.trie

import java.util.NoSuchElementException

internal class TrieIterator(
    root: Array<Any?>,
    index: Int,
    size: Int,
    private var height: Int
): BaseTrieIterator(index, size) {
    // Nodes from the root down to the current leaf, one per level
    private var path: Array<Any?> = arrayOfNulls<Any?>(height)
    // Set when the iterator stands past the last element while the path still points at that element
    private var pendingReturn = false

    init {
        // When index == size the path targets the last element, so the first previous() returns it
        // without moving.
        val isPseudoIterator = (index == size)
        path[0] = root
        pendingReturn = isPseudoIterator
        fillPath(index - if (isPseudoIterator) 1 else 0, 1)
    }

    private fun currentElement(): Any? {
        val state = index and 0x1F
        return (path[height - 1] as Array<Any?>)[state]
    }

    // Each level consumes 5 bits of the index
    private fun fillPath(index: Int, startLevel: Int) {
        var level = startLevel
        // For height 3 from level 1, the shifts go 10 then 5; currentElement reads the lowest 5
        // bits itself.
        var shift = (height - level) * 5
        while (level < this.height) {
            path[level] = (path[level - 1] as Array<Any?>)[TrieIndex.indexSegment(index, shift)]
            level++
            shift -= 5
        }
    }

    // Refills the path from the deepest level whose segment left the given boundary value
    private fun adjustPath(index: Int) {
        var shift = 0
        // A next() landing on 1024 finds zero segments at shifts 0 and 5, so the two lowest levels
        // are refilled.
        while (TrieIndex.indexSegment(this.index, shift) == index) {
            shift += 5
        }
        if (shift > 0) {
            val level = height - 1 - (shift / 5)
            fillPath(this.index, level + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val result = currentElement()
        index = index + 1
        // Past the last element the path stays on it instead of descending for an index with no
        // element.
        if (index == size) {
            pendingReturn = true
        } else {
            adjustPath(0)
        }
        return result
    }

    fun resetTo(root: Array<Any?>, index: Int, size: Int, height: Int) {
        this.index = index
        this.size = size
        this.height = height
        if (path.size < height) path = arrayOfNulls<Any?>(height)
        path[0] = root
        val isPseudoIterator = (index == size)
        pendingReturn = isPseudoIterator
        fillPath(index - if (isPseudoIterator) 1 else 0, 1)
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index = index - 1
        // The path already points at this element.
        if (pendingReturn) {
            pendingReturn = false
            return currentElement()
        }
        adjustPath(31)
        return currentElement()
    }
}
