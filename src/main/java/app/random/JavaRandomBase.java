/*
 * Adapts a java.util.Random, which each subclass supplies through javaRandom, to the RandomCore
 * draw operations. Each call fetches that instance again rather than caching it.
 */
package app.random;

import java.util.Random;

public abstract class JavaRandomBase extends RandomCore {
    public abstract Random javaRandom();

    @Override
    public int nextBits(int bitCount) {
        // A full 32-bit draw is narrowed by RandomUtils.takeUpperBits.
        return RandomUtils.takeUpperBits(
                javaRandom().nextInt(),
                bitCount
        );
    }

    @Override
    public int nextRawInt() {
        return javaRandom().nextInt();
    }

    /**
     * Throws IllegalArgumentException unless until is positive, as java.util.Random does.
     */
    @Override
    public int nextIntUpTo(int until) {
        return javaRandom().nextInt(until);
    }

}
