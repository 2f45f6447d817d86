/*
 * Backs a Kotlin Random with the calling thread's ThreadLocalRandom. nextInt(i, i2) returns a
 * value from i inclusive to i2 exclusive, and getImpl fetches the current thread's instance on
 * every call rather than caching one.
 */
package unnamed;

import java.util.Random;
import kotlin.random.AbstractPlatformRandom;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override
    public final int nextInt(int i, int i2) {
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        current.getClass();
        return current;
    }
}
