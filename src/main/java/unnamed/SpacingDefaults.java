package unnamed;

/**
 * What the live room's pieces hand with a spaced arrangement (SpacedArrangement): the children are spaced by the
 * arrangement's own space (see SpacingAlignment).
 */
public final class SpacingDefaults {
    public static final SpacingAlignment CENTER = SpacingAlignment.o;

    private SpacingDefaults() {
    }
}
