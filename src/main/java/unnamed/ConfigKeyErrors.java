package unnamed;

/** Refuses a use of a configuration key that the key does not allow. */
public final class ConfigKeyErrors {
    private ConfigKeyErrors() {
    }

    public static void raise(Object key, String prefix, String suffix) {
        throw new IllegalStateException(prefix + key + suffix);
    }
}
