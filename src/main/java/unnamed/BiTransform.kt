package unnamed

/** A suspending transform of two values into one (e.g. the block of a two-flow combine). */
interface BiTransform {
    suspend fun invoke(first: Any?, second: Any?): Any?
}
