package unnamed

/**
 * A suspending two-argument transform: combines two values into one (e.g. the block of a two-flow
 * combine, or a migration step that reads the old store's view and the current data and returns
 * the migrated data).
 */
fun interface BiTransform {
    suspend fun invoke(first: Any?, second: Any?): Any?
}
