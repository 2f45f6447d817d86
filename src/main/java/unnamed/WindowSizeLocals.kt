package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The window's size class as a composition local; Compact unless a host provides another. */
object WindowSizeLocals {
    @JvmField val LOCAL_WINDOW_SIZE: ProvidableCompositionLocal<WindowSizeClass> =
        staticCompositionLocalOf { WindowSizeClass.Compact }
}
