package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope calls the app's Java code makes, whose JVM names Java can't spell (value-class arguments). */
object DrawScopes {
    /** The drawing area's size, packed (Size). */
    @JvmStatic fun size(scope: DrawScope): Long = scope.size.packedValue

    /** A circle filled with the brush, of the radius, around the packed center offset. */
    @JvmStatic fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Long) =
        scope.drawCircle(brush, radius, Offset(center))

    /** The drawing area's center, packed (Offset). */
    @JvmStatic fun center(scope: DrawScope): Long = scope.center.packedValue

    /** A circle of the packed color, of the radius, around the packed center offset, drawn in the style. */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle) =
        scope.drawCircle(Color(color.toULong()), radius, Offset(center), style = style)

    /** A stroke of the width, other settings at their defaults. */
    @JvmStatic fun stroke(width: Float): Stroke = Stroke(width = width)
}
