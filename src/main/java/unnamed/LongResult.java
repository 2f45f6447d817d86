/*
 * Holds one immutable long value as a TimeValueBase result.
 */
package unnamed;

public final class LongResult extends TimeValueBase {
    public final long value;

    public LongResult(long value) {
        this.value = value;
    }
}
