package unnamed;

/**
 * Starts immutable map builders.
 */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static ArrayMapBuilder builder() {
        return new ArrayMapBuilder(4);
    }
}
