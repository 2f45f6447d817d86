package unnamed;

/** A growable list of longs. */
public final class LongSeq {
    public long[] content;
    public int size;

    public LongSeq(int initialCapacity) {
        this.content = new long[initialCapacity];
    }
}
