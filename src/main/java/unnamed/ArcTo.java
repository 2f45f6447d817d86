/*
 * An immutable value type for an elliptical arc path segment: two radii, a rotation, two
 * arc-choice flags and a point. Equality and hashing cover all seven fields, and toString lists
 * them in declaration order.
 */
package unnamed;

public final class ArcTo extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcTo(
        float horizontalEllipseRadius,
        float verticalEllipseRadius,
        float theta,
        boolean isMoreThanHalf,
        boolean isPositiveArc,
        float arcStartX,
        float arcStartY
    ) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ArcTo) {
            ArcTo other = (ArcTo) obj;
            // Float.compare is used rather than ==, so NaN fields count as equal and 0.0f differs
            // from -0.0f; this keeps equals in step with Float.hashCode.
            return Float.compare(horizontalEllipseRadius, other.horizontalEllipseRadius) == 0
               && Float.compare(verticalEllipseRadius, other.verticalEllipseRadius) == 0
               && Float.compare(theta, other.theta) == 0
               && isMoreThanHalf == other.isMoreThanHalf
               && isPositiveArc == other.isPositiveArc && Float.compare(arcStartX, other.arcStartX) == 0
               && Float.compare(arcStartY, other.arcStartY) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the first radius times 31, and each helper call takes the running
        // result and 31 along with the next field in declaration order.
        int result = Float.hashCode(horizontalEllipseRadius) * 31;
        result = DataClassSupport.hashFloat(verticalEllipseRadius, result, 31);
        result = ErrorLogger2.mixBoolean(ErrorLogger2.mixBoolean(
                DataClassSupport.hashFloat(theta, result, 31), 31, isMoreThanHalf), 31, isPositiveArc);
        result = DataClassSupport.hashFloat(arcStartX, result, 31);
        // The last field's hash is added without a further multiply, so arcStartY only shifts the
        // final value.
        return Float.hashCode(arcStartY) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArcTo(horizontalEllipseRadius=").append(horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=").append(verticalEllipseRadius);
        sb.append(", theta=").append(theta);
        sb.append(", isMoreThanHalf=").append(isMoreThanHalf);
        sb.append(", isPositiveArc=").append(isPositiveArc);
        sb.append(", arcStartX=").append(arcStartX);
        sb.append(", arcStartY=");
        // The final float and the closing parenthesis go to a helper that finishes the string,
        // e.g. ending in ", arcStartY=2.0)".
        return StringBuilderSupport.appendAndBuild(sb, arcStartY, ')');
    }

}
