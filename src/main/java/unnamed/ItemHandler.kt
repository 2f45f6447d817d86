package unnamed

/** Handles one item taken from a work channel. */
fun interface ItemHandler {
    suspend fun invoke(item: Any?)
}
