/*
 * Final RangeBase subclass whose constructor only forwards first and last to it.
 */
package unnamed;

public final class BoundedRange extends RangeBase {
    public BoundedRange(int first, int last) {
        super(first, last);
    }
}
