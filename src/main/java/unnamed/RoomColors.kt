package unnamed

/** Colors of the audio room's sheets: the seat caption, the host marker, the default theme gradient. */
object RoomColors {
    /** The seat count caption (white at 70%). */
    @JvmField val CAPTION: Long = wp.h(0xB3FFFFFFL)
    /** The host seat marker's ring (gold). */
    @JvmField val HOST_MARKER: Long = wp.h(0xFFFFD54FL)
    /** The default room gradient, top to bottom (night blues), for themes other than violet, pink and teal. */
    @JvmField val DEFAULT_TOP: Long = wp.h(0xFF1A1A2EL)
    @JvmField val DEFAULT_MIDDLE: Long = wp.h(0xFF16213EL)
    @JvmField val DEFAULT_BOTTOM: Long = wp.h(0xFF0F3460L)
}
