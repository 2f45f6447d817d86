package unnamed

import androidx.compose.animation.core.AnimationSpec

/** The spec an offset animation runs with. */
class AnimationCurve(@JvmField val spec: AnimationSpec<Float>)
