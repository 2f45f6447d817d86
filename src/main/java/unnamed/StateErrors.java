package unnamed;

/**
 * Failures of an unexpected state: the message is the prefix, the described value and the closing
 * character, as in {@code error("Unsupported LaunchData: [$type]")}.
 */
public final class StateErrors {
    private StateErrors() {
    }

    public static Void throwDescribed(String prefix, Object value, int closing) {
        throw new IllegalStateException(prefix + value + (char) closing);
    }
}
