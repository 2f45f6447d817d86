package unnamed;

/** Starts the vector paths of the compiled icons. */
public final class VectorPaths {
    private VectorPaths() {
    }

    /** A new path builder whose first command moves to (x, y). */
    public static IconPathBuilder startAt(float x, float y) {
        IconPathBuilder path = new IconPathBuilder(2, (byte) 0);
        path.moveTo(x, y);
        return path;
    }
}
