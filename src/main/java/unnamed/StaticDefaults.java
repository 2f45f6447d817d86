package unnamed;

/**
 * Holds the one DefaultValue instance that the profile callbacks read before they run.
 */
public final class StaticDefaults {
    public static final DefaultValue DEFAULT = new DefaultValue();

    private StaticDefaults() {
    }
}
