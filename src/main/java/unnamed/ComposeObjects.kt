package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Gradient brushes of the profile header and the avatar frame. */
object ComposeObjects {
    /** Brush.verticalGradient(colors) over the whole height (the defaults mask leaves startY, endY and tileMode as they are). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun gradient(defaults: Int, colors: List<*>): Brush = Brush.verticalGradient(colors as List<Color>)

    /** Brush.sweepGradient(colors, center); Offset.Unspecified (the packed NaN pair) sweeps around the middle. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sweepGradient(center: Long, colors: List<*>): Brush =
        Brush.sweepGradient(colors as List<Color>, MangledCalls.box(Offset::class.java, center) as Offset)
}
