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

    /** Throws IllegalStateException with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Returns the reference; a null one throws NullPointerException with the message. */
    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Returns the reference; a null one throws NullPointerException, the template's %s filled. */
    public static Object checkNotNull(Object reference, String template, Object arg) {
        if (reference == null) {
            throw new NullPointerException(com.google.common.base.Strings.lenientFormat(template, arg));
        }
        return reference;
    }
}
