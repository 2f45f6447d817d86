package unnamed

/** Colors under another name the app's compiled code uses (packed values). */
object ColorValues {
    @JvmField val WHITE: Long = Color2.WHITE
    @JvmField val BLACK: Long = Color2.BLACK
    @JvmField val INIT: Long = Color2.UNSPECIFIED

    @JvmStatic fun h(argb: Long): Long = wp.h(argb)
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = ColorKit.c(color, alpha)
    @JvmStatic fun isSame(first: Long, second: Long): Boolean = first == second
}

/** Color conversions under another name the app's compiled code uses. */
object ColorConversions {
    @JvmStatic fun colorOf(argb: Long): Long = wp.h(argb)
    @JvmStatic fun fromArgb(argb: Long): Long = wp.h(argb)
    @JvmStatic fun toArgb(color: Long): Int = FlowBuilders.toArgb(color)
}

/** The app's status and surface colors under another name its compiled code uses. */
object Palette {
    @JvmField val SUCCESS: Long = ColorTokens2.ONLINE
    @JvmField val MUTED: Long = ColorTokens2.SECONDARY_TINT
    @JvmField val SUBTLE: Long = ColorTokens2.SECONDARY_TEXT
    @JvmField val ACCENT: Long = ColorTokens2.ACCENT
    @JvmField val titleText: Long = Color2.WHITE
    @JvmField val subtitleText: Long = ColorTokens2.SECONDARY_TEXT
    @JvmField val nowPlayingText: Long = Color2.WHITE
    @JvmField val seatBase: Long = wp.h(0xFF2E2E3EL)
    @JvmField val overlay: Long = wp.h(0x99000000L)
    @JvmField val levelBadge: Long = ColorTokens2.HIGHLIGHT
    @JvmField val chipColor: Long = wp.h(0x33FFFFFFL)
    @JvmField val CARD_BACKGROUND: Long = ColorTokens2.CARD_BACKGROUND
    @JvmField val VIDEO_TINT: Long = wp.h(0xFF4F8BFFL)
    @JvmField val AUDIO_TINT: Long = wp.h(0xFF8E44FFL)

    @JvmStatic fun background(): Long = ColorTokens2.surfaceColor
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = ColorKit.c(color, alpha)
}
