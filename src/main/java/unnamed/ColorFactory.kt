package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector

/** Colors from ARGB values (packed Compose colors) under the names the app's compiled code calls. */
object ColorFactory {
    @JvmStatic fun fromArgb(argb: Long): Long = wp.h(argb)
    @JvmStatic fun color(argb: Long): Long = wp.h(argb)
    @JvmStatic fun colorOf(argb: Long): Long = wp.h(argb)
    @JvmStatic fun colorFromLong(argb: Long): Long = wp.h(argb)
}

/** Colors, color blending and a few icons under the names the app's compiled code calls. */
object FlowBuilders {
    /** The block icon, built on first use by the profile screen and kept here. */
    @JvmField var blockIcon: ImageVector? = null

    @JvmStatic fun colorOf(argb: Long): Long = wp.h(argb)
    @JvmStatic fun color(argb: Long): Long = wp.h(argb)

    /** The color between two colors at a fraction (0 the first, 1 the second). */
    @JvmStatic fun lerpColor(start: Long, stop: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /** The ARGB int of a color. */
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The microphone icon (a plain placeholder shape). */
    @JvmStatic fun micIcon(): ImageVector = PlaceholderIcons.circle("mic")

    /** The language icon (a plain placeholder shape). */
    @JvmStatic fun languageIcon(): ImageVector = PlaceholderIcons.circle("language")

    /**
     * Shows a back stack entry inside the navigation host's animated content (the host's owners
     * step): the entry's content runs in a group keyed by the entry, so each entry keeps its own slots.
     */
    @JvmStatic fun renderContent(entry: SelectedItem, scope: AnimatedVisibilityScope, content: Function2<Composer, Int, Any?>,
            composer: Composer, changed: Int) {
        composer.startMovableGroup(-1579360880, entry)
        content.invoke(composer, (changed shr 6) and 14)
        composer.endMovableGroup()
    }
}
