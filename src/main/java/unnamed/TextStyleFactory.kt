package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** Text style construction (the TextStyle constructor) under the short name the app's code calls. */
object TextStyleFactory {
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

    /**
     * A copy of a text style with a new color, size, weight, letter spacing, alignment number and
     * line height; {@code defaults} marks the ones kept from the style (bit 0 color, 1 size,
     * 2 weight, 7 letter spacing, 15 alignment, 17 line height).
     */
    @JvmStatic
    fun copyWith(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
        textAlign: Int, lineHeight: Long, shadow: Any?, textIndent: Any?, defaults: Int,
    ): TextStyle = style.copy(
        color = if (defaults and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) style.fontSize else unit(fontSize),
        fontWeight = if (defaults and 4 != 0) style.fontWeight else LibraryValue.of(fontWeight) as FontWeight?,
        letterSpacing = if (defaults and (1 shl 7) != 0) style.letterSpacing else unit(letterSpacing),
        textAlign = if (defaults and (1 shl 15) != 0) style.textAlign
        else MangledCalls.box(TextAlign::class.java, textAlign) as TextAlign,
        lineHeight = if (defaults and (1 shl 17) != 0) style.lineHeight else unit(lineHeight),
    )

    /** The same text style, as the code also builds it. */
    @JvmStatic
    fun spec(
        color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, shadow: Any?,
        textAlign: Int, lineHeight: Long, textIndent: Any?, defaults: Int,
    ): TextStyle = a(color, fontSize, fontWeight, letterSpacing, shadow, textAlign, lineHeight, textIndent, defaults)
}

private fun unit(packed: Long): TextUnit = MangledCalls.box(TextUnit::class.java, packed) as TextUnit
