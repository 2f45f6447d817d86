package unnamed;

import java.util.NoSuchElementException;

/**
 * Failures of iterators.
 */
public final class IteratorFailures {
    private IteratorFailures() {
    }

    /** Throws NoSuchElementException: the iterator has no more elements. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
