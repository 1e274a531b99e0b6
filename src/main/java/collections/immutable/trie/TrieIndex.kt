package collections.immutable.trie

internal object TrieIndex {
    /** The 5 bits of index that pick a child at this shift. */
    fun indexSegment(index: Int, shift: Int) = (index shr shift) and 31
}
