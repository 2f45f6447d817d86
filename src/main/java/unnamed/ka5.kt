package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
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
        color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, shadow: Any?,
        textAlign: Int, lineHeight: Long, textIndent: Any?, defaults: Int,
    ): TextStyle = TextStyle(
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontSize = if (fontSize == 0L) TextUnit.Unspecified else unit(fontSize),
        fontWeight = LibraryValue.of(fontWeight) as FontWeight?,
        shadow = LibraryValue.of(shadow) as Shadow?,
        letterSpacing = if (letterSpacing == 0L) TextUnit.Unspecified else unit(letterSpacing),
        textAlign = if (textAlign == 0) TextAlign.Unspecified else MangledCalls.box(TextAlign::class.java, textAlign) as TextAlign,
        lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else unit(lineHeight),
    )

    /** The same text style, as the code also builds it. */
    @JvmStatic
    fun spec(
        color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, shadow: Any?,
        textAlign: Int, lineHeight: Long, textIndent: Any?, defaults: Int,
    ): TextStyle = a(color, fontSize, fontWeight, letterSpacing, shadow, textAlign, lineHeight, textIndent, defaults)
}

private fun unit(packed: Long): TextUnit = MangledCalls.box(TextUnit::class.java, packed) as TextUnit
