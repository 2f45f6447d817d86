package unnamed;

/** Checks of a state that cannot happen. */
public final class StateChecks {
    private StateChecks() {
    }

    /** Fails with message followed by the value that was not expected. */
    public static void failWithValue(int value, String message) {
        throw new IllegalStateException(message + value);
    }
}
