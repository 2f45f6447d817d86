package unnamed;

/**
 * Every call returns the same y12.b, so all callers share one lifecycle.
 */
public final class AppLifecycleOwner implements us2 {
    @Override
    public final ms2 getLifecycle() {
        return y12.b;
    }
}
