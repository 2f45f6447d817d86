package unnamed;

/**
 * How an arrangement with spacing places its children when they don't fill the space; the app
 * hands {@link #o} (start of the line) to its spaced arrangements.
 */
public final class SpacingAlignment {
    public static final SpacingAlignment o = new SpacingAlignment();

    private SpacingAlignment() {
    }
}
