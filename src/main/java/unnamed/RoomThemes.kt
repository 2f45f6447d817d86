package unnamed

/** The party room's themes, by key, in the order the theme picker lists them. */
object RoomThemes {
    @JvmField val KEYS: List<String> = listOf("default", "violet", "pink", "teal")
}
