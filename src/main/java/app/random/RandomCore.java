package app.random;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RandomCore {
    public RandomCore() {

    }

    public abstract int nextBits(int bitCount);

    public abstract int nextRawInt();

    public abstract int nextIntUpTo(int until);

    public int nextIntRange(int from, int until) {
        RandomUtils.checkRangeBounds(from, until);
        int range = until - from;

        // The range overflowed int: draw until the value falls inside it
        if (range <= 0 && range != Integer.MIN_VALUE) {
            while (true) {
                int candidate = nextRawInt();

                // Any raw int can land in the range, since it covers more than half of all ints.
                if (from <= candidate && candidate < until) {
                    return candidate;
                }
            }
        }

        // If range is a power of two
        if ((-range & range) == range) {
            // Example: range = 8 gives 3 bits, so the result is from + 0..7.
            int bits = RandomUtils.log2(range) ;
            return from + nextBits(bits);
        }

        int result;
        int offset;

        // Rejects draws that fall in the last incomplete block of size range, so every offset is
        // equally likely. The sum goes negative exactly when that block would pass
        // Integer.MAX_VALUE.
        do {
            result = nextRawInt() >>> 1; // ensures non-negative
            offset = result % range;
        } while (
                result - offset + (range - 1) < 0
        );

        return from + offset;
    }

    public static final class DefaultRandom
            extends RandomCore
            implements Serializable {

        private DefaultRandom() {}

        public DefaultRandom(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public int nextBits(int bitCount) {
            return RandomCore.getSystemRandom().nextBits(bitCount);
        }

        @Override
        public int nextRawInt() {
            return RandomCore.getSystemRandom().nextRawInt();
        }

        @Override
        public int nextIntUpTo(int until) {
            return RandomCore.getSystemRandom().nextIntUpTo(until);
        }

        @Override
        public int nextIntRange(int from, int until) {
            return RandomCore.getSystemRandom().nextIntRange(from, until);
        }
    }

    /**
     * Shared instance: DefaultRandom forwards every call to the SYSTEM instance.
     */
    public static final DefaultRandom Default = new DefaultRandom(null);

    public static final RandomCore getSystemRandom() {
        return SYSTEM;
    }

    private static final RandomCore SYSTEM = new ThreadLocalJavaRandom();
}
