package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Brushes (SolidColor, linear and radial gradients) from the packed values the app's code passes. */
object Brushes {
    /** A brush of one color. */
    @JvmStatic fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    /** A linear gradient through the colors (boxed Colors) from one packed offset to another. */
    @JvmStatic fun gradient(colors: List<*>, stops: List<*>?, start: Long, end: Long): Brush =
        if (stops != null) Brush.linearGradient(*stops.zip(colors).map { (s, c) -> (s as Number).toFloat() to (c as Color) }.toTypedArray(), start = offset(start), end = offset(end))
        else Brush.linearGradient(colors = colors.map { it as Color }, start = offset(start), end = offset(end))

    /** A radial gradient through the colors (boxed Colors) around a packed center offset. */
    @JvmStatic fun gradient(colors: List<*>, center: Long, radius: Float): Brush =
        Brush.radialGradient(colors = colors.map { it as Color }, center = offset(center), radius = radius)

    /** Brush.verticalGradient over the whole height through color stops (kotlin or app pairs of a Float and a boxed Color). */
    @JvmStatic fun verticalGradient(stops: Array<*>): Brush =
        Brush.verticalGradient(*stops.map {
            if (it is Pair2) (it.first as Float) to (it.second as Color) else (it as Pair<*, *>).let { p -> (p.first as Float) to (p.second as Color) }
        }.toTypedArray())

    private fun offset(packed: Long): Offset = MangledCalls.box(Offset::class.java, packed) as Offset
}
