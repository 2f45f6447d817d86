package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Borders: with a brush (Modifier.border(width, brush, shape)) or a solid color (Modifier.border(width, color, shape)). */
object BrushModifiers {
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        modifier.border(width.dp, brush, shape)

    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
