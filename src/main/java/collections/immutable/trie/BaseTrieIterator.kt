/*
 * Index bookkeeping for list iterators: the cursor runs from 0 to size, where next reads index and
 * previous reads index - 1.
 */
package collections.immutable.trie

internal abstract class BaseTrieIterator(var index: Int, var size: Int) : ListIterator<Any?> {
    override fun hasNext() = index < size

    override fun hasPrevious() = index > 0

    override fun nextIndex() = index

    override fun previousIndex() = index - 1
}
