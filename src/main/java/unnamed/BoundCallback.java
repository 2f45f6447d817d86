/*
 * Pairs a Target with an integer mode for code that handles this Callback to read.
 */
package unnamed;

public final class BoundCallback implements Callback {
    public final int mode;
    public final Target target;

    public BoundCallback(Target target, int i) {
        this.mode = i;
        this.target = target;
    }
}
