/*
 * Each method ends a failed check with one static call. The methods differ only in the exception
 * type they throw (state, argument, null pointer, unsupported, no such element, index out of
 * bounds) and whether a message is attached.
 */
package unnamed;

/**
 * Throws the exception a failed check of the lowered code calls for. Each method always throws.
 */
public final class Failures {
    private Failures() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    /**
     * fail(String), throwState and invalidState behave the same: each throws IllegalStateException
     * with the message unchanged, so picking between them changes nothing at runtime.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwState(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * invalidArgument, illegalArgument and throwArgument likewise all throw
     * IllegalArgumentException carrying the message as given.
     */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A branch that cannot be taken was taken. */
    public static void throwUnexpected() {
        // Throws the same message-less IllegalStateException as fail().
        throw new IllegalStateException();
    }
}
