package unnamed;

/**
 * What the live room's pieces hand with a spaced arrangement (uo): the children are spaced by the
 * arrangement's own space (see ri).
 */
public final class SpacingDefaults {
    public static final ri CENTER = ri.o;

    private SpacingDefaults() {
    }
}
