package unnamed;

/** Argument checks of the Kotlin standard library under the short name the app's code calls. */
public final class h {
    private h() {
    }

    /** Fails with the message (require). */
    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An exhaustive when that matched no branch (an enum constant added after compiling). */
    public static void f() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Fails with the throwable as the cause of an AssertionError (a checked throwable that can't occur). */
    public static void n(Throwable cause) {
        throw new AssertionError(cause);
    }
}
