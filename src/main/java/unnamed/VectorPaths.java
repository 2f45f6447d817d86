package unnamed;

/** Starts the vector paths of the compiled icons. */
public final class VectorPaths {
    private VectorPaths() {
    }

    /** A new path builder whose first command moves to (x, y). */
    public static g42 startAt(float x, float y) {
        g42 path = new g42(2, (byte) 0);
        path.moveTo(x, y);
        return path;
    }
}
