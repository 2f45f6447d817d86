package unnamed;

/** Defaults of the graphics layer properties. */
public final class ObjectAdapterBase {
    /** The centre transform origin: the fractions 0.5 and 0.5, each float's bits in one half. */
    public static final long DEFAULT_ORIGIN =
            ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);

    private ObjectAdapterBase() {
    }
}
