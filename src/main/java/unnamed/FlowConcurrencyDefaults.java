package unnamed;

public abstract class FlowConcurrencyDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        // The constant is always 0, whatever the property holds.
        DEFAULT_CONCURRENCY = 0;
        // The system property is still read, but its value is not kept.
        kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
