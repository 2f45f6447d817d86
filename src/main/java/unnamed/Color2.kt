package unnamed



import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Colors of the Compose graphics library (Color and its companion) under the names the app's
 * compiled composables use; a color is its packed long value. The named constants are the
 * library's plain colors, white for text and icons on the app's dark screens.
 */
object Color2 {
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()

    @JvmField val WHITE: Long = white
    @JvmField val BLACK: Long = black
    @JvmField val RED: Long = Color.Red.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
    @JvmField val Unspecified: Long = UNSPECIFIED
    @JvmField val unspecified: Long = UNSPECIFIED
    @JvmField val transparent: Long = TRANSPARENT
    @JvmField val b: Long = black
    @JvmField val e: Long = white
    @JvmField val i: Long = TRANSPARENT
    @JvmField val FOREGROUND: Long = white
    @JvmField val contentColor: Long = white
    @JvmField val DEFAULT_TINT: Long = white
    @JvmField val textColor: Long = white
    @JvmField val defaultTextColor: Long = white
    @JvmField val DEFAULT_LABEL: Long = white
    @JvmField val DEFAULT_FILL: Long = white
    @JvmField val surface: Long = white
    @JvmField val onSurface: Long = white
    @JvmField val onPrimary: Long = white
    @JvmField val primaryColor: Long = white
    @JvmField val secondaryColor: Long = white
    @JvmField val base: Long = white
    @JvmField val BASE: Long = white
    @JvmField val BASE_COLOR: Long = white
    @JvmField val baseColor: Long = white
    @JvmField val LIGHT: Long = Color.LightGray.value.toLong()
    @JvmField val defaultColor: Long = Color.Gray.value.toLong()
    @JvmField val neutral: Long = Color.Gray.value.toLong()
    @JvmField val BACKGROUND: Long = Color.DarkGray.value.toLong()
    @JvmField val backgroundColor: Long = black
    @JvmField val DARK: Long = black
    @JvmField val CONTRAST: Long = black
    @JvmField val OVERLAY: Long = black
    @JvmField val DEFAULT_SHADOW: Long = black
    @JvmField val accent: Long = Color.Red.value.toLong()
    @JvmField val ACCENT: Long = Color.Red.value.toLong()
    @JvmField val accentColor: Long = Color.Red.value.toLong()
    @JvmField val MARKER: Int = 0
    @JvmField val hashSeed: Int = 0

    /** The color with another alpha: Color.copy(alpha). */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = ColorKit.c(color, alpha)
    @JvmStatic fun copyWithAlpha(color: Long, alpha: Float): Long = ColorKit.c(color, alpha)
    @JvmStatic fun copyAlpha(color: Long, alpha: Float): Long = ColorKit.c(color, alpha)
    @JvmStatic fun copy(color: Long, alpha: Float): Long = ColorKit.c(color, alpha)
    @JvmStatic fun c(color: Long, alpha: Float): Long = ColorKit.c(color, alpha)

    /** The color of an ARGB value such as 0xFFFF0000. */
    @JvmStatic fun toColor(argb: Long): Long = wp.h(argb)

    /** The boxed Color of a packed value. */
    @JvmStatic fun of(color: Long): Any = ColorKit.box(color)

    @JvmStatic fun equalColors(first: Long, second: Long): Boolean = first == second
    @JvmStatic fun sameColor(first: Long, second: Long): Boolean = first == second

    @JvmStatic fun red(color: Long): Float = Color(color.toULong()).red
    @JvmStatic fun green(color: Long): Float = Color(color.toULong()).green
    @JvmStatic fun blue(color: Long): Float = Color(color.toULong()).blue
    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha

    /** The microphone icon. */
    @JvmStatic fun micIcon(): ImageVector = PlaceholderIcons.circle("mic")
}
