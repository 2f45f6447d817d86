package unnamed

/** The app's accent and surface colors under the names its compiled composables use (packed values). */
object ColorTokens2 {
    @JvmField val ACCENT: Long = wp.h(0xFFFF4F8BL)
    @JvmField val accent: Long = ACCENT
    @JvmField val accentColor: Long = ACCENT
    @JvmField val gradientStart: Long = ACCENT
    @JvmField val gradientEnd: Long = wp.h(0xFF8E44FFL)
    @JvmField val SECONDARY_TINT: Long = wp.h(0xFF9E9EAEL)
    @JvmField val muted: Long = SECONDARY_TINT
    @JvmField val mutedColor: Long = SECONDARY_TINT
    @JvmField val Disabled: Long = wp.h(0xFF5A5A66L)
    @JvmField val SECONDARY_TEXT: Long = wp.h(0xFFB3B3C2L)
    /** A light accent tint: the cards on it (star badge, exchange) take the theme's text color, light or dark. */
    @JvmField val CARD_BACKGROUND: Long = wp.h(0x1AFF4F8BL)
    @JvmField val surfaceColor: Long = wp.h(0xFF16161FL)
    @JvmField val PLACEHOLDER_START: Long = wp.h(0xFF2A2A36L)
    @JvmField val PLACEHOLDER_END: Long = wp.h(0xFF3A3A48L)
    @JvmField val ONLINE: Long = wp.h(0xFF2ECC71L)
    @JvmField val HIGHLIGHT: Long = wp.h(0xFFFFC107L)
    @JvmField val levelAccent: Long = HIGHLIGHT
    @JvmField val f: Long = ACCENT
    @JvmField val l: Long = HIGHLIGHT
    @JvmField val m: Long = wp.h(0xFFFFFFFFL)
    @JvmField val n: Long = wp.h(0x33FFFFFFL)
    @JvmField val p: Long = SECONDARY_TINT
}
