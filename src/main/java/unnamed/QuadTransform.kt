package unnamed

/** A suspending transform of four values into one (the block of a four-flow combine). */
interface QuadTransform {
    suspend fun transform(first: Any?, second: Any?, third: Any?, fourth: Any?): Any?
}
