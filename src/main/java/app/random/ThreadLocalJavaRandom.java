package app.random;

import java.util.Random;

import y6.t_2;

public final class ThreadLocalJavaRandom extends JavaRandomBase {
    @Override
    public final Random javaRandom() {
        // The holder returns an Object, which is cast to Random here.
        Object object = randomHolder.get();
        t_2.f(object, "get(...)");
        return (Random) object;
    }

    private final RandomHolder randomHolder = new RandomHolder();
}
