/*
 * Two material3 color schemes, each built once as an object field. Each one overrides primary,
 * onPrimary, secondary, tertiary, background and surface, and leaves every other role at the
 * library default.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/** The app's dark and light color schemes (pink accents on the material defaults). */
object AppColorSchemes {
    @JvmField
    val dark: ColorScheme = darkColorScheme(
        primary = Color(0xFFFF4F8B),
        onPrimary = Color.White,
        secondary = Color(0xFFB388FF),
        tertiary = Color(0xFFFFC857),
        background = Color(0xFF14111A),
        surface = Color(0xFF1E1A26),
    )

    @JvmField
    val light: ColorScheme = lightColorScheme(
        primary = Color(0xFFE0306E),
        onPrimary = Color.White,
        secondary = Color(0xFF7C4DFF),
        tertiary = Color(0xFFF2A900),
        background = Color(0xFFFFF7FA),
        surface = Color.White,
    )
}
