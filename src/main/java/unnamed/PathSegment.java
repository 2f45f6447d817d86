package unnamed;

/**
 * One segment of a vector path (move, line, arc, curve ...). The constructor takes the mask of
 * the flags left at their defaults: bit 1 leaves isCurve false, bit 2 leaves isQuad false.
 */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathSegment(int defaultsMask) {
        this.isCurve = (defaultsMask & 1) == 0;
        this.isQuad = (defaultsMask & 2) == 0;
    }
}
