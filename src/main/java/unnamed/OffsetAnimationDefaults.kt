package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

/** How an offset animates (the text magnifier's position): its vector converter and visibility threshold (0.01 px). */
object OffsetAnimationDefaults {
    @JvmField val converter: TwoWayConverter<Offset, AnimationVector2D> = Offset.VectorConverter
    @JvmField val threshold: Long = Offset(0.01f, 0.01f).packedValue
}
