/*
 * Supplies a SharedInstances subclass whose only shown behavior is printing as the fixed label
 * FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends SharedInstances {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
