package unnamed;

/** Refuses a change to a frozen part of a message. */
public final class MutationGuard {
    private MutationGuard() {
    }

    public static void reject() {
        throw new UnsupportedOperationException();
    }
}
