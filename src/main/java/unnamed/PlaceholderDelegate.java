/*
 * Concrete DelegateBase subclass that adds no members or overrides.
 */
package unnamed;

public final class PlaceholderDelegate extends DelegateBase {
}
