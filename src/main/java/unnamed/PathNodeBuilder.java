/*
 * Each instance holds one Compose PathBuilder and passes every call straight to it, so the path
 * gets one node per command, in call order. Relative commands take the current point as their
 * origin, so the order of calls fixes the shape. PathFactory.start begins a path with moveTo.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/**
 * A vector path under construction (the library's PathBuilder) as the app's icons build it; the
 * nodes go to an image vector through ImageVectorBuilder.a. smoothCurveTo is the library's reflectiveCurveTo.
 */
public class PathNodeBuilder {
    /**
     * Must stay declared above nodes: field initializers run in order, and nodes reads this
     * builder's list while the object is being built.
     */
    private final PathBuilder builder = new PathBuilder();
    /** The path's nodes so far (the builder's own list, so later commands show in it). */
    public final List nodes = builder.getNodes();

    public PathNodeBuilder(int capacity, byte marker) {
    }

    public PathNodeBuilder() {
    }

    /**
     * Reading it after the last command gives the whole path; handing it on earlier passes a list
     * that keeps growing.
     */
    public List getNodes() {
        return nodes;
    }

    /**
     * Closes the current subpath back to its start point, and later relative commands measure from
     * that point.
     */
    public void close() {
        builder.close();
    }

    public void moveTo(float x, float y) {
        builder.moveTo(x, y);
    }

    public void moveToRelative(float dx, float dy) {
        builder.moveToRelative(dx, dy);
    }

    public void lineTo(float x, float y) {
        builder.lineTo(x, y);
    }

    /**
     * Offsets from the current point: after moveTo(2, 3), lineToRelative(4, 0) ends at (6, 3).
     */
    public void lineToRelative(float dx, float dy) {
        builder.lineToRelative(dx, dy);
    }

    /**
     * Keeps the current y and changes only x.
     */
    public void horizontalLineTo(float x) {
        builder.horizontalLineTo(x);
    }

    public void horizontalLineToRelative(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    public void verticalLineTo(float y) {
        builder.verticalLineTo(y);
    }

    public void verticalLineToRelative(float dy) {
        builder.verticalLineToRelative(dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /**
     * The first control point is the previous curve's second control point mirrored about the
     * current point, so only the second control point and the end point are passed.
     */
    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    /** The SVG "S" command: reflectiveCurveTo. */
    public void smoothCurveTo(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
    }

    /** The SVG "s" command: reflectiveCurveToRelative. */
    public void smoothCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    /**
     * Quadratic Bézier with one control point (x1, y1), ending at (x2, y2).
     */
    public void quadTo(float x1, float y1, float x2, float y2) {
        builder.quadTo(x1, y1, x2, y2);
    }

    public void quadToRelative(float dx1, float dy1, float dx2, float dy2) {
        builder.quadToRelative(dx1, dy1, dx2, dy2);
    }

    /**
     * Elliptical arc to (x1, y1) with the given radii, rotated by theta degrees. Of the arcs that
     * fit, isMoreThanHalf picks the large one and isPositiveArc picks the sweep direction.
     */
    public void arcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta,
            boolean isMoreThanHalf, boolean isPositiveArc, float x1, float y1) {
        builder.arcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, x1, y1);
    }

    public void arcToRelative(float a, float b, float theta, boolean isMoreThanHalf, boolean isPositiveArc,
            float dx1, float dy1) {
        builder.arcToRelative(a, b, theta, isMoreThanHalf, isPositiveArc, dx1, dy1);
    }
}
