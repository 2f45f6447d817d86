package unnamed;

/** Fails a dependency-injection null check: a provider or component returned null. */
public final class NullThrower {

    private NullThrower() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
