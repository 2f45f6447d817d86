/*
 * Exposes a shared zero-length long array, set once during class initialization.
 */
package unnamed;

public abstract class EmptyLongs {
    public static final long[] EMPTY_LONGS;

    static {
        new LongSeq(0);
        EMPTY_LONGS = new long[0];
    }
}
