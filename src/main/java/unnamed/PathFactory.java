package unnamed;

/** A new vector path that starts with a move to (x, y). */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathNodeBuilder start(float x, float y) {
        PathNodeBuilder path = new PathNodeBuilder(2, (byte) 0);
        path.moveTo(x, y);
        return path;
    }
}
