/*
 * Creates one DefaultFontFamily and one SecondaryHelper at class load for shared use.
 */
package unnamed;

public abstract class SharedInstances {
    public static final DefaultFontFamily firstHelper = new DefaultFontFamily();
    public static final SecondaryHelper secondHelper = new SecondaryHelper();
}
