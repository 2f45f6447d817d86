package unnamed;

/**
 * Fails on a null where a value must be: throws a NullPointerException with the message.
 */
public final class ReportingLogger {
    private ReportingLogger() {
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
