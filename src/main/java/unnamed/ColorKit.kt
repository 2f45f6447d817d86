package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Color constants and operations of the Compose graphics library under the short names the
 * app's compiled composables call; a color is its packed long value.
 */
object ColorKit {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.Gray.value.toLong()
    @JvmField val d: Long = Color.LightGray.value.toLong()
    @JvmField val e: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.Red.value.toLong()
    @JvmField val i: Long = Color.Transparent.value.toLong()
    @JvmField val k: Int = 0

    /** The color with another alpha: Color.copy(alpha). */
    @JvmStatic fun c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic fun d(first: Long, second: Long): Boolean = first == second

    /** The boxed Color of a packed value, for lists and arguments typed as objects. */
    @JvmStatic fun box(color: Long): Any = Color(color.toULong())
}
