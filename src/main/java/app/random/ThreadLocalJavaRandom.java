package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalJavaRandom extends JavaRandomBase {
    @Override
    public final Random javaRandom() {
        // The holder returns an Object, which is cast to Random here.
        Object object = randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        return (Random) object;
    }

    private final RandomHolder randomHolder = new RandomHolder();
}
