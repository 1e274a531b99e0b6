/*
 * Bit and range helpers for random-number code.
 */
package app.random;

public abstract class RandomUtils {
    /** The bitCount highest bits of value; 0 when bitCount is 0. */
    public static int takeUpperBits(int value, int bitCount) {
        // -bitCount >> 31 is all ones for bitCount 1 to 32 and zero for 0; Java masks the shift by
        // 32 to 0. E.g. 0x70000000 with bitCount 4 gives 7.
        return (value >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    public static void checkRangeBounds(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
    }

    public static int log2(int value) {
        // Rounds down: log2(8) and log2(10) are both 3; 0 gives -1.
        return 31 - Integer.numberOfLeadingZeros(value);
    }
}
