package unnamed;

/** A layout size (androidx.compose.ui.unit.IntSize) as the packed long the compiled code passes around. */
public final class ProviderFactory {
    /** Whether two packed sizes are the same size. */
    public static boolean sameSize(long size, long other) {
        return size == other;
    }
}
