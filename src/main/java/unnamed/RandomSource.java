package unnamed;

import java.util.Random;

/**
 * Adapts a java.util.Random to Kotlin's Random by sending each call to the instance from
 * getRandom.
 */
public abstract class RandomSource extends kotlin.random.Random {
    public abstract Random getRandom();

    @Override
    public final int nextBits(int i) {
        // Keeps the top i bits of a 32-bit value. The mask -i >> 31 is all ones for i from 1 to 32
        // and zero for i = 0, so nextBits(0) returns 0 rather than the whole value left by a shift
        // of 32. Example: i = 8 shifts right by 24 and keeps 8 bits.
        return (getRandom().nextInt() >>> (32 - i)) & (-i >> 31);
    }

    @Override
    public final float nextFloat() {
        return getRandom().nextFloat();
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextInt(int i) {
        return getRandom().nextInt(i);
    }

    public RandomSource() {
        super();
    }
}
