package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Rounded shapes (RoundedCornerShape.kt) under the short names the app's composables call. */
object RoundedCornerShapes {
    @JvmField val a: Shape = CircleShape

    @JvmStatic fun a(): Shape = CircleShape

    /** A shape with every corner rounded by the given dp. */
    @JvmStatic fun b(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
