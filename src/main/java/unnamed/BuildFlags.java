/*
 * Holds a constant flag of 0, and class loading also constructs a FeatureFlags(0).
 */
package unnamed;

public abstract class BuildFlags {
    public static final int ENABLED;

    static {
        ENABLED = 0;
        new FeatureFlags(0);
    }
}
