package unnamed;

/** A set of feature flags packed in one int. */
public final class FeatureFlags {
    public final int flags;

    public FeatureFlags(int flags) {
        this.flags = flags;
    }
}
