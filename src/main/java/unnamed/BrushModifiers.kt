package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A border drawn with a brush (Modifier.border(width, brush, shape)). */
object BrushModifiers {
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        modifier.border(width.dp, brush, shape)
}
