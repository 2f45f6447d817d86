package unnamed;

/** A closed range of ints from first to last. */
public abstract class RangeBase {
    public final int first;
    public final int last;

    public RangeBase(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
