package unnamed;

/**
 * Supplies a value each time get is called.
 */
public interface ValueSupplier {
    Object get();
}
