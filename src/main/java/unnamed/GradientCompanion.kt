package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import java.util.Locale

/** The swatch of a party room theme: a top-to-bottom gradient of the theme's three colors. */
object GradientCompanion {
    /** Keys other than violet, pink and teal (after trimming and lowercasing) get the default party colors. */
    @JvmStatic fun themeBrush(theme: String): Brush {
        val colors = when (theme.trim().lowercase(Locale.ROOT)) {
            "violet" -> listOf(0xFFF3E5F5, 0xFFE1BEE7, 0xFFCE93D8)
            "pink" -> listOf(0xFFFFF0F5, 0xFFFFE3EE, 0xFFFFC8DD)
            "teal" -> listOf(0xFFE0F7F7, 0xFFB2EBF2, 0xFF80DEEA)
            else -> listOf(0xFFEDE7F6, 0xFFD1C4E9, 0xFFB39DDB)
        }
        return Brush.verticalGradient(colors.map { Color(it) })
    }
}
