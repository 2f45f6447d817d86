package unnamed;

/** Rethrows a checked failure of a protobuf input as an unchecked one. */
public final class Exceptions {
    private Exceptions() {
    }

    /** Fails with an IllegalArgumentException caused by the given throwable. */
    public static void rethrow(Throwable cause) {
        throw new IllegalArgumentException(cause);
    }

    /** Fails with a GeneralSecurityException carrying the message, thrown unchecked. */
    public static void raise(String message) {
        throw Exceptions.<RuntimeException>rethrowUnchecked(new java.security.GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
