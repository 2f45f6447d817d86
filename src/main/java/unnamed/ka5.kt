package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** Text style construction (the TextStyle constructor) under the short name the app's code calls. */
object ka5 {
    /**
     * A text style of a color, size, weight and letter spacing (packed values, 0 for unset), with
     * an optional alignment number (0 for none, 3 for center ...) and line height.
     */
    @JvmStatic
    fun a(
        color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, fontFamily: Any?,
        textAlign: Int, lineHeight: Long, textIndent: Any?, defaults: Int,
    ): TextStyle = TextStyle(
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontSize = if (fontSize == 0L) TextUnit.Unspecified else unit(fontSize),
        fontWeight = fontWeight,
        letterSpacing = if (letterSpacing == 0L) TextUnit.Unspecified else unit(letterSpacing),
        textAlign = if (textAlign == 0) TextAlign.Unspecified else MangledCalls.box(TextAlign::class.java, textAlign) as TextAlign,
        lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else unit(lineHeight),
    )
}

private fun unit(packed: Long): TextUnit = MangledCalls.box(TextUnit::class.java, packed) as TextUnit
