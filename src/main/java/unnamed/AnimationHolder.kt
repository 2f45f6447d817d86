package unnamed

/** Holds the animation (or animator) its owner runs. */
class AnimationHolder(@JvmField val animator: Any?)
