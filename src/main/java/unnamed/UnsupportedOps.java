package unnamed;

/** The branch a message's dynamicMethod takes for a method it does not answer. */
public final class UnsupportedOps {
    private UnsupportedOps() {
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
