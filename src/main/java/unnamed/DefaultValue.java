package unnamed;

/**
 * The profile callbacks' shared defaults object; StaticDefaults.DEFAULT is its one instance.
 */
public final class DefaultValue {
    DefaultValue() {
    }
}
