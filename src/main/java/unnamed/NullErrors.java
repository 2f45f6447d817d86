package unnamed;

/** Failures of a null where none is allowed. */
public final class NullErrors {
    private NullErrors() {
    }

    public static void nullArgument(String message) {
        throw new NullPointerException(message);
    }
}
