package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import java.util.WeakHashMap

/** The window insets the app's root pads its content by. */
object InsetsHolder {
    /** The insets kept per view (read where the root's insets are chosen). */
    @JvmField val viewMap = WeakHashMap<Any, WindowInsets>()
}

/** Padding by window insets. */
object InsetsModifiers {
    @JvmStatic
    fun windowPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)

    /** Padding by the insets [sides] names, read where the modifier is composed. */
    @JvmStatic
    fun windowPadding(modifier: Modifier, sides: InsetSides): Modifier = sides.padding(modifier)

    /**
     * [insets] on the sides [sides] names (WindowInsetsSides' bits: 9 the start, 6 the end, 10 the
     * left, 5 the right, 16 the top, 32 the bottom); none when it names no side.
     */
    @JvmStatic
    fun onSides(insets: WindowInsets, sides: Int): WindowInsets {
        val kept = listOfNotNull(
            WindowInsetsSides.Start.takeIf { sides and 9 == 9 },
            WindowInsetsSides.End.takeIf { sides and 6 == 6 },
            WindowInsetsSides.Left.takeIf { sides and 10 == 10 && sides and 9 != 9 },
            WindowInsetsSides.Right.takeIf { sides and 5 == 5 && sides and 6 != 6 },
            WindowInsetsSides.Top.takeIf { sides and 16 != 0 },
            WindowInsetsSides.Bottom.takeIf { sides and 32 != 0 },
        ).reduceOrNull { a, b -> a + b } ?: return WindowInsets(0, 0, 0, 0)
        return insets.only(kept)
    }

    /** Padding by the keyboard's insets. */
    @JvmStatic
    fun imePadding(modifier: Modifier): Modifier = modifier.imePadding()
}

/**
 * [insets] limited to the sides of [sides] (WindowInsetsSides bits: 15 the left and right, 16
 * the top, 32 the bottom), e.g. 31 keeps the top and the sides and leaves the bottom to the
 * content.
 */
class InsetsExclusion(insets: WindowInsets, sides: Int) : WindowInsets by (
    if (sides and 63 == 0) WindowInsets(0, 0, 0, 0) else insets.only(sidesOf(sides))
)

private fun sidesOf(bits: Int): WindowInsetsSides = listOfNotNull(
    WindowInsetsSides.Horizontal.takeIf { bits and 15 != 0 },
    WindowInsetsSides.Top.takeIf { bits and 16 != 0 },
    WindowInsetsSides.Bottom.takeIf { bits and 32 != 0 },
).reduceOrNull { a, b -> a + b } ?: WindowInsetsSides.Top

