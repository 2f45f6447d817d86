package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** The profile photo's placeholder and error painters and the icon of an unnamed gender. */
object DelayKt {
    /** Shown while the photo loads: the dark card color. */
    @JvmField val PLACEHOLDER: Painter = ColorPainter(Color(0xFF2A2A35))
    /** Shown when the photo fails to load: a dimmer grey. */
    @JvmField val ERROR: Painter = ColorPainter(Color(0xFF3A3A46))

    /** The icon for a gender text other than "male" and "female" (Filled.Person). */
    @JvmStatic fun defaultIcon(): ImageVector = ProfileIcons.personIcon()
}
