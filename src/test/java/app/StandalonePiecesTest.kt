/*
 * Unit checks of standalone pieces under Robolectric: bounded random ints, a read-only set view, a
 * trie list iterator, view-model creation extras, a drop report builder and executor wrappers.
 * Each test builds its inputs directly and compares them against exact expected values, some of
 * them derived by replaying a seeded draw.
 */
package app

import android.os.Looper
import androidx.lifecycle.ViewModel
import app.provider.DefaultProviderSource
import app.queue.DropReport
import app.random.JavaRandomBase
import app.random.RandomCore
import app.random.ThreadLocalJavaRandom
import app.readonly.ReadOnlySet
import app.threading.ExecutorWrappers
import app.threading.MainThreadExecutor
import collections.immutable.trie.TrieIterator
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import s.S_2
import viewmodel.extras.CreationExtras
import viewmodel.extras.MutableCreationExtras
import viewmodel.extras.ViewModelCreator
import java.util.Random
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class StandalonePiecesTest {
    /**
     * Pins the underlying java.util.Random to a seed, so replaying the same seed predicts each
     * draw.
     */
    private class Seeded(seed: Long) : JavaRandomBase() {
        private val random = Random(seed)
        override fun javaRandom() = random
    }

    @Test
    fun randomRangesDrawTheWayTheirSizeAsks() {
        // The ranges are half-open, so the upper bound is never returned. The last range is
        // 4,000,000,000 wide, more than Int.MAX_VALUE.
        repeat(200) {
            assertTrue(RandomCore.Default.nextIntRange(10, 18) in 10 until 18)
            assertTrue(RandomCore.Default.nextIntRange(-5, 5) in -5 until 5)
            assertTrue(RandomCore.Default.nextIntRange(-2_000_000_000, 2_000_000_000) in -2_000_000_000 until 2_000_000_000)
        }
        // a power of two takes the high bits of one draw; another size the remainder of a non-negative draw
        assertEquals(10 + (Random(7).nextInt() ushr 29), Seeded(7).nextIntRange(10, 18))
        // Size 8 is 2^3, so the line above keeps the top 3 bits, 0 to 7, and adds 10. Size 10
        // clears the sign with ushr 1 and takes the remainder mod 10: a shifted draw of 1234 gives
        // 4, and -5 + 4 = -1.
        assertEquals(-5 + (Random(7).nextInt() ushr 1) % 10, Seeded(7).nextIntRange(-5, 5))
        assertTrue(ThreadLocalJavaRandom().nextIntUpTo(3) in 0 until 3)
        // An empty range, where from equals until, is rejected.
        assertThrows(IllegalArgumentException::class.java) { RandomCore.Default.nextIntRange(4, 4) }
    }

    @Test
    fun readOnlySetSeesEveryElementOfSeveralGroups() {
        // 20 strings plus null, 21 elements in all.
        val elements = (1..20).map { "e$it" } + null
        val set = ReadOnlySet(S_2(*elements.toTypedArray()))
        assertEquals(21, set.size)
        assertFalse(set.isEmpty())
        // null is a member; e21 was never added.
        assertTrue(set.contains("e13") && set.contains(null) && !set.contains("e21"))
        assertTrue(set.containsAll(listOf("e1", "e20")) && !set.containsAll(listOf("e1", "x")))
        // Iteration yields 21 items that match the distinct elements, so each is seen once.
        assertEquals(elements.toSet(), set.iterator().asSequence().toList().also { assertEquals(21, it.size) }.toSet())
        // An empty source gives an empty set whose iterator has nothing to return.
        assertTrue(ReadOnlySet(S_2()).isEmpty() && !ReadOnlySet(S_2()).iterator().hasNext())
    }

    @Test
    fun trieIteratorWalksBothWaysAcrossLeaves() {
        // One full leaf of 32 values, 0 to 31.
        val leaf = Array<Any?>(32) { it }
        // As used here, the arguments are the node, the starting index, the size, and the number
        // of levels: 1 for a bare leaf, 2 for a root over leaves.
        assertEquals((0 until 32).toList(), TrieIterator(leaf, 0, 32, 1).asSequence().toList())
        val root = arrayOf<Any?>(leaf, Array<Any?>(32) { 32 + it })
        // Starting at index 40, which equals the size, only previous moves. It walks 39 down to 0,
        // across from the second leaf into the first.
        val fromEnd = TrieIterator(root, 40, 40, 2)
        assertEquals((39 downTo 0).toList(), generateSequence { if (fromEnd.hasPrevious()) fromEnd.previous() else null }.toList())
        assertThrows(NoSuchElementException::class.java) { fromEnd.previous() }
        val middle = TrieIterator(root, 32, 40, 2)
        // From index 32: next gives 32, previous gives it again, previous gives 31 from the first
        // leaf, then next gives 31, 32 and 33. A change of direction returns the same element
        // again.
        assertEquals(listOf(32, 32, 31, 31, 32, 33), listOf(middle.next(), middle.previous(), middle.previous(), middle.next(), middle.next(), middle.next()))
        // After 33 the index is 34, so six more next calls reach 40, the size, and one more
        // throws.
        repeat(6) { middle.next() }
        assertEquals(40, middle.nextIndex())
        assertThrows(NoSuchElementException::class.java) { middle.next() }
    }

    @Test
    fun creationExtrasCopyAndFactoryCreates() {
        val key = object : CreationExtras.ExtrasKey {}
        val initial = MutableCreationExtras().apply { set(key, "a") }
        // The copy constructor takes a snapshot, so later changes to initial don't reach copy.
        val copy = MutableCreationExtras(initial)
        initial.set(key, "b")
        assertEquals("a", copy.get(key))
        val model = object : ViewModel() {}
        val factory = object : S1.T_2.c_2 {
            override fun b(modelClass: Class<*>) = model
        }
        // The factory's b returns a fixed instance, and create hands that same instance back.
        assertSame(model, ViewModelCreator.create(factory, ViewModel::class, copy))
    }

    @Test
    fun dropReportBuildsWithItsDefaults() {
        // CACHE_FULL's number is 2.
        val report = DropReport.builder().setTimestamp(42).setReason(DropReport.DropReason.CACHE_FULL).build()
        assertEquals(42L, report.timestamp)
        assertEquals(2, report.reason.number)
        // Unset fields default to 0 and REASON_UNKNOWN.
        val default = DropReport.builder().build()
        assertEquals(0L, default.timestamp)
        assertEquals(DropReport.DropReason.REASON_UNKNOWN, default.reason)
        assertEquals(6, DropReport.DropReason.SERVER_ERROR.number)
    }

    @Test
    fun executorsRunWhereTheySay() {
        val ran = mutableListOf<String>()
        // Records "via" before running the command on the calling thread.
        val recording = Executor { command -> ran += "via"; command.run() }
        ExecutorWrappers.wrap(recording).execute { ran += "command" }
        // The wrapper runs the command through the given executor, so "via" comes before
        // "command".
        assertEquals(listOf("via", "command"), ran)
        MainThreadExecutor.INSTANCE.execute { ran += "main" }
        // The main-thread executor posts the command instead of running it at once, so the list
        // stays at two entries until the main looper is idled.
        assertEquals(2, ran.size)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("main", ran.last())
        // The default provider source supplies the IO dispatcher.
        assertSame(Dispatchers.IO, DefaultProviderSource().provider)
    }
}
