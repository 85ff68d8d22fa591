package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** The default source of random numbers: the calling thread's own generator. */
public final class RandomHolder {
    public static final RandomHolder DEFAULT = new RandomHolder();

    private RandomHolder() {
    }

    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
