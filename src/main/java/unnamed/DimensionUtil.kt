package unnamed

import androidx.compose.ui.unit.Dp

/** Dp values as the raw floats the Java code passes around. */
object DimensionUtil {
    /** Dp equality: NaN (an unspecified Dp) equals NaN. */
    @JvmStatic
    fun isEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
}
