package unnamed;

public abstract class FlowConcurrencyDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        // The constant is read from the system property, defaulting to 16.
        DEFAULT_CONCURRENCY = (int) kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
