package unnamed;

/**
 * Failure helpers: each throws the exception its name tells of, with the message given (the
 * text form of the value). They return normally never.
 */
public final class Logger2 {
    private Logger2() {
    }

    private static IllegalStateException state(Object message) {
        return new IllegalStateException(String.valueOf(message));
    }

    private static IllegalArgumentException argument(Object message) {
        return new IllegalArgumentException(String.valueOf(message));
    }

    public static void error(Object message) {
        throw state(message);
    }

    public static void fail(Object message) {
        throw state(message);
    }

    public static void j(Object message) {
        throw state(message);
    }

    public static void e(Object message) {
        throw state(message);
    }

    public static void k(Object message) {
        throw state(message);
    }

    public static void o(Object message) {
        throw state(message);
    }

    public static void illegalState(Object message) {
        throw state(message);
    }

    public static void stateError(Object message) {
        throw state(message);
    }

    public static void throwIllegalState(Object message) {
        throw state(message);
    }

    public static void failState(Object message) {
        throw state(message);
    }

    public static void rejectState(Object message) {
        throw state(message);
    }

    public static void argumentError(Object message) {
        throw argument(message);
    }

    public static void illegalArgument(Object message) {
        throw argument(message);
    }

    public static void throwIllegalArgument(Object message) {
        throw argument(message);
    }

    public static void failRequirement(Object message) {
        throw argument(message);
    }

    public static void requireArgument(Object message) {
        throw argument(message);
    }

    public static void rejectArgument(Object message) {
        throw argument(message);
    }
}
