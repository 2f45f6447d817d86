package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Rounded and circle shapes (dp radii) under the names the app's compiled composables call. */
object Shapes {
    @JvmField val circleShape: Shape = CircleShape
    @JvmField val CIRCLE: Shape = CircleShape

    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCorner(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCorners(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun circle(): Shape = CircleShape

    /** A shape with the two given bottom radii and square top corners ({@code defaults} marks square ones too). */
    @JvmStatic fun roundedPartial(bottomEnd: Float, bottomStart: Float, defaults: Int): Shape =
        RoundedCornerShape(bottomEnd = bottomEnd.dp, bottomStart = bottomStart.dp)

    /** A shape with only the top corners rounded. */
    @JvmStatic fun roundedTopCorners(topStart: Float, topEnd: Float, defaults: Int): Shape =
        RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)

    /** Four corner radii in dp: top start, top end, bottom end, bottom start. */
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}

/** The same shapes under the other name the composables use. */
object CornerShapes {
    @JvmField val circle: Shape = CircleShape

    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCorner(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
