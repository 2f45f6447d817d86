package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/** Color factories of the Compose graphics library under the short names the app calls. */
object wp {
    /** The sound-wave icon, built on first use by the app's code and kept here. */
    @JvmField var j: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** The color of an ARGB value such as 0xFFFF0000: Color(Long). */
    @JvmStatic fun h(argb: Long): Long = Color(argb).value.toLong()

    /** The first color drawn over the second: Color.compositeOver. */
    @JvmStatic fun D(top: Long, background: Long): Long =
        Color(top.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
