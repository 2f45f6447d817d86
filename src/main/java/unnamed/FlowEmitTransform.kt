package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies [transform] to the incoming value (mode 0) or to the combined values
 * (modes 1 and 2) and emits the result to the collector.
 */
class FlowEmitTransform(
    private val mode: Int,
    private val transform: Any,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        // Mode 0 needs a suspend one-argument function, mode 1 an array of four or more values,
        // any other mode two or more. A different shape throws.
        when (mode) {
            0 -> {
                val result = (transform as suspend (Any?) -> Any?)(input)
                collector.emit(result)
            }
            1 -> {
                val args = input as Array<*>
                // Entries past the fourth are ignored.
                val result = (transform as QuadTransform).transform(
                    args[0],
                    args[1],
                    args[2],
                    args[3],
                )
                collector.emit(result)
            }
            else -> {
                val args = input as Array<*>
                val result = (transform as BiTransform).invoke(args[0], args[1])
                collector.emit(result)
            }
        }
    }
}
