package unnamed

/** Plain colors and alpha copies (packed values) under the names MainActivity uses. */
object BaseColors {
    @JvmStatic fun white(): Long = Color2.WHITE
    @JvmStatic fun black(): Long = Color2.BLACK
}

/** Alpha copies of colors under another name MainActivity uses. */
object ColorUtils {
    /** Read by the code before it builds a color; its value carries nothing. */
    @JvmField val defaultIndex: Int = 0

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = ColorKit.c(color, alpha)
}
