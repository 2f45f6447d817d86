package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Border strokes (BorderStroke.kt), the white-space test and the phone icon under the short names the app's composables call. */
object rx0 {
    /** A border of the given color and width in dp. */
    @JvmStatic fun a(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** Whether a character is white space (Char.isWhitespace). */
    @JvmStatic fun L(c: Char): Boolean = c.isWhitespace()

    /** The phone icon. */
    @JvmStatic fun E(): ImageVector = Icons.Filled.Phone
}
