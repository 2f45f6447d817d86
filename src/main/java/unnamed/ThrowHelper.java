package unnamed;

/** A failed argument check. */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }
}
