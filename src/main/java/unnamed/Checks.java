package unnamed;

/** Failed checks: a state check throws IllegalStateException, a requirement IllegalArgumentException. */
public final class Checks {
    private Checks() {
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
