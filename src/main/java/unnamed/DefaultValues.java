package unnamed;

/**
 * Holds one shared Placeholder, built once when the class is loaded.
 */
public abstract class DefaultValues {
    public static final Placeholder defaultValue;

    static {
        defaultValue = new Placeholder(0);
    }
}
