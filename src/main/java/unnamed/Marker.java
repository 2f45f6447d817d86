package unnamed;

/**
 * The natural-order marker Boundary reads before comparing two finite endpoints by their own
 * compareTo.
 */
public enum Marker {
    DEFAULT
}
