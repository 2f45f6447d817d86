package unnamed

/** What the live status chip shows: its colour and the text "prefix label". */
class StatusChipState(
    @JvmField val color: Int,
    @JvmField val prefix: String,
    @JvmField val label: String
)
