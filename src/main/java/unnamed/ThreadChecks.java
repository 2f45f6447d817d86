package unnamed;

/** Fails a call made on a thread it may not run on. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void onMainThread(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
