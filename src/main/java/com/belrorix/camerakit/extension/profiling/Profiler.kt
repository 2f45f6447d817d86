package com.belrorix.camerakit.extension.profiling

/**
 * Profiles the work of a session for extensions.
 */
interface Profiler {

    /** Something that happened during the session that a profiler can be told about. */
    interface Event {

        /** Events of the lenses a session applies. */
        sealed class Lenses : Event {

            /** A lens was applied: how long it took from the request, and when. */
            class Applied(
                val lensId: String,
                val latencyMillis: Long,
                val finishedAtMillis: Long,
                val startedAtMillis: Long,
                val metadata: Any?,
                val timestampMillis: Long,
            ) : Lenses()

            /** The engine's estimate of the memory an applied lens takes changed. */
            class EstimatedMemoryUsageChanged(
                val lensId: String,
                val estimatedMemoryUsage: Int,
                val timestampMillis: Long,
            ) : Lenses()
        }
    }

    /** Which events are profiled. */
    interface Configuration {
        val withEvents: Set<Class<out Event>>
    }
}
