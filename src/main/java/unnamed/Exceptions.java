package unnamed;

/** Rethrows a checked failure of a protobuf input as an unchecked one. */
public final class Exceptions {
    private Exceptions() {
    }

    /** Fails with an IllegalArgumentException caused by the given throwable. */
    public static void rethrow(Throwable cause) {
        throw new IllegalArgumentException(cause);
    }
}
