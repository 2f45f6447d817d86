package unnamed

/** The secondary text color under another name the app's compiled code uses. */
object ColorTokens3 {
    @JvmField val secondary: Long = ColorTokens2.SECONDARY_TEXT
}
