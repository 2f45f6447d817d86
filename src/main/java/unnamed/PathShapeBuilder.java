/*
 * Builds a quarter-circle arc sweeping from 180 to 270 degrees inside a square of side 2 × radius
 * × scale at the origin, records its shadow, and leaves the path's angle and end point at the
 * arc's top.
 */
package unnamed;

public final class PathShapeBuilder extends ComposeUtils {
    @Override
    public final void buildShape(PathBuilder2 path, float scale, float radius) {
        path.start(radius * scale, 180.0f, 90.0f);
        float diameter = radius * 2.0f * scale;

        ArcOperation arc = new ArcOperation(0.0f, 0.0f, diameter, diameter);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        path.operations.add(arc);
        ArcShadowOperation shadow = new ArcShadowOperation(arc);
        path.updateAngle(180.0f);
        path.shadowOperations.add(shadow);
        path.currentAngle = 270.0f;
        
        float left = 0.0f;
        float right = diameter;
        
        float center = (left + right) * 0.5f;
        float halfSize = (right - left) / 2.0f;
        
        // With radius 10 and scale 1, diameter is 20, center and halfSize are 10, so the end point
        // is (10, 0).
        path.endX = (float) Math.cos(Math.toRadians(270.0)) * halfSize + center;
        path.endY = halfSize * (float) Math.sin(Math.toRadians(270.0)) + center;
    }
}
