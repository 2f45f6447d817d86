package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Border strokes (BorderStroke.kt) under the short name the app's composables call. */
object rx0 {
    /** A border of the given color and width in dp. */
    @JvmStatic fun a(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
