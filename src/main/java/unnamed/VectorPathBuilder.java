package unnamed;

/**
 * A vector path under construction (PathNodeBuilder) with the command names the sheet icons use:
 * relativeCurveTo is curveToRelative, relativeQuadTo the smooth (reflective) relative cubic,
 * relativeLineTo lineToRelative.
 */
public final class VectorPathBuilder extends PathNodeBuilder {

    public VectorPathBuilder(int capacity, byte marker) {
        super(capacity, marker);
    }

    public void relativeLineTo(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void relativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        smoothCurveToRelative(dx1, dy1, dx2, dy2);
    }
}
