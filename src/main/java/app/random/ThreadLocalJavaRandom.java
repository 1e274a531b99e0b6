/*
 * Supplies JavaRandomBase with the Random held by a RandomHolder, checking it is non-null on every
 * fetch.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalJavaRandom extends JavaRandomBase {
    @Override
    public final Random javaRandom() {
        Random random = randomHolder.get();
        // A null from the holder throws here, before it reaches callers.
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return random;
    }

    private final RandomHolder randomHolder = new RandomHolder();
}
