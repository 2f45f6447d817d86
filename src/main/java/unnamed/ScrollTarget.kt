package unnamed

/** Where a scrollbar drag has moved the pointer to, in px along the bar. */
class ScrollTarget(@JvmField val position: Float)
