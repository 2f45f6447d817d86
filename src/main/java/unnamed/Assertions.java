package unnamed;

/** A failed internal assertion. */
public final class Assertions {
    private Assertions() {
    }

    public static void fail() {
        throw new AssertionError();
    }
}
