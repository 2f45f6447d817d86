/*
 * Wraps one PathBuilder and exposes its commands twice. The one-letter methods each issue one
 * builder command, and the long-named methods forward to those letters, so both sets append
 * identical nodes to the same path. The finished nodes are read through c or nodes, which are one
 * shared list, and handed on as path data.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/** A vector path under construction (PathBuilder) with the short command names the app's icons use. */
public final class IconPathBuilder {
    /**
     * Must stay above c: field initializers run in order, so c's getNodes call needs this builder
     * already created, or it fails with NullPointerException.
     */
    private final PathBuilder builder = new PathBuilder();
    /** The path's nodes so far (the builder's own list, so later commands show in it). */
    public final List c = builder.getNodes();
    /**
     * The same list object as c, not a copy, so each command issued later shows through either
     * field.
     */
    public final List nodes = c;

    public IconPathBuilder(int capacity, byte marker) {
    }

    public void e() {
        builder.close();
    }

    public void g(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void h(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void j(float x) {
        builder.horizontalLineTo(x);
    }

    public void k(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    public void l(float x, float y) {
        builder.lineTo(x, y);
    }

    /**
     * Relative commands move from the current point: after n(2, 3), m(4, 0) draws a line ending at
     * (6, 3).
     */
    public void m(float dx, float dy) {
        builder.lineToRelative(dx, dy);
    }

    public void n(float x, float y) {
        builder.moveTo(x, y);
    }

    public void o(float dx, float dy) {
        builder.moveToRelative(dx, dy);
    }

    public void s(float y) {
        builder.verticalLineTo(y);
    }

    public void t(float dy) {
        builder.verticalLineToRelative(dy);
    }

    /**
     * The long-named methods below add no logic; changing a one-letter method changes its
     * long-named twin too.
     */
    public void close() {
        e();
    }

    public void moveTo(float x, float y) {
        n(x, y);
    }

    public void lineTo(float x, float y) {
        l(x, y);
    }

    public void lineToRelative(float dx, float dy) {
        m(dx, dy);
    }

    public void horizontalLineToRelative(float dx) {
        k(dx);
    }

    public void verticalLineToRelative(float dy) {
        t(dy);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        h(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        g(x1, y1, x2, y2, x3, y3);
    }

    public void horizontalLineTo(float x) {
        j(x);
    }

    public void verticalLineTo(float y) {
        s(y);
    }

    /**
     * The curve's first control point is the reflection of the previous curve's second control
     * point, so only the second control point and the end are given.
     */
    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }
}
