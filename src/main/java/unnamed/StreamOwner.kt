package unnamed

import kotlinx.coroutines.flow.Flow

/** Owns a stream of updates that others collect. */
class StreamOwner(@JvmField val stream: Flow<Any?>)
