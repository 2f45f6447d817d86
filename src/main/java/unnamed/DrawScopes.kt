package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope calls the app's Java code makes, whose JVM names Java can't spell (value-class arguments). */
object DrawScopes {
    /** The drawing area's size, packed (Size). */
    @JvmStatic fun size(scope: DrawScope): Long = scope.size.packedValue

    /** A circle filled with the brush, of the radius, around the packed center offset. */
    @JvmStatic fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Long) =
        scope.drawCircle(brush, radius, Offset(center))
}
