/*
 * Exposes one SentinelObject created once, when the class is initialised.
 */
package unnamed;

public abstract class ObjectHolder {
    public static final SentinelObject instance = new SentinelObject();
}
