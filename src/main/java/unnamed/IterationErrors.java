/*
 * Two entry points that both throw NoSuchElementException with no message; neither returns
 * normally.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Failures of an iteration. */
public final class IterationErrors {
    private IterationErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void fail() {
        throw new NoSuchElementException();
    }
}
