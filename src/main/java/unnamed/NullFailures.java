package unnamed;

/** Throws a NullPointerException with the message. */
public final class NullFailures {
    private NullFailures() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
