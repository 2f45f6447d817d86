/*
 * Holds one shared DefaultConfig built from the DefaultSeed singleton.
 */
package unnamed;

public abstract class Defaults {

    public static final DefaultConfig DEFAULT;

    static {
        DefaultSeed seed = DefaultSeed.INSTANCE;
        DEFAULT = new DefaultConfig(seed);
    }

}
